// Stands in for Google Play services' location service proxy
// (com.google.android.gms.internal.location): the calls of IGoogleLocationManagerService, sent
// through BaseProxy.
package com.google.android.gms.internal.location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;

public class GoogleLocationManagerServiceProxy extends BaseProxy {
    public GoogleLocationManagerServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    public Parcel obtainParcel() {
        return obtainData();
    }

    public void transactNoResult(int code, Parcel data) throws RemoteException {
        transact(code, data);
    }
}
