package o;

import android.os.Handler;
import android.os.Message;

final class LandlineConfirmHandler extends Handler {
    LandlineConfirmHandler(cancelAll cancelall) {
        super();
        this.outer = cancelall;
    }

    public final void handleMessage(Message message) {
        throw new RuntimeException();
    }

    private cancelAll outer;
}
