/*
 * Handles Firebase Cloud Messaging callbacks. For each incoming message it logs the sender and any
 * data payload. When the message carries a notification, its body is shown as a local notification
 * that opens the search activity. onNewToken only logs the token it is given. showNotification
 * builds the same notification from a supplied text, using the same channel id "default" and
 * notification id 0.
 */
package cyviren.app.com.railmobile;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import o.search;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

	private static final String TAG = "MyFirebaseMsgService";

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		//Displaying data in log
		Log.e(TAG, "From: " + remoteMessage.getFrom());
		// The data payload is logged only when it is nonempty and never affects what is displayed.
		if(remoteMessage.getData().size() > 0){
			Log.e(TAG, "Message data payload: " + remoteMessage.getData());
		}
		// Messages without a notification part produce no visible notification.
		if (remoteMessage.getNotification() != null){
			Log.e(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());

			String mess = remoteMessage.getNotification().getBody();

			Intent intent = new Intent(this, search.class);
			// FLAG_ACTIVITY_CLEAR_TOP brings an existing search instance to the top instead of
			// stacking another one on it.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// With request code 0 and FLAG_ONE_SHOT, the pending intent can be sent only once.
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
					PendingIntent.FLAG_ONE_SHOT);

			Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			// On Oreo and later, the channel id "default" must match the channel created below, or
			// the notification is not shown.
			NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "default")
					.setSmallIcon(R.drawable.ic_notification)
					.setContentTitle("Sample Wallet")
					.setContentText(mess)
					.setAutoCancel(true)
					.setSound(defaultSoundUri)
					.setColor(0xffff0000)
					.setContentIntent(pendingIntent);

			NotificationManager notificationManager =
					(NotificationManager) getSystemService(NOTIFICATION_SERVICE);

			// Since android Oreo notification channel is needed.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// Creating a channel whose id already exists does not add a second channel, so
				// this step can run for every message.
				NotificationChannel channel = new NotificationChannel("default",
						"Channel human readable title",
						NotificationManager.IMPORTANCE_DEFAULT);
				if (notificationManager != null) {
					notificationManager.createNotificationChannel(channel);
				}
			}

			if (notificationManager != null) {
				// Because the id is fixed at 0, each new notification replaces the previous one
				// instead of being added beside it.
				notificationManager.notify(0/* ID of notification */, notificationBuilder.build());
			}
		}
	}

	@Override
	public void onNewToken(String s) {
		// The token is logged but not stored or sent anywhere by this class.
		Log.e(TAG, "Refreshed token: " + s);
	}

	private static void logTaskDone() {
		Log.e(TAG, "Short lived task is done.");
	}

	private static void noop() {
		// No op.
	}

	/**
	 * Builds the same notification as onMessageReceived from messageBody, so it shares the
	 * "default" channel and the id-0 replacement behaviour.
	 */
	private void showNotification(String messageBody) {
		Intent intent = new Intent(this, search.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
				PendingIntent.FLAG_ONE_SHOT);
		Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "default")
				.setSmallIcon(R.drawable.ic_notification)
				.setContentTitle("Sample Wallet")
				.setContentText(messageBody)
				.setAutoCancel(true)
				.setSound(defaultSoundUri)
				.setColor(0xffff0000)
				.setContentIntent(pendingIntent);
		NotificationManager notificationManager =
				(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// Since android Oreo notification channel is needed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel("default",
					"Channel human readable title",
					NotificationManager.IMPORTANCE_DEFAULT);
			if (notificationManager != null) {
				notificationManager.createNotificationChannel(channel);
			}
		}
		if (notificationManager != null) {
			notificationManager.notify(0/* ID of notification */, notificationBuilder.build());
		}

	}

}
