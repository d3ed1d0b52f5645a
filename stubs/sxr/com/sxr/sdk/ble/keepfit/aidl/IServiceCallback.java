// Stand-in for the watch SDK com.sxr.sdk.ble.keepfit, no registry serves it (com.sxr.sdk.ble.keepfit.aidl.IServiceCallback).
package com.sxr.sdk.ble.keepfit.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/** What the watch service reports back to its client. */
public interface IServiceCallback extends IInterface {
    void onAuthResult(int result) throws RemoteException;

    void onStatus(int status, int value) throws RemoteException;

    void onDialInfo(String json) throws RemoteException;
}
