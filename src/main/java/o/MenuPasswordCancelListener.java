package o;

import android.view.View;

final class MenuPasswordCancelListener implements View.OnClickListener {
	private search activity;

	MenuPasswordCancelListener(search activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		try {
			search.getPasswordDialog(this.activity).dismiss();
		} catch (Exception e) {
			// can be empty
		}
	}
}
