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
        component.this$0.emptyIterator.setVisibility(View.GONE);
        MediaBrowserCompat$ItemCallback$ItemCallbackApi23.$r8$backportedMethods$utility$Objects$2$equals = value;
        Intent intent = new Intent(component.this$0.getApplicationContext(), MediaBrowserCompat$ItemCallback$ItemCallbackApi23.class);
        component.this$0.startActivityForResult(intent, 0);
    }
}
