package o;

import android.content.DialogInterface;

final class getServiceComponent$14 implements DialogInterface.OnClickListener {
	public final void onClick(DialogInterface dialog, int which) {
	}
}
