package o;

import android.os.Handler;
import android.os.Message;

final class BillsConfirmHandler extends Handler {
	public final void handleMessage(Message msg) {
		throw new RuntimeException();
	}
}
