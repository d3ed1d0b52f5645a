// Stands in for the KeepFit service interface's binder proxy (IRemoteService.Stub.Proxy, moved by
// the shrinker into keepfit). No KeepFit service runs here, so the proxy keeps what the app sends
// and answers from state a run or test sets: status (0 until set) and the connected device.
package keepfit;

import android.os.IBinder;

import com.sxr.sdk.ble.keepfit.aidl.BleClientOption;

public class KeepFitProxy implements KeepFitService {
    public IBinder binder;
    public BleClientOption connectParams;
    public int status;
    public String connectedDevice = "";

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void setConnectParams(BleClientOption option) {
        this.connectParams = option;
    }

    @Override
    public int queryStatus() {
        return status;
    }

    @Override
    public String getConnectedDevice() {
        return connectedDevice;
    }
}
