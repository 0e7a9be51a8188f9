package o;

import android.view.View;

import java.util.concurrent.atomic.AtomicReference;

public final class notify implements Runnable {
    private static String packageName = "cyviren.app.com.railmobile";
    private static String buildType = "release";
    private static String evaluationKey = "EvalutionKey";
    private static String appVersion = "2.0.1";
    private static String prefix = "HiNet ";
    private static boolean enabled = false;
    private static int maxRetries = 30;
    private getItem activity;
    private String userName;
    private String key;
    private AtomicReference result;

    public notify() {
    }

    public notify(getItem activity, String userName, String key, AtomicReference result) {
        this.activity = activity;
        this.userName = userName;
        this.key = key;
        this.result = result;
    }

    public final void run() {
        getItem activity = this.activity;
        String userName = this.userName;
        String key = this.key;
        AtomicReference result = this.result;
        try {
            activity.equals = new INotificationSideChannel$Stub$Proxy();
            getItem.emptyIterator = INotificationSideChannel$Stub$Proxy.$r8$backportedMethods$utility$Integer$2$compare(userName, key, MediaBrowserCompat$MediaBrowserImplApi21.INotificationSideChannel$Stub, "");
            activity.cancelAll.post(new INotificationSideChannel(activity, key, result, userName));
        } catch (Exception unused) {
            getItem.emptyIterator = 19679;
            activity.cancelAll.post(new INotificationSideChannel(activity, key, result, userName));
        }
    }
}
