/*
 * Runs a login request off the main thread. It stores the result code in the static
 * getItem.loginResultCode, then posts LoginResultRunnable to the activity's main handler with the
 * same username, password and reference.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class LoginRunnable implements Runnable {
    private String username;
    private String password;
    private AtomicReference ref;
    private getItem activity;
    public final void run() {
        try {
            activity.authHelper = new AuthHelper();
            getItem.loginResultCode = AuthHelper.requestLogin(username, password, GlobalState.loginDeviceId, "");
            activity.mainHandler.post(new LoginResultRunnable(activity, password, ref, username));
        }
        catch (Exception e) {
            // On any exception the code 19679 is stored, so a result runnable is still posted on
            // both paths.
            getItem.loginResultCode = 19679;
            activity.mainHandler.post(new LoginResultRunnable(activity, password, ref, username));
        }
    }
    private LoginRunnable(getItem loginActivity, String str2, String str3, AtomicReference atomicReference) {        super()  ;        this.activity = loginActivity;
        this.username = str2;
        this.password = str3;
        this.ref = atomicReference;
    }
}
