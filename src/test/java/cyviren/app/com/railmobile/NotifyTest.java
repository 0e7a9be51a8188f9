package cyviren.app.com.railmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import o.search;
import o.setCallbacksMessenger;
import stubs.notifications.NotificationsServer;

@RunWith(RobolectricTestRunner.class)
public class NotifyTest {
    /** Starts the notifications database stand-in afresh from a data file and points the app's setting at it. */
    static void startNotifications(String dataFile) {
        try {
            NotificationsServer.start(dataFile, 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("railmobile.notifications", "http://127.0.0.1:" + NotificationsServer.port());
    }

    @After
    public void stopNotifications() {
        NotificationsServer.stop();
    }

    private setCallbacksMessenger openNotifications(String dataFile) {
        Host.install();
        startNotifications(dataFile);
        return Robolectric.buildActivity(setCallbacksMessenger.class).setup().get();
    }

    @Test
    public void notificationsScreenListsTheDatabasesNotifications() {
        setCallbacksMessenger screen = openNotifications("stubs/notifications.json");
        ListView list = screen.findViewById(R.id.notifications_list);
        Host.until(() -> list.getChildCount() > 0);
        String shown = Host.screen(screen);
        assertTrue(shown, shown.contains("تم تحديث خدمة سداد فواتير الكهرباء\n  2026/01/15\n"));
        assertTrue(shown, shown.contains("باقات يمن موبايل الجديدة متاحة الآن\n  2026/01/20\n"));
        assertEquals(View.GONE, screen.findViewById(R.id.notifications_progress).getVisibility());
    }

    @Test
    public void emptyOrMissingNotificationsListSaysThereAreNone() throws IOException {
        for (String database : new String[]{"\"{\\\"Notifications\\\":[]}\"", "null"}) {
            File data = File.createTempFile("notifications", ".json");
            data.deleteOnExit();
            Files.write(data.toPath(), database.getBytes(StandardCharsets.UTF_8));
            ShadowToast.reset();
            setCallbacksMessenger screen = openNotifications(data.getPath());
            Host.until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("لا توجد إشعارات جديدة", ShadowToast.getTextOfLatestToast().toString());
            assertEquals(0, ((ListView) screen.findViewById(R.id.notifications_list)).getChildCount());
        }
    }

    private NotificationManager pushMessage(Bundle payload) {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(payload));
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void pushMessageShowsANotificationThatOpensTheMainMenu() {
        Bundle payload = new Bundle();
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.n.title", "ريال موبايل");
        payload.putString("gcm.n.body", "تم إيداع 5000 ريال في حسابك");
        Notification shown = shadowOf(pushMessage(payload)).getNotification(0);
        assertEquals("Sample Wallet", shadowOf(shown).getContentTitle().toString());
        assertEquals("تم إيداع 5000 ريال في حسابك", shadowOf(shown).getContentText().toString());
        assertEquals(R.drawable.ic_notification, shown.getSmallIcon().getResId());
        assertEquals(search.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dataOnlyPushMessageShowsNoNotification() {
        Bundle payload = new Bundle();
        payload.putString("from", "/topics/all");
        payload.putString("balance", "5000");
        assertEquals(0, shadowOf(pushMessage(payload)).size());
    }
}
