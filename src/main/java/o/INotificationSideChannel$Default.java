package o;

import android.content.DialogInterface;

final class INotificationSideChannel$Default implements DialogInterface.OnClickListener {
    private _14 holder;

    INotificationSideChannel$Default(_14 owner) {
        this.holder = owner;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        this.holder.$r8$backportedMethods$utility$Collections$0$emptyIterator.isConnected = 3;
    }
}
