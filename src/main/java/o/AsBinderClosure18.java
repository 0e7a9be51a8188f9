package o;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

final class AsBinderClosure18 implements View.OnClickListener {

	AsBinderClosure18(	asBinder binder,  EditText phone,
	TextView typeName,
	ProgressBar bar, 
	TextView statusView ,
	String prefix, 
	int type, 
	EditText valueField
) {
		this.binder = binder;
		this.phoneInput = phone;
		this.infoView = typeName;
		this.progressBar = bar ;
		this.statusView = statusView;
		this.prefix = prefix;
		this.type = type;
		this.valueField = valueField;
	}

	public final void onClick(View v) {

		binder.serviceKey = this.phoneInput.getText().toString();
		if (binder.serviceKey.length() == asBinder.getAmountKind(binder)
				&& binder.serviceKey.startsWith("0") == true) {
			Button button = (Button) v;
			button.setEnabled(false);
			progressBar.setVisibility(0);
			progressBar.setMax(100);
			progressBar.setProgress(50);
			progressBar.setSecondaryProgress(60);
			this.statusView.setText("جاري طلب الاستعلام ..");
			binder.serviceKey = this.phoneInput.getText().toString();

			new Thread(new AsBinderClosure18Task(this, button)).start();
		} else {

			infoView.setText("الهاتف  يجب ان يتكون من "
					+ asBinder.getAmountKind(binder) + " ارقام");

		}

	}

	private EditText phoneInput;
	final TextView infoView;
	final ProgressBar progressBar;
	final TextView statusView;
	final asBinder binder;
	final String prefix;
	final int type;

	final EditText valueField;
}
