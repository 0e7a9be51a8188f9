package o;

import android.content.DialogInterface;
import o.equals.PackageGroupLoader;

final class PayAndAddListener implements DialogInterface.OnClickListener
{
    private PackageGroupLoader owner;
    private double value;
    private CustomAction.PackageItem chosenPackage;
    
    PayAndAddListener(final PackageGroupLoader owner, final double value, final CustomAction.PackageItem callback) {
        this.owner = owner;
        this.value = value;
        this.chosenPackage = callback;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.owner.activity.dialogResult = 1;
        this.owner.activity.submitPayment(String.valueOf(this.value), this.chosenPackage, this.owner.activity.dialogResult);
    }
}
