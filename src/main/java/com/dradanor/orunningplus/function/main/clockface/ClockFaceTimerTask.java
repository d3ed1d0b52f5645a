/*
 * Runs one of several periodic jobs, picking the job by kind and casting target to the type that
 * job needs. The jobs are a stall watch on dial-sending progress, plain delegation to another
 * runnable, an OAD device scan and a CPU report, a device tick, a timed trigger, a session
 * restart, and ECG sample draining. The ECG jobs share one pattern: a read cursor on the buffer
 * moves forward only when a full chunk is available, so partial data waits for a later run. Only
 * kind 0 switches to the UI thread; every other listener is called on the thread running this
 * task.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.app.Activity;
import android.content.Context;

import com.dradanor.orunningplus.manager.HealthDataCallback;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.LogUtils;
import com.dradanor.orunningplus.utils.Task;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.oad.OnFindOadDeviceListener;
import com.evmero.protocol.model.enums.ECPUPlatform;
import com.evmero.protocol.model.enums.ECpuType;

import adc.AdcBatch;
import adc.AdcChunk;
import adcpair.AdcSamplePair;
import devicesession.ConnectionState;
import devicesession.SessionConfig;
import devicesession.SessionHolder;
import devicesync.DeviceTimer;
import devicesync.SyncTask;
import ecg.EcgSampleBuffer;
import ecg.EcgWaveformBuffer;
import locking.SyncLock;
import oad.OadSession;
import oadscan.OadRequest;
import oadscan.OadScanCallback;
import registry.TaskRegistry;
import throttle.ThrottleGate;

import java.util.Map;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ClockFaceTimerTask extends TimerTask {
    /**
     * Selects the branch in run; kinds 0 to 10 have their own case, and any other value falls to
     * default.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so a target that does not match its kind throws
     * ClassCastException when run.
     */
    public final Object target;

    public ClockFaceTimerTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Each holder is assigned only by its own ECG branch, and only when enough samples were
        // buffered; otherwise it stays null and nothing is delivered.
        AdcSamplePair samplePair = null;
        AdcChunk adcChunk = null;
        AdcBatch adcBatch = null;
        switch (this.kind) {
            case 0: {
                MassiveDialFragment fragment = (MassiveDialFragment) this.target;
                int progress = fragment.sendProgress;
                // Progress unchanged since the last check: stop watching
                if (progress == fragment.dialIndex) {
                    String separator = LogConfig.lineSeparator;
                    LogUtils.log("\u68c0\u67e5\u8fdb\u5ea6\u76f8\u540c\uff01");
                    // getActivity returns null when the fragment is not attached, so the UI post
                    // is skipped, but the task is still cancelled below.
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new DialPostRunnable(fragment, 4));
                    }
                    // Cancelling stops later runs of this TimerTask; the current run still
                    // finishes.
                    cancel();
                } else {
                    // Storing the progress seen now gives the next run its comparison value: 30
                    // then 45 updates dialIndex to 45, and a following 45 counts as a stall.
                    fragment.dialIndex = progress;
                    String separator = LogConfig.lineSeparator;
                    LogUtils.log("\u68c0\u67e5\u8fdb\u5ea6\u4e0d\u76f8\u540c\uff01");
                }
                return;
            }
            case 1:
                ((Task) this.target).run();
                return;
            case 2:
                ((HealthDataCallback) this.target).run();
                return;
            case 3: {
                OadSession session = ((OadRequest) this.target).session;
                // Scan results go to an OadScanCallback bound to this same session.
                VPOperateManager.getMangerInstance((Context) session.context).startScanDevice(new OadScanCallback(session));
                return;
            }
            case 4: {
                OadRequest request = (OadRequest) this.target;
                OadSession session = request.session;
                Object deviceMac = session.deviceMac;
                // The CPU type and CPU platform are read from the manager and passed to the
                // listener in two separate findOadDevice calls, both with the session's MAC.
                ECpuType cpuType = VPOperateManager.getMangerInstance((Context) session.context).getCpuType();
                ECPUPlatform cpuPlatform = VPOperateManager.getMangerInstance((Context) request.session.context).getCPUPlatform();
                OadSession session2 = request.session;
                ((OnFindOadDeviceListener) session2.listener).findOadDevice((String) session2.deviceMac, cpuType);
                OadSession session3 = request.session;
                ((OnFindOadDeviceListener) session3.listener).findOadDevice((String) session3.deviceMac, cpuPlatform);
                return;
            }
            case 5: {
                DeviceTimer timer = (DeviceTimer) this.target;
                // getClass throws NullPointerException when handler is null, so tick is reached
                // only when a handler is set.
                timer.handler.getClass();
                DeviceTimer.tick(timer);
                return;
            }
            case 6: {
                long currentTimeMillis = System.currentTimeMillis();
                ThrottleGate gate = (ThrottleGate) this.target;
                long lastTime = gate.lastTime;
                // Nothing fires while lastTime is still 0 or the clock has not moved past it, so
                // lastTime has to be set nonzero elsewhere before this task triggers.
                if (lastTime != 0L && currentTimeMillis > lastTime) {
                    long rate = 0 / (currentTimeMillis - lastTime);
                    // The trigger passes null, and lastTime then moves to now, so the next run
                    // measures from this call.
                    gate.listener.onTrigger(null);
                    gate.lastTime = currentTimeMillis;
                }
                return;
            }
            case 7: {
                SessionHolder holder = (SessionHolder) this.target;
                holder.owner.getClass();
                ConnectionState state = holder.connection;
                ((SessionConfig) state.config).owner.getClass();
                TaskRegistry taskRegistry = ((SessionConfig) state.config).registry;
                ((SyncLock) taskRegistry.syncLock).getClass();
                // Entries are walked while holding the registry's monitor, and each value is cast
                // to SyncTask, so any other value type throws ClassCastException here.
                synchronized (taskRegistry) {
                    for (Map.Entry entry : (Set<Map.Entry>) ((ConcurrentHashMap) taskRegistry.tasks).entrySet()) {
                        ((SyncTask) entry.getValue()).getClass();
                    }
                }
                // pending is cleared while holding holder.lock, and restart is called only after
                // that lock is released.
                synchronized (holder.lock) {
                    holder.pending = null;
                }
                holder.restart();
                return;
            }
            case 8: {
                EcgSampleBuffer buffer = (EcgSampleBuffer) this.target;
                CopyOnWriteArrayList samples = buffer.samples;
                int size = samples.size();
                int index = buffer.readIndex;
                // A chunk is exactly 25 samples. With readIndex 50 and size 80, end is 75, samples
                // 50 to 74 are copied and readIndex becomes 75. A later run with size 90 is short
                // of 100, so nothing is sent.
                int end = index + 25;
                int[] chunk;
                if (size >= end) {
                    chunk = new int[25];
                    for (; index < end; index++) {
                        chunk[index - buffer.readIndex] = (Integer) samples.get(index);
                    }
                    buffer.readIndex = end;
                } else {
                    chunk = null;
                }
                if (chunk != null && chunk.length != 0) {
                    // Only the values go out; the second argument is always null for this kind.
                    buffer.listener.onEcgADCChange(chunk, null);
                }
                return;
            }
            case 9: {
                EcgWaveformBuffer buffer = (EcgWaveformBuffer) this.target;
                if (buffer.callback != null) {
                    CopyOnWriteArrayList samples = buffer.samples;
                    int size = samples.size();
                    int index = buffer.readIndex;
                    int end = index + 10;
                    // This case takes 10 values plus the timestamps at the same positions, and the
                    // cursor moves only when all 10 are present.
                    if (size >= end && size > 0) {
                        int[] values = new int[10];
                        int[] times = new int[10];
                        for (; index < end; index++) {
                            values[index - buffer.readIndex] = (Integer) samples.get(index);
                            // timestamps is read at the same index as samples, so it must hold at
                            // least end entries or get throws IndexOutOfBoundsException.
                            times[index - buffer.readIndex] = (Integer) buffer.timestamps.get(index);
                        }
                        samplePair = new AdcSamplePair();
                        samplePair.first = values;
                        samplePair.second = times;
                        buffer.readIndex = end;
                    }
                    if (samplePair != null) {
                        int rate = buffer.rate;
                        int[] first = (int[]) samplePair.first;
                        if (first != null) {
                            new StringBuilder().append(first.length).append("");
                        }
                        if (first != null && first.length != 0) {
                            buffer.callback.onEcgADCChange(first, (int[]) samplePair.second);
                        }
                    }
                }
                return;
            }
            // Works like kind 9, but with 20-sample chunks held in an AdcChunk.
            case 10: {
                EcgWaveformBuffer buffer = (EcgWaveformBuffer) this.target;
                if (buffer.callback != null) {
                    CopyOnWriteArrayList samples = buffer.samples;
                    int size = samples.size();
                    int index = buffer.readIndex;
                    int end = index + 20;
                    if (size >= end && size > 0) {
                        int[] values = new int[20];
                        int[] times = new int[20];
                        for (; index < end; index++) {
                            values[index - buffer.readIndex] = (Integer) samples.get(index);
                            times[index - buffer.readIndex] = (Integer) buffer.timestamps.get(index);
                        }
                        adcChunk = new AdcChunk();
                        adcChunk.first = values;
                        adcChunk.second = times;
                        buffer.readIndex = end;
                    }
                    if (adcChunk != null) {
                        int rate = buffer.rate;
                        int[] first = (int[]) adcChunk.first;
                        if (first != null) {
                            new StringBuilder().append(first.length).append("");
                        }
                        if (first != null && first.length != 0) {
                            buffer.callback.onEcgADCChange(first, (int[]) adcChunk.second);
                        }
                    }
                }
                return;
            }
            // Any kind outside 0 to 10 lands here and works like kind 10, with the 20-sample chunk
            // held in an AdcBatch.
            default: {
                EcgWaveformBuffer buffer = (EcgWaveformBuffer) this.target;
                if (buffer.callback != null) {
                    CopyOnWriteArrayList samples = buffer.samples;
                    int size = samples.size();
                    int index = buffer.readIndex;
                    int end = index + 20;
                    if (size >= end && size > 0) {
                        int[] values = new int[20];
                        int[] times = new int[20];
                        for (; index < end; index++) {
                            values[index - buffer.readIndex] = (Integer) samples.get(index);
                            times[index - buffer.readIndex] = (Integer) buffer.timestamps.get(index);
                        }
                        adcBatch = new AdcBatch();
                        adcBatch.first = values;
                        adcBatch.second = times;
                        buffer.readIndex = end;
                    }
                    if (adcBatch != null) {
                        int rate = buffer.rate;
                        int[] first = (int[]) adcBatch.first;
                        if (first != null) {
                            new StringBuilder().append(first.length).append("");
                        }
                        if (first != null && first.length != 0) {
                            buffer.callback.onEcgADCChange(first, (int[]) adcBatch.second);
                        }
                    }
                }
                return;
            }
        }
    }
}
