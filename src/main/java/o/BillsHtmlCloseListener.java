package o;

import android.app.Dialog;
import android.view.View;

final class BillsHtmlCloseListener implements View.OnClickListener {
	BillsHtmlCloseListener(Dialog dialog) {
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		this.dialog.dismiss();
	}

	private Dialog dialog;
}
