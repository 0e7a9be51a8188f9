package o;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

final class BillsPhoneDialogBalanceListener implements View.OnClickListener {

	BillsPhoneDialogBalanceListener(asBinder binder, EditText edt, TextView statusView,
			String prefix, int type) {
		this.activity = binder;
		this.phoneInput = edt;
		this.statusView = statusView;
		this.prefix = prefix;
		this.type = type;
	}

	public final void onClick(View v) {

		activity.subscriberNo = this.phoneInput.getText().toString();
		if ((activity.subscriberNo.length() == 8) && (activity .subscriberNo.startsWith("0") == true)) {
			TextView button = (TextView) v;
			button.setEnabled(false);
			activity  .showProgress("جاري طلب الاستعلام ..");
			this.statusView.setText("جاري طلب الاستعلام ..");
			new Thread(new BillsPhoneDialogBalanceRunnable(this, button)).start();
		} else {

			statusView.setText("الهاتف  يجب ان يتكون من " + 8 + " ارقام");

		}

	}

	private EditText phoneInput;
	final TextView statusView;
	final asBinder activity;
	final String prefix;
	final int type;
}
