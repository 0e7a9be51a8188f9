package o;

import android.view.View;
import android.widget.EditText;

final class getServiceComponent$15 implements View.OnClickListener {
	final getServiceComponent this$0;
	private EditText fromDate;
	private EditText toDate;

	getServiceComponent$15(getServiceComponent activity, EditText fromDate, EditText toDate) {
		this.this$0 = activity;
		this.fromDate = fromDate;
		this.toDate = toDate;
	}

	public final void onClick(View v) {
		final String from = this.fromDate.getText().toString();
		final String to = this.toDate.getText().toString();
		if (!this.this$0.isWithinTenDays(from, to)) {
			return;
		}
		final getServiceComponent activity = this.this$0;
		activity.progressBar.setVisibility(View.VISIBLE);
		new Thread(new Runnable() {
			public final void run() {
				new AuthHelper();
				String response = new BankApiClient().postOperation("106", "51", from + "|" + to + "|");
				getServiceComponent.getHandler(activity).post(new handleMessage(getServiceComponent$15.this, response));
			}
		}).start();
	}
}
