/*
 * Gives the scans of a DeviceManager2 their RxJava completion and finally actions in one class,
 * with type picking the action at construction. Types 0 to 2 stop the scan: 0 also posts a
 * SCAN_STOP event, while 1 and 2 only log the thread. Type 3, 4, 5 and every other value call
 * onScanFinished and clear colorModel, and all of these except 3 also dispose the owner's
 * itemAnimator disposable when one is set.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.LogUtils;

import event.EventMessage;
import app.ble2.BleHelper;

/**
 * Completion and finally actions of the device scans of {@link DeviceManager2}, selected by {@code type}.
 */
public final class ScanCompletionRunnable implements io.reactivex.rxjava3.functions.Action {

    public final int type;
    public final DeviceManager2 owner;

    public ScanCompletionRunnable(DeviceManager2 owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Each case ends with return, so no case runs into the next.
     */
    @Override
    public final void run() {
        DeviceManager2 owner = this.owner;
        switch (type) {
            case 0: {
                // scanAllDevice doOnComplete
                String ls = LogConfig.lineSeparator;
                LogUtils.log("scanAllDevice: doOnComplete  stopScanDevice");
                // The scan is stopped before SCAN_STOP is posted, so the event goes out only after
                // stopScanDevice has returned.
                owner.stopScanDevice();
                org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
                EventMessage msg = new EventMessage();
                msg.type = "SCAN_STOP";
                eventBus.post(msg);
                return;
            }
            case 1: {
                // connectPairedDevice doOnComplete scanTimerDisposable
                String ls = LogConfig.lineSeparator;
                BleHelper.logConcat("connectPairedDevice: doOnComplete scanTimerDisposable thread : ", Thread.currentThread().getName());
                owner.stopScanDevice();
                return;
            }
            // Types 1 and 2 run identical steps.
            case 2: {
                // connectPairedDevice doOnComplete scanTimerDisposable
                String ls = LogConfig.lineSeparator;
                BleHelper.logConcat("connectPairedDevice: doOnComplete scanTimerDisposable thread : ", Thread.currentThread().getName());
                owner.stopScanDevice();
                return;
            }
            case 3: {
                // scanDevice doFinally
                String ls = LogConfig.lineSeparator;
                LogUtils.log("scanDevice doFinally ");
                owner.onScanFinished();
                // colorModel is cleared after onScanFinished, so that call still sees the old
                // value.
                owner.colorModel = null;
                return;
            }
            case 4: {
                // reScanDevice doFinally scanDisposable
                String ls = LogConfig.lineSeparator;
                BleHelper.logConcat("reScanDevice: doFinally scanDisposable thread : ", Thread.currentThread().getName());
                owner.onScanFinished();
                owner.colorModel = null;
                io.reactivex.rxjava3.disposables.Disposable d = owner.itemAnimator;
                // The null check covers an owner with no stored disposable; disposing an RxJava
                // Disposable that is already disposed does nothing.
                if (d != null) d.dispose();
                return;
            }
            // Type 5 and every unlisted type, negatives included, repeat the steps of type 4 with
            // a different log text.
            case 5: {
                // connectPairedDevice doFinally scanDisposable
                String ls = LogConfig.lineSeparator;
                BleHelper.logConcat("connectPairedDevice: doFinally scanDisposable thread : ", Thread.currentThread().getName());
                Object tag = DeviceManager2.Companion;
                owner.onScanFinished();
                owner.colorModel = null;
                io.reactivex.rxjava3.disposables.Disposable d = owner.itemAnimator;
                if (d != null) d.dispose();
                return;
            }
            default: // connectPairedDevice doFinally scanDisposable
            {
                String ls = LogConfig.lineSeparator;
                BleHelper.logConcat("connectPairedDevice: doFinally scanDisposable thread : ", Thread.currentThread().getName());
                Object tag = DeviceManager2.Companion;
                owner.onScanFinished();
                owner.colorModel = null;
                io.reactivex.rxjava3.disposables.Disposable d = owner.itemAnimator;
                if (d != null) d.dispose();
                return;
            }
        }
    }
}
