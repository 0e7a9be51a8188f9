package o;

import android.os.Handler;
import android.os.Message;

class MenuConfirmHandler
extends Handler {
    private search activity;

    public void handleMessage(Message message) {
        throw new RuntimeException();
    }
}
