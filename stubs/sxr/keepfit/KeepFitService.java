// Stands in for the KeepFit watch service's remote interface (com.sxr.sdk.ble.keepfit.aidl
// IRemoteService, moved by the shrinker into the one-word package keepfit): the connect
// parameters, the link status (200 when a watch is connected) and the connected watch's name.
package keepfit;

import android.os.IInterface;
import android.os.RemoteException;

import com.sxr.sdk.ble.keepfit.aidl.BleClientOption;

public interface KeepFitService extends IInterface {
    void setConnectParams(BleClientOption option) throws RemoteException;

    int queryStatus() throws RemoteException;

    String getConnectedDevice() throws RemoteException;
}
