package o;

import android.content.Intent;
import android.view.View;

final class ReportBalanceRunnable implements Runnable {
	final getServiceComponent activity;

	ReportBalanceRunnable(getServiceComponent activity) {
		this.activity = activity;
	}

	public final void run() {
		final String response = BankApiClient.postMessage("61|3994");
		getServiceComponent.getHandler(this.activity).post(new Runnable() {
			public final void run() {
				activity.progressBar.setVisibility(View.GONE);
				String[] strings = response.split("\\|");
				if (!strings[0].equals(GlobalState.okCode)) {
					return;
				}
				GlobalState.accountBalance = Double.parseDouble(strings[1]);
				String stringBuilder = "رصيدكم المتوفر هو " + strings[1] + "ريال يمني ";
				MediaBrowserCompat$ItemCallback$ItemCallbackApi23.html = "<h1>" + stringBuilder + "</h1>";
				activity.startActivityForResult(new Intent(activity.getApplicationContext(), MediaBrowserCompat$ItemCallback$ItemCallbackApi23.class), 0);
			}
		});
	}
}
