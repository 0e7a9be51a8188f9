package o;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MediaBrowserCompat$CustomActionResultReceiver extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558441);


    }
    public void exit(View view) {
        finish();
        System.exit(0);
    }



}
