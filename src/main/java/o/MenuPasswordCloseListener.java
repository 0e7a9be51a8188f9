package o;

import android.content.DialogInterface;

final class MenuPasswordCloseListener implements DialogInterface.OnClickListener {
	public final void onClick(DialogInterface dialog, int which) {
	}
}
