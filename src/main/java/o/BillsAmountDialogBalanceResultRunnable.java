package o;

import android.view.View;
import android.util.Log;

final class BillsAmountDialogBalanceResultRunnable implements Runnable {
	private BillsAmountDialogBalanceRunnable task;
	private String result;

	BillsAmountDialogBalanceResultRunnable(BillsAmountDialogBalanceRunnable task, String result) {
		this.task = task;
		this.result = result;
	}

	public final void run() {
		Log.d("mytag-", this.result);
		String response = this.result;
		String[] vars = response.split("\\|");
		if (vars[0].equals(GlobalState.okCode)) {
			double value = Double.parseDouble(vars[1]);
			if(this.task.parent.type  == 2 
					&& vars.length > 3){
				task.parent.infoView.setText("الرصيد"+ vars[2] + 
						" انتهاء" + vars[3]);
				task.parent.valueField.setText(" الاشتراك الشهري " + vars[1]);
			}
			else{
				task.parent.valueField.setText(Double.toString(value));
				task.parent.infoView.setText("الرصيد");
			}
			
			this.task.parent.progressBar.setProgress(80);
			this.task.parent.progressBar.setSecondaryProgress(90);
			this.task.parent.progressBar.setVisibility(View.GONE);
			this.task.parent.statusView.setText("تمت العملية ");
		} else {
			// codes reported when the network is unavailable
			if (response.equals("wxyn") || this.result.equals("wxyz")) {
				task.parent.statusView
						.setText("فشلت العملية  الشبكة غير متوفرة في الوقت الحالي");
			} else {
				task.parent.statusView.setText("فشلت العملية ");
			}
		}
		task.parent.progressBar.setVisibility(View.GONE);
		task.button.setEnabled(true);
	}
}
