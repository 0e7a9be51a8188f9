/*
 * Binder that serves as its own IInterface: the constructor registers it under the given
 * descriptor, and onTransact passes system codes to Binder but checks the descriptor on others
 * before calling dispatchTransaction, which subclasses override and which returns false here.
 */
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zaa extends Binder implements IInterface {
    private static zac zaa;

    public zaa(String str) {
        attachInterface(this, str);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    protected boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        return false;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean handled;
        // Codes above LAST_CALL_TRANSACTION are system transactions handled by Binder itself
        if (i > 16777215) {
            handled = super.onTransact(i, parcel, parcel2, i2);
        } else {
            // A parcel written for another descriptor makes this throw, so it never reaches
            // dispatchTransaction.
            parcel.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        if (handled || dispatchTransaction(i, parcel, parcel2, i2)) {
            return true;
        }
        return false;
    }
}
