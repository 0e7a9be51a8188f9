package o;

import android.app.AlertDialog;
import android.view.View;

final class SearchClosure9 implements View.OnClickListener {
	SearchClosure9(AlertDialog dialog) {
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		this.dialog.dismiss();
	}

	private AlertDialog dialog;
}
