/*
 * Activity that listens to a Firebase Realtime Database location for a JSON string of
 * notifications and lists them. The listener registered in onCreate runs once with the current
 * value and again on each change. Each time, it hides the progress bar and parses the string; if
 * the Notifications array is not empty, it installs a fresh NotificationAdapter. onDestroy removes
 * the same listener so no callback reaches the finished activity.
 */
package o;

import cyviren.app.com.railmobile.R;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class setCallbacksMessenger extends AppCompatActivity {

    ListView listView;
    ProgressBar progressBar;
    private Firebase firebaseRef;
    private ValueEventListener listener;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_notifications);
        listView = findViewById(R.id.notifications_list);
        progressBar = findViewById(R.id.notifications_progress);
        final setCallbacksMessenger activity = setCallbacksMessenger.this;

        // The database location comes from the railmobile.notifications system property, with a
        // built-in default when it is unset. addValueEventListener returns the listener, which is
        // kept so onDestroy can remove it.
        firebaseRef = new Firebase(System.getProperty("railmobile.notifications", "https://notifications-db.example/"));
        listener = firebaseRef.addValueEventListener(new ValueEventListener() {
            @Override
            public final void onDataChange(DataSnapshot dataSnapshot) {
                // Hidden on the first delivery and never shown again; if onCancelled runs instead,
                // it stays visible.
                progressBar.setVisibility(View.GONE);
                // The node must hold the whole JSON as one string value, shaped like
                // {"Notifications":[{"Content":...,"Date":...}]}.
                String notificationsJsonString = dataSnapshot.getValue(String.class);
                JSONArray mNotificationsArray;
                try {
                    // an empty or missing node holds no notifications
                    JSONObject notificationsObj = new JSONObject(notificationsJsonString != null ? notificationsJsonString : "{\"Notifications\":[]}");
                    // getJSONArray throws JSONException when the key is missing or is not an
                    // array, and the catch below then shows an error toast.
                    mNotificationsArray = notificationsObj.getJSONArray("" + "Notifications");
                    if (mNotificationsArray.length() > 0) {
                        NotificationAdapter notificationAdapter = new NotificationAdapter(mNotificationsArray);
                        listView.setAdapter(notificationAdapter);
                    } else {
                        Toast.makeText(activity, "لا توجد إشعارات جديدة", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("json_error", e.getMessage());
                    Toast.makeText(activity, "فشلت العملية", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public final void onCancelled(FirebaseError firebaseError) {
                // Only logged; the list and the progress bar are left as they are.
                Log.e("firebase_realtime", firebaseError.toException().toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Mirrors the registration in onCreate; without it the database would keep calling a
        // listener that touches views of a destroyed activity.
        firebaseRef.removeEventListener(listener);
        super.onDestroy();
    }

    /**
     * Holds the array from one delivery; a later change builds a new adapter instead of updating
     * this one.
     */
    final class NotificationAdapter extends BaseAdapter {
        private JSONArray mNotificationsArray;
        private setCallbacksMessenger activity;

        public NotificationAdapter(JSONArray jsonArray) {
            super();
            activity = setCallbacksMessenger.this;
            mNotificationsArray = jsonArray;
        }

        @Override
        public final int getCount() {
            return mNotificationsArray.length();
        }

        @Override
        public final Object getItem(int i) {
            return i;
        }

        @Override
        public final long getItemId(int i) {
            return i;
        }

        @Override
        public final View getView(int i, View view, ViewGroup parent) {
            View v = view;
            if (view == null) {
                LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = layoutInflater.inflate(R.layout.item_notification, null);
            }
            try {

                // Throws JSONException if element i is not an object, and the catch then returns
                // the view with whatever text it held before.
                JSONObject mNotification = mNotificationsArray.getJSONObject(i);
                TextView contentText = v.findViewById(R.id.notification_content);
                TextView dateText = v.findViewById(R.id.notification_date);
                RelativeLayout mainLayout = v.findViewById(R.id.row_layout);

                // Even positions get the shaded background and white text, and odd ones get no
                // background and the date's colours. Both branches set both values because a
                // recycled view may still carry the other row's style. For example, rows 0 and 2
                // are shaded and row 1 is plain.
                if (( i % 2)  == 0 ) {
                    mainLayout.setBackgroundResource(R.color.notification_row);
                    contentText.setTextColor(Color.WHITE);
                } else {
                    mainLayout.setBackgroundResource(0);
                    contentText.setTextColor(dateText.getTextColors());
                }
                // optString returns an empty string for a missing key, so an absent field shows
                // blank instead of failing.
                contentText.setText(mNotification.optString("" + "Content"));
                dateText.setText(mNotification.optString(""+"Date"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return v;
        }
    }
}
