package o;

import android.view.View;
import android.widget.EditText;

final class getServiceComponent$10 implements View.OnClickListener {
	final getServiceComponent $r8$backportedMethods$utility$Objects$2$equals;
	private EditText fromDate;
	private EditText toDate;

	getServiceComponent$10(getServiceComponent activity, EditText fromDate, EditText toDate) {
		this.$r8$backportedMethods$utility$Objects$2$equals = activity;
		this.fromDate = fromDate;
		this.toDate = toDate;
	}

	public final void onClick(View v) {
		final String from = this.fromDate.getText().toString();
		final String to = this.toDate.getText().toString();
		if (!this.$r8$backportedMethods$utility$Objects$2$equals.isWithinTenDays(from, to)) {
			return;
		}
		final getServiceComponent activity = this.$r8$backportedMethods$utility$Objects$2$equals;
		activity.progressBar.setVisibility(View.VISIBLE);
		new Thread(new Runnable() {
			public final void run() {
				new AuthHelper();
				String response = new BankApiClient().postOperation("106", "53", from + "|" + to + "|");
				getServiceComponent.getHandler(activity).post(new MediaBrowserCompat$CallbackHandler(getServiceComponent$10.this, response));
			}
		}).start();
	}
}
