package o;

import android.os.Handler;
import android.os.Message;

final class OpenAccountConfirmHandler extends Handler
{
    private OpenAccountActivity activity;
    
    @Override
    public final void handleMessage(final Message message) {
        throw new RuntimeException();
    }
}
