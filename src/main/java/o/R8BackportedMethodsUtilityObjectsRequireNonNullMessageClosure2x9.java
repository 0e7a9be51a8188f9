package o;

import android.content.DialogInterface;

final class R8BackportedMethodsUtilityObjectsRequireNonNullMessageClosure2x9 implements DialogInterface.OnClickListener {
    private TransferActivity activity;
    R8BackportedMethodsUtilityObjectsRequireNonNullMessageClosure2x9(TransferActivity transferActivity) {
        super();
        this.activity = transferActivity;
    }
    public final void onClick(DialogInterface dialog, int which) {
    }
}
