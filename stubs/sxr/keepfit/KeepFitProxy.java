// Stands in for the KeepFit service interface's binder proxy (IRemoteService.Stub.Proxy, moved by
// the shrinker into keepfit). No KeepFit service runs here, so the proxy keeps what the app sends
// and answers from state a run or test sets: status (0 until set) and the connected device; the
// requests it is sent are recorded.
package keepfit;

import android.os.IBinder;

import com.sxr.sdk.ble.keepfit.aidl.BleClientOption;
import com.sxr.sdk.ble.keepfit.aidl.ECardInfo;
import com.sxr.sdk.ble.keepfit.aidl.SmsRspInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KeepFitProxy implements KeepFitService {
    public IBinder binder;
    public BleClientOption connectParams;
    public int status;
    public String connectedDevice = "";
    /** The requests the app sent, each as its name and arguments. */
    public final List<Object[]> requests = new ArrayList<>();

    private void record(String name, Object... args) {
        Object[] call = Arrays.copyOf(new Object[]{name}, args.length + 1);
        System.arraycopy(args, 0, call, 1, args.length);
        requests.add(call);
    }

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

    @Override
    public void startSession() {
        record("startSession");
    }

    @Override
    public void setSessionFlag(int flag) {
        record("setSessionFlag", flag);
    }

    @Override
    public void setOption(BleClientOption option) {
        record("setOption", option);
    }

    @Override
    public void applyOption() {
        record("applyOption");
    }

    @Override
    public void requestDeviceData() {
        record("requestDeviceData");
    }

    @Override
    public void getDeviceInfo() {
        record("getDeviceInfo");
    }

    @Override
    public void getDataByDay(int type, long timeSeconds) {
        record("getDataByDay", type, timeSeconds);
    }

    @Override
    public void getCurSportData() {
        record("getCurSportData");
    }

    @Override
    public void setHeartRateDetect(int interval, int duration, boolean enabled) {
        record("setHeartRateDetect", interval, duration, enabled);
    }

    @Override
    public void sendBindCommand(int type, int action, int flag) {
        record("sendBindCommand", type, action, flag);
    }

    @Override
    public void sendSmsRspInfo(SmsRspInfo info) {
        record("sendSmsRspInfo", info);
    }

    @Override
    public void sendECardInfo(ECardInfo info) {
        record("sendECardInfo", info);
    }

    @Override
    public void setEcgSwitch(int mode, boolean state) {
        record("setEcgSwitch", mode, state);
    }

    @Override
    public void setFactoryTestMode(boolean mode) {
        record("setFactoryTestMode", mode);
    }

    @Override
    public void requestDialJsonContent(String fw) {
        record("requestDialJsonContent", fw);
    }

    @Override
    public void registerCallback(AuthClient callback) {
        record("registerCallback", callback);
    }

    @Override
    public void connect(String address) {
        record("connect", address);
    }

    @Override
    public void disconnect() {
        record("disconnect");
    }
}
