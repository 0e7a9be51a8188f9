package o;

import android.content.DialogInterface;
import o.equals.PackageGroupLoader;

final class PayAndRenewListener implements DialogInterface.OnClickListener {
    private PackageGroupLoader holder;
    private double value;
    private CustomAction.PackageItem chosenPackage;

    PayAndRenewListener(PackageGroupLoader owner, double d, CustomAction.PackageItem listener) {
        this.holder = owner;
        this.value = d;
        this.chosenPackage = listener;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        this.holder.activity.dialogResult = 2;
        this.holder.activity.submitPayment(String.valueOf(this.value), this.chosenPackage, this.holder.activity.dialogResult);
    }
}
