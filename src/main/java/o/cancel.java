package o;

import android.content.DialogInterface;

final class cancel implements DialogInterface.OnClickListener
{
    private _14 owner;
    private double value;
    private MediaBrowserCompat$CustomActionCallback.equals_2 callback;
    
    cancel(final _14 owner, final double value, final MediaBrowserCompat$CustomActionCallback.equals_2 callback) {
        this.owner = owner;
        this.value = value;
        this.callback = callback;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.owner.helper.isConnected = 1;
        this.owner.helper.sendRequest(String.valueOf(this.value), this.callback, this.owner.helper.isConnected);
    }
}
