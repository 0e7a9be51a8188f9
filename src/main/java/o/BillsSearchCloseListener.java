package o;

import android.content.DialogInterface;

final class BillsSearchCloseListener implements DialogInterface.OnClickListener {
	public final void onClick(DialogInterface dialog, int which) {
	}
}
