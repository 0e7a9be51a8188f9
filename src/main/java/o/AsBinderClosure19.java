package o;

import android.app.Dialog;
import android.view.View;

final class AsBinderClosure19 implements View.OnClickListener {
	AsBinderClosure19(Dialog dialog) {
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		this.dialog.dismiss();
	}

	private Dialog dialog;
}
