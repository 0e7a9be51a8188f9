package o;

import android.widget.Button;

final class AsBinderClosure18Task implements Runnable {

	AsBinderClosure18Task(AsBinderClosure18 parent, Button btn) {
		this.parent = parent;
		this.button = btn;
	}
	final AsBinderClosure18 parent;
	final Button button;

	public final void run() {
		try {

			new AuthHelper();
			 String params = parent.prefix + "0";
			  
			  String phone = parent.binder.serviceKey;
			  String amount = asBinder.getDefaultCodes(parent.binder)[this.parent.type];
			  
			  BankApiClient client = new BankApiClient();
			  String result = client.postOperation(params, phone, "0|" + amount);

			asBinder.getHandler(parent.binder)
					.post(new AsBinderClosure18TaskResult(this, result));
		} catch (Exception ex) {
			asBinder.getHandler(parent.binder).post(new Runnable() {
				public final void run() {

					parent.progressBar.setVisibility(8);

					parent.statusView.setText("فشلت العملية "
							+ " الشبكة غير متوفرة في الوقت الحالي");
					button.setEnabled(true);
				}
			});
		}

	}
}
