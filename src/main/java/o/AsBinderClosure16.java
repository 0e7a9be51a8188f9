package o;

import android.os.Handler;
import android.os.Message;

final class AsBinderClosure16 extends Handler {
	public final void handleMessage(Message msg) {
		throw new RuntimeException();
	}
}
