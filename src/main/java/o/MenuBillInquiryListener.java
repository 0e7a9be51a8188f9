package o;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

final class MenuBillInquiryListener implements View.OnClickListener {
	final search activity;
	private EditText numberInput;
	private int type;
	final TextView statusView;

	MenuBillInquiryListener(search activity, EditText numberInput, int type, TextView statusView) {
		this.activity = activity;
		this.numberInput = numberInput;
		this.type = type;
		this.statusView = statusView;
	}

	public final void onClick(final View v) {
		final String number = this.numberInput.getText().toString();
		final String code = (this.type == 1 ? "54" : "55") + "0";
		final String region = this.activity.regionCodes[this.activity.spinner.getSelectedItemPosition()];
		v.setEnabled(false);
		this.statusView.setText("جاري طلب الاستعلام ..");
		new Thread(new Runnable() {
			public final void run() {
				new AuthHelper();
				final String response = new BankApiClient().postOperation(code, number, "0|" + region);
				search.getHandler(activity).post(new Runnable() {
					public final void run() {
						String[] parts = response.split("\\|");
						if (parts[0].equals(GlobalState.okCode)) {
							statusView.setText(parts[1]);
						} else {
							statusView.setText("فشلت العملية ");
						}
						v.setEnabled(true);
					}
				});
			}
		}).start();
	}
}
