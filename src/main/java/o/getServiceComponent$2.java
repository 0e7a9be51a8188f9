package o;

import android.view.View;
import android.widget.EditText;

final class getServiceComponent$2 implements View.OnClickListener {
	final getServiceComponent $r8$backportedMethods$utility$Integer$2$compare;
	private EditText fromDate;
	private EditText toDate;

	getServiceComponent$2(getServiceComponent activity, EditText fromDate, EditText toDate) {
		this.$r8$backportedMethods$utility$Integer$2$compare = activity;
		this.fromDate = fromDate;
		this.toDate = toDate;
	}

	public final void onClick(View v) {
		final String from = this.fromDate.getText().toString();
		final String to = this.toDate.getText().toString();
		if (!this.$r8$backportedMethods$utility$Integer$2$compare.isWithinTenDays(from, to)) {
			return;
		}
		final getServiceComponent activity = this.$r8$backportedMethods$utility$Integer$2$compare;
		activity.progressBar.setVisibility(View.VISIBLE);
		new Thread(new Runnable() {
			public final void run() {
				new AuthHelper();
				String response = new BankApiClient().postOperation("106", "52", from + "|" + to + "|");
				getServiceComponent.getHandler(activity).post(new isConnected(getServiceComponent$2.this, response));
			}
		}).start();
	}
}
