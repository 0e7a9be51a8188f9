package o;

import android.widget.TextView;

final class BillsPhoneDialogBalanceRunnable implements Runnable {
	final BillsPhoneDialogBalanceListener parent;
	final TextView button;

	BillsPhoneDialogBalanceRunnable(BillsPhoneDialogBalanceListener parent, TextView button) {
		this.parent = parent;
		this.button = button;
	}

	public final void run() {
		try {
			new AuthHelper();

			String params = parent.prefix + "0";
			String phone = parent.activity.subscriberNo;
			String amount = asBinder.getDefaultCodes(parent.activity)[this.parent.type];

			BankApiClient client = new BankApiClient();
			String result = client.postOperation(params, phone, "0|" + amount);

			asBinder.getHandler(parent.activity).post(new BillsPhoneDialogBalanceResultRunnable(this, result));
		} catch (Exception ex) {
			asBinder.getHandler(parent.activity).post(new Runnable() {
				public final void run() {

					asBinder.getProgressDialog(parent.activity).dismiss();

					parent.statusView.setText("فشلت العملية "
							+ " الشبكة غير متوفرة في الوقت الحالي");
					button.setEnabled(true);
				}
			});
		}

	}
}
