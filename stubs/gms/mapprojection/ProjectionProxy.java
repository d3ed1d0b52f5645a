// Stands in for Google Maps' projection delegate proxy (IProjectionDelegate): builds a call's parcel
// with the interface token and sends it to the remote map, returning the reply.
package mapprojection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class ProjectionProxy {
    public final IBinder remote;

    public ProjectionProxy(IBinder remote) {
        this.remote = remote;
    }

    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.maps.internal.IProjectionDelegate");
        return data;
    }

    /** Sends the call and returns the reply parcel (the caller recycles it). */
    public Parcel transactForResult(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
