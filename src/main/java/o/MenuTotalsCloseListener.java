package o;

import android.content.DialogInterface;

final class MenuTotalsCloseListener implements DialogInterface.OnClickListener {
	public final void onClick(DialogInterface dialog, int which) {
	}
}
