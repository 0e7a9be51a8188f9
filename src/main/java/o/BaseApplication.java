/*
 * Application that, after the multidex parent's setup, hands the Firebase client its Android
 * context.
 */
package o;

import androidx.multidex.MultiDexApplication;

import com.firebase.client.Firebase;

public final class BaseApplication extends MultiDexApplication {
    @Override
    public final void onCreate() {
        super.onCreate();
        Firebase.setAndroidContext(this);
    }
}
