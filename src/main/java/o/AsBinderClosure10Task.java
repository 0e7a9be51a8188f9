package o;

import android.widget.TextView;

final class AsBinderClosure10Task implements Runnable {
	final AsBinderClosure10 parent;
	final TextView button;

	AsBinderClosure10Task(AsBinderClosure10 parent, TextView button) {
		this.parent = parent;
		this.button = button;
	}

	public final void run() {
		try {
			new AuthHelper();

			String params = parent.prefix + "0";
			String phone = parent.binder.serviceKey;
			String amount = asBinder.getDefaultCodes(parent.binder)[this.parent.type];

			BankApiClient client = new BankApiClient();
			String result = client.postOperation(params, phone, "0|" + amount);

			asBinder.getHandler(parent.binder).post(new AsBinderClosure10TaskResult(this, result));
		} catch (Exception ex) {
			asBinder.getHandler(parent.binder).post(new Runnable() {
				public final void run() {

					asBinder.getProgressDialog(parent.binder).dismiss();

					parent.statusView.setText("فشلت العملية "
							+ " الشبكة غير متوفرة في الوقت الحالي");
					button.setEnabled(true);
				}
			});
		}

	}
}
