package o;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558439);
    }

    public void exit(View view) {
        finish();
        System.exit(0);
    }
}
