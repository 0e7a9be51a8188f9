package o;

import android.content.Intent;
import android.util.Log;
import android.view.View;

final class ReportStatementResultRunnable implements Runnable {
    private ReportStatementListener component;
    private String value;

    ReportStatementResultRunnable(ReportStatementListener o1, String s) {
        component = o1;
        value = s;
    }

    public final void run() {
        Log.d("mytag1", "start run add offer thread");
        component.activity.progressBar.setVisibility(View.GONE);
        MediaBrowserCompat$ItemCallback$ItemCallbackApi23.html = value;
        Intent intent = new Intent(component.activity.getApplicationContext(), MediaBrowserCompat$ItemCallback$ItemCallbackApi23.class);
        component.activity.startActivityForResult(intent, 0);
    }
}
