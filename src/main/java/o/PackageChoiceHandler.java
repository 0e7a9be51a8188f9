/*
 * A Handler whose handleMessage throws a RuntimeException for any message delivered to it.
 */
package o;

import android.os.Handler;
import android.os.Message;

final class PackageChoiceHandler extends Handler{
    private equals owner;

    @Override
    public final void handleMessage(Message paramMessage) {
        throw new RuntimeException();
    }
}
