package o;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

final class cancelAll$2$3 implements Runnable {
    private cancelAll$2 owner;
    private String response;

    cancelAll$2$3(cancelAll$2 o, String s) {
        this.owner= o;
        this.response=s;
    }
    public final void run() {
        String[] r =response.split("\\|") ;
        if (r[0].equals(MediaBrowserCompat$MediaBrowserImplApi21.successFlag)) {
            MediaBrowserCompat$MediaBrowserImplApi21.savedUsername=r[2];
            MediaBrowserCompat$MediaBrowserImplApi21.savedBalance=Double.parseDouble(r[1]);
            SharedPreferences prefs=owner.outer.getSharedPreferences("Login",Activity.MODE_PRIVATE);
            SharedPreferences.Editor edit= prefs.edit();
            edit.putString("username",MediaBrowserCompat$MediaBrowserImplApi21.savedUsername);
            edit.apply();
            cancelAll.usernameView(owner.outer).setText(r[2]);
            cancelAll.usernameView(owner.outer).setVisibility(View.VISIBLE);
            owner.outer.amountText.setText(r[1]+" ريال");
            owner.outer.amountText.setVisibility(View.VISIBLE);
        }
        else if (cancelAll.getServiceType()==1){
            owner.outer.compare();
            cancelAll.refresh();
        }
    }
}
