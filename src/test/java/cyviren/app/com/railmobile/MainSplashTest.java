package cyviren.app.com.railmobile;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainSplashTest {
    @Test
    public void splashShowsTheVersion() {
        Host.install();
        MainSplash splash = Robolectric.buildActivity(MainSplash.class).setup().get();
        TextView version = splash.findViewById(R.id.version);
        assertTrue(version.getText().toString(), version.getText().toString().contains("2.0.1"));
    }
}
