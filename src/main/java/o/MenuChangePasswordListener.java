package o;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

final class MenuChangePasswordListener implements View.OnClickListener {
	final search activity;
	private EditText oldInput;
	private EditText newInput;
	private EditText confirmInput;
	final ProgressBar progressBar;
	final TextView statusText;

	MenuChangePasswordListener(search activity, EditText oldInput, EditText newInput, EditText confirmInput, ProgressBar progressBar, TextView statusText) {
		this.activity = activity;
		this.oldInput = oldInput;
		this.newInput = newInput;
		this.confirmInput = confirmInput;
		this.progressBar = progressBar;
		this.statusText = statusText;
	}

	public final void onClick(View v) {
		Button button = (Button) v;
		String oldPassword = this.oldInput.getText().toString();
		this.activity.password = this.newInput.getText().toString();
		if (!this.activity.password.equals(this.confirmInput.getText().toString())) {
			this.statusText.setText("كلمة المرور الجديدة غير متطابقة");
			return;
		}
		this.progressBar.setVisibility(View.VISIBLE);
		button.setEnabled(false);
		new Thread(new MenuChangePasswordRunnable(this, oldPassword, button)).start();
	}
}
