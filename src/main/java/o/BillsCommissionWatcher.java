package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

final class BillsCommissionWatcher implements TextWatcher {
	BillsCommissionWatcher(TextView res) {
		this.resultView = res;
	}

	public final void afterTextChanged(Editable editable) {
		if (editable.length() > 0) {
			double fixed = Double.parseDouble(editable.toString());
			double rate = 0;
			double msg_fees = rate * fixed / 100;
			this.resultView.setText("العمولة المضافة:" + msg_fees
					+ " الاجمالي :" + (fixed + msg_fees));
		} else {
			this.resultView.setText("");
		}
	}

	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}

	private TextView resultView;
}
