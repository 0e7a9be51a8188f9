package o;

import android.app.AlertDialog;
import android.view.View;

final class getItem$6 implements View.OnClickListener {
    private AlertDialog dialog;
    private getItem activity;

    getItem$6(getItem item, AlertDialog alertDialog) {
        activity = item;
        dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        getItem.access$3300();
    }
}
