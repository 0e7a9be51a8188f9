/*
 * Application that, on Android O and later, registers at startup a notification channel with ID
 * default_channel_id and default importance, using one Arabic string as both its user-visible name
 * and description.
 */
package o;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

public final class NotificationApplication extends Application {
    private static String CHANNEL_ID = "default_channel_id";

    @Override
    public final void onCreate() {
        super.onCreate();
        // NotificationChannel exists only from API 26, so older devices skip this block entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "فواتير الخدمات",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            channel.setDescription("فواتير الخدمات");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Creating a channel whose ID already exists adds no second channel; the system may
            // instead update its name and description.
            notificationManager.createNotificationChannel(channel);
        }
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "فواتير الخدمات",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            channel.setDescription("فواتير الخدمات");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
