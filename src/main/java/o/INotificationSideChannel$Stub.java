package o;

import android.content.DialogInterface;
import o.equals._14;

final class INotificationSideChannel$Stub implements DialogInterface.OnClickListener {
    private _14 holder;
    private double value;
    private CustomAction.PackageItem callback;

    INotificationSideChannel$Stub(_14 owner, double d, CustomAction.PackageItem listener) {
        this.holder = owner;
        this.value = d;
        this.callback = listener;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        this.holder.activity.dialogResult = 2;
        this.holder.activity.submitPayment(String.valueOf(this.value), this.callback, this.holder.activity.dialogResult);
    }
}
