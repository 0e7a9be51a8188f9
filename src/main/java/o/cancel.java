package o;

import android.content.DialogInterface;
import o.equals._14;

final class cancel implements DialogInterface.OnClickListener
{
    private _14 owner;
    private double value;
    private CustomAction.PackageItem callback;
    
    cancel(final _14 owner, final double value, final CustomAction.PackageItem callback) {
        this.owner = owner;
        this.value = value;
        this.callback = callback;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.owner.activity.dialogResult = 1;
        this.owner.activity.submitPayment(String.valueOf(this.value), this.callback, this.owner.activity.dialogResult);
    }
}
