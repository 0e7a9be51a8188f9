package o;

import android.view.View;
import android.widget.Button;

final class BillsAmountDialogBalanceRunnable implements Runnable {

	BillsAmountDialogBalanceRunnable(BillsAmountDialogBalanceListener parent, Button btn) {
		this.parent = parent;
		this.button = btn;
	}
	final BillsAmountDialogBalanceListener parent;
	final Button button;

	public final void run() {
		try {

			new AuthHelper();
			 String params = parent.prefix + "0";
			  
			  String phone = parent.activity.subscriberNo;
			  String amount = asBinder.getDefaultCodes(parent.activity)[this.parent.type];
			  
			  BankApiClient client = new BankApiClient();
			  String result = client.postOperation(params, phone, "0|" + amount);

			asBinder.getHandler(parent.activity)
					.post(new BillsAmountDialogBalanceResultRunnable(this, result));
		} catch (Exception ex) {
			asBinder.getHandler(parent.activity).post(new Runnable() {
				public final void run() {

					parent.progressBar.setVisibility(View.GONE);

					parent.statusView.setText("فشلت العملية "
							+ " الشبكة غير متوفرة في الوقت الحالي");
					button.setEnabled(true);
				}
			});
		}

	}
}
