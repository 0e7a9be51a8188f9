package o;

import android.app.AlertDialog;
import android.view.View;

final class MenuBillCancelListener implements View.OnClickListener {
	MenuBillCancelListener(AlertDialog dialog) {
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		this.dialog.dismiss();
	}

	private AlertDialog dialog;
}
