package o;

import android.os.Handler;
import android.os.Message;

final class cancelAll$9 extends Handler {
    cancelAll$9(cancelAll cancelall) {
        super();
        this.outer = cancelall;
    }

    public final void handleMessage(Message message) {
        throw new RuntimeException();
    }

    private cancelAll outer;
}
