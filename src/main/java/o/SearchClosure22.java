package o;

import android.view.View;

final class SearchClosure22 implements View.OnClickListener {
	private search activity;

	SearchClosure22(search activity) {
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
