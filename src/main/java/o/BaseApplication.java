package o;

import androidx.multidex.MultiDexApplication;

public final class BaseApplication extends MultiDexApplication {
    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
