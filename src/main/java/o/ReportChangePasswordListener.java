package o;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

final class ReportChangePasswordListener implements View.OnClickListener {
	final getServiceComponent activity;
	private EditText oldInput;
	private EditText newInput;
	private EditText confirmInput;
	final ProgressBar progressBar;
	final TextView statusText;

	ReportChangePasswordListener(getServiceComponent activity, EditText oldInput, EditText newInput, EditText confirmInput, ProgressBar progressBar, TextView statusText) {
		this.activity = activity;
		this.oldInput = oldInput;
		this.newInput = newInput;
		this.confirmInput = confirmInput;
		this.progressBar = progressBar;
		this.statusText = statusText;
	}

	public final void onClick(View v) {
		final Button button = (Button) v;
		final String oldPassword = this.oldInput.getText().toString();
		final String newPassword = this.newInput.getText().toString();
		if (!newPassword.equals(this.confirmInput.getText().toString())) {
			this.statusText.setText("كلمة المرور الجديدة غير متطابقة");
			return;
		}
		this.progressBar.setVisibility(View.VISIBLE);
		button.setEnabled(false);
		new Thread(new Runnable() {
			public final void run() {
				new AuthHelper();
				final String response = new BankApiClient().postOperation("71", newPassword, oldPassword);
				getServiceComponent.getHandler(activity).post(new Runnable() {
					public final void run() {
						if (response.split("\\|")[0].equals(GlobalState.okCode)) {
							GlobalState.userPassword = newPassword;
							statusText.setText("تمت العملية  تغيير كلمة المروور بنجاح");
							Toast.makeText(activity, "تمت العملية بنجاح", Toast.LENGTH_SHORT).show();
						} else {
							statusText.setText("فشلت العملية ");
							Toast.makeText(activity, "فشلت العملية", Toast.LENGTH_SHORT).show();
						}
						progressBar.setVisibility(View.GONE);
						button.setEnabled(true);
						try {
							getServiceComponent.getDialog(activity).dismiss();
						} catch (Exception e) {
						}
					}
				});
			}
		}).start();
	}
}
