package o;

import java.util.concurrent.atomic.AtomicReference;

public final class LoginRunnable implements Runnable {
    private String username;
    private String password;
    private AtomicReference ref;
    private getItem activity;
    public final void run() {
        getItem activity = this.activity;
        String username = this.username;
        String password = this.password;
        AtomicReference ref = this.ref;
        try {
            activity.equals = new INotificationSideChannel$Stub$Proxy();
            getItem.emptyIterator = INotificationSideChannel$Stub$Proxy.$r8$backportedMethods$utility$Integer$2$compare(username, password, MediaBrowserCompat$MediaBrowserImplApi21.INotificationSideChannel$Stub, "");
            activity.cancelAll.post(new INotificationSideChannel(activity, password, ref, username));
        }
        catch (Exception e) {
            getItem.emptyIterator = 19679;
            activity.cancelAll.post(new INotificationSideChannel(activity, password, ref, username));
        }
    }
    private LoginRunnable(getItem loginActivity, String str2, String str3, AtomicReference atomicReference) {        super()  ;        this.activity = loginActivity;
        this.username = str2;
        this.password = str3;
        this.ref = atomicReference;
    }
}
