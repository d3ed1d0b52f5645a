// Stands in for Google Play services' binder proxy base (com.google.android.gms.internal.location's
// BaseProxy), moved by the shrinker into the one-word package binder: builds a call's parcel with the
// interface token and sends it to the remote service. There is no Play services process here, so a
// call with no remote binder is only recorded (sentCodes).
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class BaseProxy {
    public final IBinder remote;
    public final String descriptor;
    public final List<Integer> sentCodes = new ArrayList<>();

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the call one way and recycles the parcel. */
    public void transact(int code, Parcel data) throws RemoteException {
        try {
            sentCodes.add(code);
            if (remote != null) {
                remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
            }
        } finally {
            data.recycle();
        }
    }
}
