package o;

import android.content.DialogInterface;
import o.equals.PackageGroupLoader;

final class PackagePayCancelListener implements DialogInterface.OnClickListener {
    private PackageGroupLoader holder;

    PackagePayCancelListener(PackageGroupLoader owner) {
        this.holder = owner;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        this.holder.activity.dialogResult = 3;
    }
}
