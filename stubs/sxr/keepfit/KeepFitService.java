// Stands in for the KeepFit watch service's remote interface (com.sxr.sdk.ble.keepfit.aidl
// IRemoteService, moved by the shrinker into the one-word package keepfit): the connect
// parameters, the link status (200 when a watch is connected) and the connected watch's name; the
// app's callback is registered with it and the watch connected by its address.
package keepfit;

import android.os.IInterface;
import android.os.RemoteException;

import com.sxr.sdk.ble.keepfit.aidl.BleClientOption;
import com.sxr.sdk.ble.keepfit.aidl.ECardInfo;
import com.sxr.sdk.ble.keepfit.aidl.SmsRspInfo;

public interface KeepFitService extends IInterface {
    void setConnectParams(BleClientOption option) throws RemoteException;

    int queryStatus() throws RemoteException;

    String getConnectedDevice() throws RemoteException;

    void startSession() throws RemoteException;

    void setSessionFlag(int flag) throws RemoteException;

    void setOption(BleClientOption option) throws RemoteException;

    void applyOption() throws RemoteException;

    void requestDeviceData() throws RemoteException;

    void getDeviceInfo() throws RemoteException;

    void getDataByDay(int type, long timeSeconds) throws RemoteException;

    void getCurSportData() throws RemoteException;

    void setHeartRateDetect(int interval, int duration, boolean enabled) throws RemoteException;

    void sendBindCommand(int type, int action, int flag) throws RemoteException;

    void sendSmsRspInfo(SmsRspInfo info) throws RemoteException;

    void sendECardInfo(ECardInfo info) throws RemoteException;

    void setEcgSwitch(int mode, boolean state) throws RemoteException;

    void setFactoryTestMode(boolean mode) throws RemoteException;

    void requestDialJsonContent(String fw) throws RemoteException;

    void registerCallback(AuthClient callback) throws RemoteException;

    void connect(String address) throws RemoteException;

    void disconnect() throws RemoteException;
}
