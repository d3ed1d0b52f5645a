// Stands in for the KeepFit service's own side of its remote interface (IRemoteService.Stub, moved
// by the shrinker into keepfit), which the service (BluetoothLeService) returns when bound. It links
// the ring its address names (a KeepFitRing), tells the registered callback of the link, answers the
// app's asks from the ring's state through the callback, and hands every request to the ring.
package keepfit;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import com.sxr.sdk.ble.keepfit.aidl.BleClientOption;
import com.sxr.sdk.ble.keepfit.aidl.ECardInfo;
import com.sxr.sdk.ble.keepfit.aidl.SmsRspInfo;

import java.util.Calendar;

public class KeepFitBinder extends Binder implements KeepFitService {
    public AuthClient callback;
    public KeepFitRing ring;
    public BleClientOption connectParams;
    public BleClientOption option;

    public KeepFitBinder() {
        attachInterface(this, "com.sxr.sdk.ble.keepfit.aidl.IRemoteService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    private void toRing(String name, Object... args) {
        if (ring != null) ring.record(name, args);
    }

    @Override
    public void registerCallback(AuthClient callback) {
        this.callback = callback;
    }

    /** Links the ring in reach at the address: state 2 once linked, 0 when none answers. */
    @Override
    public void connect(String address) throws RemoteException {
        ring = KeepFitRing.at(address);
        toRing("connect", address);
        if (callback != null) callback.handleConnectStateChanged(ring != null ? 2 : 0);
    }

    @Override
    public void disconnect() throws RemoteException {
        toRing("disconnect");
        ring = null;
        if (callback != null) callback.handleConnectStateChanged(0);
    }

    @Override
    public void setConnectParams(BleClientOption option) {
        connectParams = option;
    }

    @Override
    public int queryStatus() {
        return ring != null ? 200 : 0;
    }

    @Override
    public String getConnectedDevice() {
        return ring != null ? ring.name : "";
    }

    @Override
    public void startSession() {
        toRing("startSession");
    }

    @Override
    public void setSessionFlag(int flag) {
        toRing("setSessionFlag", flag);
    }

    @Override
    public void setOption(BleClientOption option) {
        this.option = option;
        toRing("setOption", option);
    }

    @Override
    public void applyOption() {
        toRing("applyOption");
    }

    /** The ring's battery (handleBatteryInfo, not charging). */
    @Override
    public void requestDeviceData() throws RemoteException {
        toRing("requestDeviceData");
        if (ring != null && callback != null) callback.handleBatteryInfo(ring.battery, 0);
    }

    @Override
    public void getDeviceInfo() throws RemoteException {
        toRing("getDeviceInfo");
        if (ring != null && callback != null) {
            callback.handleDeviceInfo(ring.address, ring.vendorCode, ring.version, 0, ring.productCode);
        }
    }

    /**
     * The ring's samples of that kind (1 steps, 2 sleep, 3 heart rate) on the day of the time
     * (seconds), each as handleDayData (steps and sleep level first, heart rate second), then the
     * day's end.
     */
    @Override
    public void getDataByDay(int type, long timeSeconds) throws RemoteException {
        toRing("getDataByDay", type, timeSeconds);
        if (ring == null || callback == null) return;
        for (long[] sample : ring.samples(type)) {
            if (!sameDay(sample[0], timeSeconds)) continue;
            int value = (int) sample[1];
            callback.handleDayData(type, sample[0], type == 3 ? 0 : value, type == 3 ? value : 0);
        }
        callback.handleDayEnd(type, timeSeconds);
    }

    private static boolean sameDay(long a, long b) {
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(a * 1000);
        Calendar second = Calendar.getInstance();
        second.setTimeInMillis(b * 1000);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /** The ring's current sport figures (type 0: steps, distance, calories, heart rate). */
    @Override
    public void getCurSportData() throws RemoteException {
        toRing("getCurSportData");
        if (ring != null && callback != null) {
            callback.handleSportData(0, System.currentTimeMillis() / 1000, ring.totalSteps(), ring.distance,
                    ring.calories, 0, 0, ring.heartRate);
        }
    }

    @Override
    public void setHeartRateDetect(int interval, int duration, boolean enabled) {
        toRing("setHeartRateDetect", interval, duration, enabled);
    }

    @Override
    public void sendBindCommand(int type, int action, int flag) {
        toRing("sendBindCommand", type, action, flag);
    }

    @Override
    public void sendSmsRspInfo(SmsRspInfo info) {
        toRing("sendSmsRspInfo", info);
    }

    @Override
    public void sendECardInfo(ECardInfo info) {
        toRing("sendECardInfo", info);
    }

    @Override
    public void setEcgSwitch(int mode, boolean state) {
        toRing("setEcgSwitch", mode, state);
    }

    @Override
    public void setFactoryTestMode(boolean mode) {
        toRing("setFactoryTestMode", mode);
    }

    @Override
    public void requestDialJsonContent(String fw) {
        toRing("requestDialJsonContent", fw);
    }
}
