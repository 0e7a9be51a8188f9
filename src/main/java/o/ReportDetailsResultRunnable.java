package o;

import android.content.Intent;
import android.view.View;

final class ReportDetailsResultRunnable implements Runnable {
    private ReportDetailsListener owner;
    private String html;

    ReportDetailsResultRunnable(ReportDetailsListener owner, String html) {
        this.owner = owner;
        this.html = html;
    }

    @Override
    public final void run() {
        // Hide the loading indicator and open the report screen with the received HTML
        this.owner.activity.progressBar.setVisibility(View.GONE);
        MediaBrowserCompat$ItemCallback$ItemCallbackApi23.html = this.html;
        Intent intent = new Intent(this.owner.activity.getApplicationContext(),
                MediaBrowserCompat$ItemCallback$ItemCallbackApi23.class);
        this.owner.activity.startActivityForResult(intent, 0);
    }
}
