// Stands in for the KeepFit callback interface's binder proxy (IServiceCallback.Stub.Proxy, moved
// by the shrinker into keepfit). No KeepFit service process runs here, so the proxy does not
// marshal to the remote binder: it records each callback (name and arguments) for a run or test to read.
package keepfit;

import android.os.IBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServiceCallbackProxy implements AuthClient {
    public IBinder remote;
    public final List<Object[]> calls = new ArrayList<>();

    /**
     * Each entry is the callback's name followed by its arguments in call order. For example,
     * handleBatteryInfo(80, 1) adds {"handleBatteryInfo", 80, 1}, and a callback with no arguments
     * adds just {name}. Array arguments such as byte[] or int[] are kept as the same array object,
     * so later changes by the caller show in the entry. A binder proxy instead writes their
     * contents into a parcel at call time.
     */
    private void record(String name, Object... args) {
        Object[] call = Arrays.copyOf(new Object[]{name}, args.length + 1);
        System.arraycopy(args, 0, call, 1, args.length);
        calls.add(call);
    }

    @Override
    public IBinder asBinder() {
        // remote is only handed back here and no callback uses it, so a null or dead binder makes
        // no call fail. A binder proxy's transact on a dead binder throws a RemoteException.
        return remote;
    }

    @Override
    public void handleDayEnd(int type, long timeMillis) {
        record("handleDayEnd", type, timeMillis);
    }

    @Override
    public void handleDayEndNoop(int type, int mode, int step, int value, String time) {
        record("handleDayEndNoop", type, mode, step, value, time);
    }

    @Override
    public void handleConnectStateChanged(int type) {
        record("handleConnectStateChanged", type);
    }

    @Override
    public void handleDeviceAuthResult(int result) {
        record("handleDeviceAuthResult", result);
    }

    @Override
    public void handleSdkAuthResult(int result) {
        record("handleSdkAuthResult", result);
    }

    @Override
    public void handleSportData(int type, long timeMillis, int step, int distance, int calory, int sleep, int runDur, int heart) {
        record("handleSportData", type, timeMillis, step, distance, calory, sleep, runDur, heart);
    }

    @Override
    public void handleVibrationSignal(int result) {
        record("handleVibrationSignal", result);
    }

    @Override
    public void handlePhoneModeResult(int result) {
        record("handlePhoneModeResult", result);
    }

    @Override
    public void handleIdleTimeResult(int result) {
        record("handleIdleTimeResult", result);
    }

    @Override
    public void handleSleepTimeResult(int result) {
        record("handleSleepTimeResult", result);
    }

    @Override
    public void handleHourFormatResult(int result) {
        record("handleHourFormatResult", result);
    }

    @Override
    public void handleBatteryInfo(int battery, int status) {
        record("handleBatteryInfo", battery, status);
    }

    @Override
    public void handleDeviceInfo(String macaddress, String vendorCode, int version, int crcResult, String productCode) {
        record("handleDeviceInfo", macaddress, vendorCode, version, crcResult, productCode);
    }

    @Override
    public void handleAlarmResult(int result) {
        record("handleAlarmResult", result);
    }

    @Override
    public void handleDeviceModeResult(int result) {
        record("handleDeviceModeResult", result);
    }

    @Override
    public void handleNotifyResult(int result) {
        record("handleNotifyResult", result);
    }

    @Override
    public void handleSenserData(int result, long timeMillis, int heartRate, int sleepState) {
        record("handleSenserData", result, timeMillis, heartRate, sleepState);
    }

    @Override
    public void handleAutoHeartMode(int result) {
        record("handleAutoHeartMode", result);
    }

    @Override
    public void handleDeviceInfoResult(int result) {
        record("handleDeviceInfoResult", result);
    }

    @Override
    public void handleDayData(int type, long timeMillis, int data1, int data2) {
        record("handleDayData", type, timeMillis, data1, data2);
    }

    @Override
    public void handleCurrentSportData(int mode, int step, int calories, String time) {
        record("handleCurrentSportData", mode, step, calories, time);
    }

    @Override
    public void handleOtaInfo(String version, String path, boolean isUpdate) {
        record("handleOtaInfo", version, path, isUpdate);
    }

    @Override
    public void handleOtaProgress(int step, int progress) {
        record("handleOtaProgress", step, progress);
    }

    @Override
    public void handleDeviceCodeResult(int result) {
        record("handleDeviceCodeResult", result);
    }

    @Override
    public void handleDeviceCode(byte[] bytes) {
        record("handleDeviceCode", bytes);
    }

    @Override
    public void handleCharacteristicChanged(String uuid, byte[] bytes) {
        record("handleCharacteristicChanged", uuid, bytes);
    }

    @Override
    public void handleEcgModeResult(int result, int type) {
        record("handleEcgModeResult", result, type);
    }

    @Override
    public void handleEcgValue(int status, int[] values) {
        record("handleEcgValue", status, values);
    }

    @Override
    public void handleEcgHistory(int number, long timeMillis) {
        record("handleEcgHistory", number, timeMillis);
    }

    @Override
    public void handleEcgStartEnd(int id, int state, long timestamp) {
        record("handleEcgStartEnd", id, state, timestamp);
    }

    @Override
    public void handleEcgHistoryData(int id, int[] values) {
        record("handleEcgHistoryData", id, values);
    }

    @Override
    public void handleReminderResult(int result) {
        record("handleReminderResult", result);
    }

    @Override
    public void handleDeviceNameResult(int result) {
        record("handleDeviceNameResult", result);
    }

    @Override
    public void handleBpAdjustResult(int result) {
        record("handleBpAdjustResult", result);
    }

    @Override
    public void handleTemperatureModeResult(int result) {
        record("handleTemperatureModeResult", result);
    }

    @Override
    public void handleTemperatureData(int result, int temp) {
        record("handleTemperatureData", result, temp);
    }

    @Override
    public void handleAntiLostResult(int result) {
        record("handleAntiLostResult", result);
    }

    @Override
    public void handleSensorData(int heartRate, int highPressure, int lowPressure, int spo2, int fatigue) {
        record("handleSensorData", heartRate, highPressure, lowPressure, spo2, fatigue);
    }

    @Override
    public void handleMultipleSportData(int flag, int mode, int value, String recordDate) {
        record("handleMultipleSportData", flag, mode, value, recordDate);
    }

    @Override
    public void handleDeviceAction(int type) {
        record("handleDeviceAction", type);
    }

    @Override
    public void handleWifiState(String ipAddress, String username, int connectState, int port, String password) {
        record("handleWifiState", ipAddress, username, connectState, port, password);
    }

    @Override
    public void handleClassicBtInfo(int state, int bondFlag, String deviceMac, String phoneMac) {
        record("handleClassicBtInfo", state, bondFlag, deviceMac, phoneMac);
    }

    @Override
    public void handleClassicBtName(String deviceBtName) {
        record("handleClassicBtName", deviceBtName);
    }

    @Override
    public void handleAppIdNotify(String appId) {
        record("handleAppIdNotify", appId);
    }

    @Override
    public void ignoredCallbackB1(int value) {
        record("ignoredCallbackB1", value);
    }

    @Override
    public void ignoredCallbackM(int value) {
        record("ignoredCallbackM", value);
    }

    @Override
    public void ignoredCallbackN(int value) {
        record("ignoredCallbackN", value);
    }

    @Override
    public void ignoredCallbackJ1(int value) {
        record("ignoredCallbackJ1", value);
    }

    @Override
    public void ignoredCallbackE1(int value) {
        record("ignoredCallbackE1", value);
    }

    @Override
    public void ignoredCallbackG(int value) {
        record("ignoredCallbackG", value);
    }

    @Override
    public void ignoredCallbackF(int value) {
        record("ignoredCallbackF", value);
    }

    @Override
    public void ignoredCallbackW() {
        record("ignoredCallbackW");
    }

    @Override
    public void ignoredCallbackV0(int value) {
        record("ignoredCallbackV0", value);
    }

    @Override
    public void ignoredCallbackY0(String name, String model, int type, String version, String serial, String vendor, String date, String extra, String info) {
        record("ignoredCallbackY0", name, model, type, version, serial, vendor, date, extra, info);
    }

    @Override
    public void handleBindInfo(int type, int action) {
        record("handleBindInfo", type, action);
    }

    @Override
    public void handleDeviceTimeResult(int result) {
        record("handleDeviceTimeResult", result);
    }

    @Override
    public void handlePhoneCall(int type, String phoneNum) {
        record("handlePhoneCall", type, phoneNum);
    }

    @Override
    public void handleSmsInfo(byte[] data) {
        record("handleSmsInfo", data);
    }

    @Override
    public void handleECardInfo(byte[] data) {
        record("handleECardInfo", data);
    }

    @Override
    public void handleDeviceState(boolean ready, boolean connected, boolean bound) {
        record("handleDeviceState", ready, connected, bound);
    }

    @Override
    public void handleWallpaperState() {
        record("handleWallpaperState");
    }

    @Override
    public void handleDialStateChange() {
        record("handleDialStateChange");
    }

    @Override
    public void handleEditDialCustom() {
        record("handleEditDialCustom");
    }

    @Override
    public void handleFemaleReminderSet() {
        record("handleFemaleReminderSet");
    }

    @Override
    public void handleVolumeRequest() {
        record("handleVolumeRequest");
    }

    @Override
    public void handleContactCrc(String crc) {
        record("handleContactCrc", crc);
    }

    @Override
    public void handleHeartRateAreaResult(int result) {
        record("handleHeartRateAreaResult", result);
    }

    @Override
    public void handleSensorStateChange(int sensor, int state) {
        record("handleSensorStateChange", sensor, state);
    }

    @Override
    public void handleLanguageResult(int result) {
        record("handleLanguageResult", result);
    }

    @Override
    public void handleUserInfoResult(int result) {
        record("handleUserInfoResult", result);
    }

    @Override
    public void handleGoalStepResult(int result) {
        record("handleGoalStepResult", result);
    }

    @Override
    public void handleReminderTextResult(int result) {
        record("handleReminderTextResult", result);
    }

    @Override
    public void handleRssiData(int rssi) {
        record("handleRssiData", rssi);
    }

    @Override
    public void handleDialCustomInfo(int flag, int type, int color, int count) {
        record("handleDialCustomInfo", flag, type, color, count);
    }

    @Override
    public void handleTemperatureModeChange(int enable) {
        record("handleTemperatureModeChange", enable);
    }

    @Override
    public void handleDeviceSystemCharacteristic(int status, String uuid, byte[] bytes) {
        record("handleDeviceSystemCharacteristic", status, uuid, bytes);
    }

    @Override
    public void handleDialInfo(String productType, String productId, int dialIndex, int rings, int dialColor, int displayTimeType, int dialStyle, int dialPosition, int dialCount, int convertUnitType, int bpCalibration) {
        record("handleDialInfo", productType, productId, dialIndex, rings, dialColor, displayTimeType, dialStyle, dialPosition, dialCount, convertUnitType, bpCalibration);
    }

    @Override
    public int handleUnsupportedQuery(int type, int start, int count, int[] values) {
        record("handleUnsupportedQuery", type, start, count, values);
        // A binder proxy returns the int read from the reply parcel, while this stub returns a
        // fixed 0 whatever it is given.
        return 0;
    }

    @Override
    public int handleUnsupportedRead(int type, int start, int count, int[] values) {
        record("handleUnsupportedRead", type, start, count, values);
        // This also returns a fixed 0 in place of a value read from a reply parcel.
        return 0;
    }

    @Override
    public void handleDialJsonContent(String content) {
        record("handleDialJsonContent", content);
    }

    @Override
    public void handleFactoryTestData(byte[] bytes) {
        record("handleFactoryTestData", bytes);
    }

    @Override
    public void handleBandFunctions(int functions, boolean[] supporting) {
        record("handleBandFunctions", functions, supporting);
    }
}
