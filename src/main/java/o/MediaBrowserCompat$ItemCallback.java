/*
 * Screen that shows the splash layout and offers a View-taking exit handler.
 */
package o;

import cyviren.app.com.railmobile.R;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MediaBrowserCompat$ItemCallback extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

    }

    public void exit(View view) {
        finish();
        // System.exit after finish ends the whole process, so closing here quits the app entirely.
        System.exit(0);
    }
}
