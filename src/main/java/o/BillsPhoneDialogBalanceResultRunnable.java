package o;

final class BillsPhoneDialogBalanceResultRunnable implements Runnable {
	private BillsPhoneDialogBalanceRunnable task;
	private String result;

	BillsPhoneDialogBalanceResultRunnable(BillsPhoneDialogBalanceRunnable task, String result) {
		this.task = task;
		this.result = result;
	}

	public final void run() {
		
		asBinder.getProgressDialog(this.task.parent.activity).dismiss();
		String response = this.result;
		String[] vars =  response.split("\\|");//  split around '|'
		if(vars[0].equals(GlobalState.okCode)){
			
			if (task.parent.type == 2 && vars.length > 3) {
				
				String message = "الرصيد"+ vars[2] +" انتهاء" + vars[3] ;
				String s1 = message+ "\n" + " الاشتراك الشهري " + vars[1];
				task.parent.statusView.setText(s1);
				
			} else {
				double value = Double.parseDouble(vars[1]);
				task.parent.statusView.setText("الرصيد :"
					+ Double.toString(value));
			}
			
		}
		// codes reported when the network is unavailable
		else if (response.equals("wxyn") || this.result.equals("wxyz")) {
			task.parent.statusView
					.setText("فشلت العملية  الشبكة غير متوفرة في الوقت الحالي");
		} else {
			task.parent.statusView.setText("فشلت العملية ");
		}
		this.task.button.setEnabled(true);
	}
}
