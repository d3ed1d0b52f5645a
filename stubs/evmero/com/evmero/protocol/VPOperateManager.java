package com.evmero.protocol;

import android.content.Context;

import com.evmero.protocol.listener.data.IDeviceFunctionStatusChangeListener;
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
 * its functions) and records the commands the app sends in {@link #sentCommands}.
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
