package o;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MediaBrowserCompat$ItemCallback extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558429);

    }

    public void exit(View view) {
        finish();
        System.exit(0);
    }
}
