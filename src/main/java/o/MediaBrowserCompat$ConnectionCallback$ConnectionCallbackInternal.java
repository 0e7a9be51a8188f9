/*
 * Screen that shows the activity_exit3 layout and offers a View-taking exit handler.
 */
package o;

import cyviren.app.com.railmobile.R;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exit3);
    }

    public void exit(View view) {
        finish();
        // System.exit ends the whole process, not only this screen, so every other activity goes
        // with it.
        System.exit(0);
    }
}
