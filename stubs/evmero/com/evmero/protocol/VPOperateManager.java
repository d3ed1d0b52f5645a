package com.evmero.protocol;

import android.content.Context;

import com.evmero.protocol.listener.base.IABleConnectStatusListener;
import com.evmero.protocol.listener.base.IBleWriteResponse;
import com.evmero.protocol.listener.base.IConnectResponse;
import com.evmero.protocol.listener.base.INotifyResponse;
import com.evmero.protocol.listener.data.IBatteryDataListener;
import com.evmero.protocol.listener.data.IDeviceFunctionStatusChangeListener;
import com.evmero.protocol.listener.data.IOriginData3Listener;
import com.evmero.protocol.listener.data.IWomenDataListener;
import com.evmero.protocol.model.datas.WomenData;
import com.evmero.protocol.model.datas.BatteryData;
import com.evmero.protocol.model.datas.OriginHalfHourData;
import com.evmero.protocol.listener.data.IMtuChangeListener;
import com.evmero.protocol.model.enums.ECPUPlatform;
import com.evmero.protocol.model.enums.ECpuType;
import com.evmero.protocol.model.enums.EFunctionStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the evmero watch SDK's operation manager, the app's way to the watch. It keeps the
 * watch's state that a run or test sets (CPU type and platform, the MTU it grants, the state of
 * its functions, its battery and health records), answers the app's reads through the listeners
 * the app passes and records the commands the app sends in {@link #sentCommands}.
 */
public class VPOperateManager {

    private static final VPOperateManager INSTANCE = new VPOperateManager();

    public final List<String> sentCommands = new ArrayList<>();
    public final Map<IDeviceFunctionStatusChangeListener.DeviceFunction, EFunctionStatus> functionStatus = new HashMap<>();
    private Context context;
    private ECpuType cpuType;
    private ECPUPlatform cpuPlatform;
    /** The largest MTU the watch grants. */
    private int maxMtu = 247;

    public static VPOperateManager getInstance() {
        return INSTANCE;
    }

    public static VPOperateManager getMangerInstance(Context context) {
        return INSTANCE;
    }

    public static void notifyFunctionStatus(VPOperateManager manager, IDeviceFunctionStatusChangeListener.DeviceFunction function, EFunctionStatus status) {
        manager.functionStatus.put(function, status);
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** What the watch holds, as a run sets it: its battery, its half-hour health records; null until set. */
    public BatteryData battery;
    public OriginHalfHourData halfHourData;

    /** Connects the watch at the address (it is in reach: the link and its notifications come up at once, code 0). */
    public void connectDevice(String address, IConnectResponse connectResponse, INotifyResponse notifyResponse) {
        sentCommands.add("connectDevice " + address);
        connectResponse.connectState(0, null, false);
        notifyResponse.notifyState(0);
    }

    /** The link's state changes of the watch at the address go to the listener (16 connected, 32 disconnected). */
    public void registerConnectStatusListener(String address, IABleConnectStatusListener listener) {
        statusListener = listener;
        listener.onConnectStatusChanged(address, 16);
    }

    private IABleConnectStatusListener statusListener;

    public void disconnectWatch(IBleWriteResponse response) {
        sentCommands.add("disconnectWatch");
        response.onResponse(0);
        if (statusListener != null) {
            statusListener.onConnectStatusChanged("", 32);
        }
    }

    /** The menstrual cycle the watch holds, null until the app set one. */
    public WomenData womenData;

    /** Sets the menstrual cycle on the watch; it answers with the cycle it now holds. */
    public void settingWomenState(IBleWriteResponse response, IWomenDataListener listener, WomenData setting) {
        sentCommands.add("settingWomenState " + setting);
        womenData = setting;
        response.onResponse(0);
        listener.onWomenDataChange(setting);
    }

    /** Reads the battery; the watch answers through the listener. */
    public void readBattery(IBleWriteResponse response, IBatteryDataListener listener) {
        sentCommands.add("readBattery");
        response.onResponse(0);
        if (battery != null) {
            listener.onDataChange(battery);
        }
    }

    /** Reads the stored health records; the watch hands them to the listener, then says it is done. */
    public void readOriginData(IBleWriteResponse response, IOriginData3Listener listener) {
        sentCommands.add("readOriginData");
        response.onResponse(0);
        if (halfHourData != null) {
            listener.onOriginHalfHourDataChange(halfHourData);
        }
        listener.onReadOriginComplete();
    }

    public void changeMTU(int mtu, IMtuChangeListener listener) {
        sentCommands.add("changeMTU " + mtu);
        listener.onChangeMtuLength(Math.min(mtu, maxMtu));
    }

    /** Starts a search for watches; the request is recorded (the watch is not rebuilt). */
    public void startScanDevice(Object callback) {
        sentCommands.add("startScanDevice");
    }

    public ECpuType getCpuType() {
        return cpuType;
    }

    public ECPUPlatform getCPUPlatform() {
        return cpuPlatform;
    }

    public void setCpuType(ECpuType cpuType) {
        this.cpuType = cpuType;
    }

    public void setCpuPlatform(ECPUPlatform cpuPlatform) {
        this.cpuPlatform = cpuPlatform;
    }

    public void setMaxMtu(int maxMtu) {
        this.maxMtu = maxMtu;
    }
}
