/*
 * Activity that shows the activity_exit1 layout, and its exit method closes the screen and ends
 * the whole process.
 */
package o;

import cyviren.app.com.railmobile.R;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class setDefaultImpl extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.activity_exit1);
    }

    /**
     * The View parameter fits the signature a layout onClick handler needs.
     */
    public void exit(View v) {
        finish();
        System.exit(0);
    }

}
