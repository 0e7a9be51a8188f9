package o;

import android.view.View;

import java.util.concurrent.atomic.AtomicReference;

public final class LoginRequestRunnable implements Runnable {
    private static String packageName = "cyviren.app.com.railmobile";
    private static String buildType = "release";
    private static String evaluationKey = "EvalutionKey";
    private static String appVersion = "2.0.1";
    private static String prefix = "HiNet ";
    private static boolean enabled = false;
    private static int maxRetries = 30;
    private getItem activity;
    private String userName;
    private String password;
    private AtomicReference preferences;

    public LoginRequestRunnable() {
    }

    public LoginRequestRunnable(getItem activity, String userName, String key, AtomicReference result) {
        this.activity = activity;
        this.userName = userName;
        this.password = key;
        this.preferences = result;
    }

    public final void run() {
        try {
            activity.authHelper = new AuthHelper();
            getItem.loginResultCode = AuthHelper.requestLogin(userName, password, GlobalState.loginDeviceId, "");
            activity.mainHandler.post(new LoginResultRunnable(activity, password, preferences, userName));
        } catch (Exception unused) {
            getItem.loginResultCode = 19679;
            activity.mainHandler.post(new LoginResultRunnable(activity, password, preferences, userName));
        }
    }
}
