/*
 * Shows a splash screen for four seconds, then starts getItem and finishes. On creation it derives
 * GlobalState.systemKey and AuthHelper.keySeed from the activity title, and loads
 * GlobalState.serverSystemKey from the "Login" preferences. If that value equals the fallback
 * "01", a worker thread requests a key through AuthHelper. The reply is then handled on the main
 * thread via the handler field, and a successful result is written to both GlobalState and the
 * preferences.
 */
package cyviren.app.com.railmobile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import o.AuthHelper;
import o.GlobalState;
import o.getItem;

public class MainSplash extends AppCompatActivity {

    SharedPreferences prefs;


	/**
	 * Created in onCreate on the main thread, so runnables the worker thread posts to it run on
	 * the UI thread; it must be set before the worker thread posts.
	 */
	private Handler handler;

	private int count;

	/**
	 * Static accessor the anonymous worker classes use to reach the handler field.
	 */
	static Handler getHandler(final MainSplash splash) {
		return splash.handler;
	}
	
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.handler = new Handler();


        // Only a two-character key is replaced, by AuthHelper.sha1Hex of keySeed plus the title,
        // so keySeed's current value feeds into the result.
        if (GlobalState.systemKey.length() == 2) {
			GlobalState.systemKey = AuthHelper.sha1Hex(AuthHelper.keySeed + this.getTitle().toString());
		}

		prefs = getSharedPreferences("Login", 0);
		GlobalState.serverSystemKey = prefs.getString("syskey2", "01").trim();
        
        setContentView(R.layout.activity_splash);

        // Runs on every onCreate and GlobalState.systemKey is static, so each recreation of the
        // activity in the same process appends another "0".
        GlobalState.systemKey += "0";
        if (AuthHelper.keySeed.length() < 10) {
            // substring(1, 6) needs a title of at least six characters, otherwise it throws
            // StringIndexOutOfBoundsException.
            AuthHelper.keySeed = AuthHelper.sha1Hex(AuthHelper.keySeed + this.getTitle().toString().substring(1, 6));
        }
        if (GlobalState.serverSystemKey.equals("01")) {
            // Captured before the thread starts, so the request uses the key as it stands at this
            // point.
            final String sysKey = GlobalState.systemKey;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        new AuthHelper();
                        final String response = AuthHelper.requestSystemKey("707", sysKey);
                        // Posting to the main-thread handler keeps the GlobalState and preference
                        // writes on the UI thread.
                        MainSplash.getHandler(MainSplash.this).post(new Runnable() {
                            @Override
                            public void run() {
                                // The reply is split on "|", and the second field is stored only
                                // when the first field is "0000", for example "0000|X" stores X.
                                final String[] vall = response.split("\\|");
                                if (vall[0].equals("0000")) {
                                    GlobalState.serverSystemKey = vall[1];
									final SharedPreferences.Editor editor = prefs.edit();
									editor.putString("syskey2", GlobalState.serverSystemKey);
									editor.commit();
                                }
                            }
                        });
                    }
                    catch (Exception ex) {}
                }
            }).start();
        }
        final MainSplash activity = this;
        new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A nonzero fifth login flag is set to 5 before getItem starts, and a zero
                    // flag is left as it is.
                    if (getItem.loginFlags[4] != 0) {
                        getItem.loginFlags[4] = 5;
                    }
                    final Intent intent = new Intent(activity, getItem.class);
                    MainSplash.this.startActivity(intent);
                    // Finishing removes the splash from the back stack, so Back from getItem does
                    // not return here.
                    MainSplash.this.finish();
                }
            }, 4000L);


			try {
                final String verName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
				TextView mversion = (TextView) findViewById(R.id.version);
                mversion.append(verName);
			} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			}
    }

    /**
     * Sends the same key request as the thread in onCreate, but uses tt instead of the key read
     * from GlobalState.
     */
    private void startSync(final String tt) {
        new Thread(new Runnable() {
                public void run() {
                    try {
                        new AuthHelper();
                        final String response = AuthHelper.requestSystemKey("707", tt);
                        MainSplash.getHandler(MainSplash.this).post(new Runnable() {
                                public void run() {
                                    final String[] vall = response.split("\\|");
                                    if (vall[0].equals("0000")) {
                                        GlobalState.serverSystemKey = vall[1];
										final SharedPreferences.Editor editor = prefs.edit();
										editor.putString("syskey2", GlobalState.serverSystemKey);
										editor.commit();
                                    }
                                }
                            });
                    }
                    catch (Exception ex) {}
                }
            }).start();
    }

}
