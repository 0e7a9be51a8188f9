package o;

import android.content.Intent;
import android.util.Log;
import android.view.View;

final class handleMessage implements Runnable {
    private getServiceComponent$15 component;
    private String value;

    handleMessage(getServiceComponent$15 o1, String s) {
        component = o1;
        value = s;
    }

    public final void run() {
        Log.d("mytag1", "start run add offer thread");
        component.this$0.progressBar.setVisibility(View.GONE);
        MediaBrowserCompat$ItemCallback$ItemCallbackApi23.html = value;
        Intent intent = new Intent(component.this$0.getApplicationContext(), MediaBrowserCompat$ItemCallback$ItemCallbackApi23.class);
        component.this$0.startActivityForResult(intent, 0);
    }
}
