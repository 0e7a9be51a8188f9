package cyviren.app.com.railmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

import o.getItem;

@RunWith(RobolectricTestRunner.class)
public class MainSplashTest {
    @Test
    public void firstRunShowsTheVersionStoresTheServersSystemKeyAndOpensLoginAfterFourSeconds() throws Exception {
        Host.install();
        Host.startBank();
        String syskey = Files.readAllLines(Paths.get("stubs/bank-data.txt")).stream()
                .filter(l -> l.startsWith("syskey=")).findFirst().get().substring(7);
        MainSplash splash = Robolectric.buildActivity(MainSplash.class).setup().get();
        TextView version = splash.findViewById(R.id.version);
        assertTrue(version.getText().toString(), version.getText().toString().contains("2.0.1"));
        Host.until(() -> !"01".equals(splash.getSharedPreferences("Login", 0).getString("syskey2", "01")));
        assertEquals(syskey, splash.getSharedPreferences("Login", 0).getString("syskey2", null));
        Host.idle(3000);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        Host.idle(1000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(getItem.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
