package o;

import android.content.Intent;
import android.util.Log;
import android.view.View;

final class isConnected implements Runnable {
    private getServiceComponent$2 component;
    private String value;

    isConnected(getServiceComponent$2 o1, String s) {
        component = o1;
        value = s;
    }

    public final void run() {
        Log.d("mytag1", "start run add offer thread");
        component.$r8$backportedMethods$utility$Integer$2$compare.progressBar.setVisibility(View.GONE);
        MediaBrowserCompat$ItemCallback$ItemCallbackApi23.html = value;
        Intent intent = new Intent(component.$r8$backportedMethods$utility$Integer$2$compare.getApplicationContext(), MediaBrowserCompat$ItemCallback$ItemCallbackApi23.class);
        component.$r8$backportedMethods$utility$Integer$2$compare.startActivityForResult(intent, 0);
    }
}
