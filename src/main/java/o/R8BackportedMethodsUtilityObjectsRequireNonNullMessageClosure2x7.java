package o;

import android.os.Handler;
import android.os.Message;

final class R8BackportedMethodsUtilityObjectsRequireNonNullMessageClosure2x7 extends Handler {
    private TransferActivity activity;
    R8BackportedMethodsUtilityObjectsRequireNonNullMessageClosure2x7(TransferActivity transferActivity) {
        super();
        this.activity = transferActivity;
    }
    public final void handleMessage(Message message) {
        throw new RuntimeException();
    }
}
