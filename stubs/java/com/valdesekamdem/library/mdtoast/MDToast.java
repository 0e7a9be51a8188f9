// Stands in for MDToast (com.valdesekamdem.library:md-toast, not served). The app only calls
// MDToast.makeText(context, text, duration, type).show() (o/search, o/asBinder); it shows a plain
// android.widget.Toast (a long one when duration is Toast.LENGTH_LONG, else a short one; the type only styled it).
package com.valdesekamdem.library.mdtoast;

import android.content.Context;
import android.widget.Toast;

public class MDToast {
    private final Toast toast;

    private MDToast(Toast toast) {
        this.toast = toast;
    }

    public static MDToast makeText(Context context, CharSequence message, int duration, int type) {
        return new MDToast(Toast.makeText(context, message, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
    }

    public void show() {
        toast.show();
    }
}
