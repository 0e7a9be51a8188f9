package o;

import android.content.DialogInterface;
import o.equals._14;

final class INotificationSideChannel$Default implements DialogInterface.OnClickListener {
    private _14 holder;

    INotificationSideChannel$Default(_14 owner) {
        this.holder = owner;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        this.holder.activity.dialogResult = 3;
    }
}
