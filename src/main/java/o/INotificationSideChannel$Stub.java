package o;

import android.content.DialogInterface;

final class INotificationSideChannel$Stub implements DialogInterface.OnClickListener {
    private _14 holder;
    private double value;
    private MediaBrowserCompat$CustomActionCallback.equals_2 callback;

    INotificationSideChannel$Stub(_14 owner, double d, MediaBrowserCompat$CustomActionCallback.equals_2 listener) {
        this.holder = owner;
        this.value = d;
        this.callback = listener;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        this.holder.$r8$backportedMethods$utility$Collections$0$emptyIterator.isConnected = 2;
        this.holder.$r8$backportedMethods$utility$Collections$0$emptyIterator.$r8$backportedMethods$utility$Collections$0$emptyIterator(String.valueOf(this.value), this.callback, this.holder.$r8$backportedMethods$utility$Collections$0$emptyIterator.isConnected);
    }
}
