package o;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

final class LandlineLoadUserResultRunnable implements Runnable {
    private LandlineLoadUserRunnable owner;
    private String response;

    LandlineLoadUserResultRunnable(LandlineLoadUserRunnable o, String s) {
        this.owner= o;
        this.response=s;
    }
    public final void run() {
        String[] r =response.split("\\|") ;
        if (r[0].equals(GlobalState.okCode)) {
            GlobalState.accountHolderName=r[2];
            GlobalState.accountBalance=Double.parseDouble(r[1]);
            SharedPreferences prefs=owner.outer.getSharedPreferences("Login",Activity.MODE_PRIVATE);
            SharedPreferences.Editor edit= prefs.edit();
            edit.putString("username",GlobalState.accountHolderName);
            edit.apply();
            cancelAll.accountLabelOf(owner.outer).setText(r[2]);
            cancelAll.accountLabelOf(owner.outer).setVisibility(View.VISIBLE);
            owner.outer.balanceLabel.setText(r[1]+" ريال");
            owner.outer.balanceLabel.setVisibility(View.VISIBLE);
        }
        else if (cancelAll.getAccountTry()==1){
            owner.outer.startRequest();
            cancelAll.markAccountRetried();
        }
    }
}
