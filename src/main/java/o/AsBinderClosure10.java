package o;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

final class AsBinderClosure10 implements View.OnClickListener {

	AsBinderClosure10(asBinder binder, EditText edt, TextView statusView,
			String prefix, int type) {
		this.binder = binder;
		this.phoneInput = edt;
		this.statusView = statusView;
		this.prefix = prefix;
		this.type = type;
	}

	public final void onClick(View v) {

		binder.serviceKey = this.phoneInput.getText().toString();
		if ((binder.serviceKey.length() == 8) && (binder .serviceKey.startsWith("0") == true)) {
			TextView button = (TextView) v;
			button.setEnabled(false);
			binder  .showProgress("جاري طلب الاستعلام ..");
			this.statusView.setText("جاري طلب الاستعلام ..");
			new Thread(new AsBinderClosure10Task(this, button)).start();
		} else {

			statusView.setText("الهاتف  يجب ان يتكون من " + 8 + " ارقام");

		}

	}

	private EditText phoneInput;
	final TextView statusView;
	final asBinder binder;
	final String prefix;
	final int type;
}
