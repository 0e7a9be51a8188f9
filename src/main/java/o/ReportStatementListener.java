package o;

import android.view.View;
import android.widget.EditText;

final class ReportStatementListener implements View.OnClickListener {
	final getServiceComponent activity;
	private EditText fromDate;
	private EditText toDate;

	ReportStatementListener(getServiceComponent activity, EditText fromDate, EditText toDate) {
		this.activity = activity;
		this.fromDate = fromDate;
		this.toDate = toDate;
	}

	public final void onClick(View v) {
		final String from = this.fromDate.getText().toString();
		final String to = this.toDate.getText().toString();
		if (!this.activity.isWithinTenDays(from, to)) {
			return;
		}
		activity.progressBar.setVisibility(View.VISIBLE);
		new Thread(new Runnable() {
			public final void run() {
				new AuthHelper();
				String response = new BankApiClient().postOperation("106", "51", from + "|" + to + "|");
				getServiceComponent.getHandler(activity).post(new ReportStatementResultRunnable(ReportStatementListener.this, response));
			}
		}).start();
	}
}
