package o;

import java.util.concurrent.atomic.AtomicReference;

public final class LoginRunnable implements Runnable {
    private String username;
    private String password;
    private AtomicReference ref;
    private LoginActivity activity;
    public final void run() {
        LoginActivity activity = this.activity;
        String username = this.username;
        String password = this.password;
        AtomicReference ref = this.ref;
        try {
            activity.dialog = new LoadingDialog();
            LoginActivity.response = LoadingDialog.sendRequest(username, password, AppState.serviceUrl, "");
            activity.handler.post(new LoginUpdateRunnable(activity, password, ref, username));
        }
        catch (Exception e) {
            activity.loadingView.setVisibility(8);
        }
    }
    private LoginRunnable(LoginActivity loginActivity, String str2, String str3, AtomicReference atomicReference) {        super()  ;        this.activity = loginActivity;
        this.username = str2;
        this.password = str3;
        this.ref = atomicReference;
    }
}
