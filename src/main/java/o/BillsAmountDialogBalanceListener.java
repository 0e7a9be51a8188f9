package o;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

final class BillsAmountDialogBalanceListener implements View.OnClickListener {

	BillsAmountDialogBalanceListener(	asBinder binder,  EditText phone,
	TextView typeName,
	ProgressBar bar, 
	TextView statusView ,
	String prefix, 
	int type, 
	EditText valueField
) {
		this.activity = binder;
		this.phoneInput = phone;
		this.infoView = typeName;
		this.progressBar = bar ;
		this.statusView = statusView;
		this.prefix = prefix;
		this.type = type;
		this.valueField = valueField;
	}

	public final void onClick(View v) {

		activity.subscriberNo = this.phoneInput.getText().toString();
		if (activity.subscriberNo.length() == asBinder.getPhoneDigits(activity)
				&& activity.subscriberNo.startsWith("0") == true) {
			Button button = (Button) v;
			button.setEnabled(false);
			progressBar.setVisibility(View.VISIBLE);
			progressBar.setMax(100);
			progressBar.setProgress(50);
			progressBar.setSecondaryProgress(60);
			this.statusView.setText("جاري طلب الاستعلام ..");
			activity.subscriberNo = this.phoneInput.getText().toString();

			new Thread(new BillsAmountDialogBalanceRunnable(this, button)).start();
		} else {

			infoView.setText("الهاتف  يجب ان يتكون من "
					+ asBinder.getPhoneDigits(activity) + " ارقام");

		}

	}

	private EditText phoneInput;
	final TextView infoView;
	final ProgressBar progressBar;
	final TextView statusView;
	final asBinder activity;
	final String prefix;
	final int type;

	final EditText valueField;
}
