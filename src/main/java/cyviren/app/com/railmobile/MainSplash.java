package cyviren.app.com.railmobile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import o.INotificationSideChannel$Stub$Proxy;
import o.MediaBrowserCompat$MediaBrowserImplApi21;
import o.getItem;

public class MainSplash extends AppCompatActivity {

    SharedPreferences prefs;


	private Handler handler;

	private int count;

	static Handler getHandler(final MainSplash splash) {
		return splash.handler;
	}
	
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.handler = new Handler();


        if (MediaBrowserCompat$MediaBrowserImplApi21.$r8$backportedMethods$utility$Objects$2$requireNonNullMessage.length() == 2) {
			MediaBrowserCompat$MediaBrowserImplApi21.$r8$backportedMethods$utility$Objects$2$requireNonNullMessage = INotificationSideChannel$Stub$Proxy.emptyIterator(INotificationSideChannel$Stub$Proxy.$r8$backportedMethods$utility$Objects$2$equals + this.getTitle().toString());
		}

		prefs = getSharedPreferences("Login", 0);
		MediaBrowserCompat$MediaBrowserImplApi21.cancelAll = prefs.getString("syskey2", "01").trim();
        
        setContentView(2131558429);

        MediaBrowserCompat$MediaBrowserImplApi21.$r8$backportedMethods$utility$Objects$2$requireNonNullMessage += "0";
        if (INotificationSideChannel$Stub$Proxy.$r8$backportedMethods$utility$Objects$2$equals.length() < 10) {
            INotificationSideChannel$Stub$Proxy.$r8$backportedMethods$utility$Objects$2$equals = INotificationSideChannel$Stub$Proxy.emptyIterator(INotificationSideChannel$Stub$Proxy.$r8$backportedMethods$utility$Objects$2$equals + this.getTitle().toString().substring(1, 6));
        }
        if (MediaBrowserCompat$MediaBrowserImplApi21.cancelAll.equals("01")) {
            final String sysKey = MediaBrowserCompat$MediaBrowserImplApi21.$r8$backportedMethods$utility$Objects$2$requireNonNullMessage;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        new INotificationSideChannel$Stub$Proxy();
                        final String response = INotificationSideChannel$Stub$Proxy.emptyIterator("707", sysKey);
                        MainSplash.getHandler(MainSplash.this).post(new Runnable() {
                            @Override
                            public void run() {
                                final String[] vall = response.split("\\|");
                                if (vall[0].equals("0000")) {
                                    MediaBrowserCompat$MediaBrowserImplApi21.cancelAll = vall[1];
									final SharedPreferences.Editor editor = prefs.edit();
									editor.putString("syskey2", MediaBrowserCompat$MediaBrowserImplApi21.cancelAll);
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
                    if (getItem.$r8$backportedMethods$utility$Objects$2$equals[4] != 0) {
                        getItem.$r8$backportedMethods$utility$Objects$2$equals[4] = 5;
                    }
                    final Intent intent = new Intent(activity, getItem.class);
                    MainSplash.this.startActivity(intent);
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

    private void startSync(final String tt) {
        new Thread(new Runnable() {
                public void run() {
                    try {
                        new INotificationSideChannel$Stub$Proxy();
                        final String response = INotificationSideChannel$Stub$Proxy.emptyIterator("707", tt);
                        MainSplash.getHandler(MainSplash.this).post(new Runnable() {
                                public void run() {
                                    final String[] vall = response.split("\\|");
                                    if (vall[0].equals("0000")) {
                                        MediaBrowserCompat$MediaBrowserImplApi21.cancelAll = vall[1];
										final SharedPreferences.Editor editor = prefs.edit();
										editor.putString("syskey2", MediaBrowserCompat$MediaBrowserImplApi21.cancelAll);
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
