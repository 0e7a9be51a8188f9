package o;

import android.content.DialogInterface;

final class BillsAmountDialogCloseListener implements DialogInterface.OnClickListener {
	public final void onClick(DialogInterface dialog, int which) {
	}
}
