package o;

import android.os.Handler;
import android.os.Message;

final class TransferConfirmHandler extends Handler {
    private TransferActivity activity;
    TransferConfirmHandler(TransferActivity transferActivity) {
        super();
        this.activity = transferActivity;
    }
    public final void handleMessage(Message message) {
        throw new RuntimeException();
    }
}
