package o;

import android.content.DialogInterface;

final class TransferSearchCloseListener implements DialogInterface.OnClickListener {
    private TransferActivity activity;
    TransferSearchCloseListener(TransferActivity transferActivity) {
        super();
        this.activity = transferActivity;
    }
    public final void onClick(DialogInterface dialog, int which) {
    }
}
