package o;

import android.content.Intent;
import android.view.View;

final class MediaBrowserCompat$CallbackHandler implements Runnable {
    private getServiceComponent$10 owner;
    private String html;

    MediaBrowserCompat$CallbackHandler(getServiceComponent$10 owner, String html) {
        this.owner = owner;
        this.html = html;
    }

    @Override
    public final void run() {
        // Hide the loading indicator and open the report screen with the received HTML
        this.owner.$r8$backportedMethods$utility$Objects$2$equals.progressBar.setVisibility(View.GONE);
        MediaBrowserCompat$ItemCallback$ItemCallbackApi23.html = this.html;
        Intent intent = new Intent(this.owner.$r8$backportedMethods$utility$Objects$2$equals.getApplicationContext(),
                MediaBrowserCompat$ItemCallback$ItemCallbackApi23.class);
        this.owner.$r8$backportedMethods$utility$Objects$2$equals.startActivityForResult(intent, 0);
    }
}
