package cyviren.app.com.railmobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import o.getItem;
import stubs.bank.BankServer;

/**
 * The README's start command: starts the bank server stand-in and the app in Robolectric from its launcher activity,
 * and prints what each screen shows as it goes. Not a test (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Host.install();
        Host.startBank();
        System.out.println("bank server stand-in: API http://127.0.0.1:" + BankServer.apiPort() + ", SOAP https://127.0.0.1:" + BankServer.soapPort());
        Activity splash = Robolectric.buildActivity(MainSplash.class).setup().get();
        show(splash);
        Host.until(() -> !splash.getSharedPreferences("Login", 0).getString("syskey2", "01").equals("01"));
        System.out.println("system key from the server: " + splash.getSharedPreferences("Login", 0).getString("syskey2", null));
        Host.idle(4000);
        Activity login = next(splash);
        String account = System.getProperty("account", "771234567");
        ((EditText) login.findViewById(R.id.user_id)).setText(account);
        ((EditText) login.findViewById(R.id.password)).setText(System.getProperty("password", "1234"));
        System.out.println("logging in as " + account);
        login.findViewById(R.id.login_button).performClick();
        Host.until(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        if (shadowOf(login).peekNextStartedActivity() == null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        Activity menu = next(login);
        Host.until(() -> ShadowToast.getTextOfLatestToast() != null);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        show(menu);
    }

    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        show(activity);
        return activity;
    }

    private static void show(Activity activity) {
        System.out.println(Host.screen(activity));
    }
}
