/*
 * Runs one of several deferred actions picked by an integer opcode, each using the same stored
 * target, payload and int value. Opcodes 0 to 3 hand these values on to other components'
 * handlers. Opcodes 4 and 5 push a heart rate and a sport data sample into one of two GPS sport
 * activities. Any other opcode tries to bond a Bluetooth device and, on failure, posts a new
 * instance with opcode 6 and one fewer attempt after 100 ms. Each opcode must come with a target
 * and payload of the types its branch casts to, or run throws ClassCastException.
 */
package androidx.profileinstaller;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import androidx.work.multiprocess.IWorkManagerImplCallback;
import androidx.work.multiprocess.ListenableWorkerImpl;

import bluetooth.BluetoothBondHelper;

import com.jieli.bluetooth_connect.data.HistoryRecordDbHelper;
import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;
import com.jieli.jl_bt_ota.interfaces.IActionCallback;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.SportDataAllInfo;
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity;
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms;
import com.dradanor.orunningplus.manager.JRingManager;
import com.dradanor.orunningplus.utils.LogUtils;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlinx.coroutines.c1_2;

/**
 * Runnable that dispatches on its opcode; target and payload are what the opcode works on, and
 * value is an int whose meaning depends on the opcode.
 */
public final class OpcodeRunnable implements Runnable {
    public final int opcode;
    public final int value;
    public final Object target;
    public final Object payload;

    public OpcodeRunnable(Object target, Object payload, int value, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }

    /**
     * Sets the same four fields as the other constructors; only the parameter order and types
     * differ, so callers must check which argument lands in value.
     */
    public OpcodeRunnable(int value, BaseActivity target, SportDataAllInfo payload, int opcode) {
        this.opcode = opcode;
        this.value = value;
        this.target = target;
        this.payload = payload;
    }

    public OpcodeRunnable(Object target, int value, Object payload, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.value = value;
        this.payload = payload;
    }

    public final void run() {
        BluetoothDevice bluetoothDevice;
        SportDataAllInfo info;

        // Fields are copied to locals so the retry branch can decrement value without touching the
        // final field; the lowered count travels only in the new runnable.
        int opcode = this.opcode;
        int value = this.value;
        Object payload = this.payload;
        Object target = this.target;
        switch (opcode) {
            // Any opcode outside 0 to 5 lands here, including the 6 used for re-posts, so all of
            // them are treated as a bond attempt with target as a BluetoothDevice.
            default:
                bluetoothDevice = (BluetoothDevice) target;
                // The boolean from createBond alone decides whether a retry is scheduled, and it
                // is logged with the current count.
                boolean bonded = BluetoothBondHelper.createBond(bluetoothDevice);
                String lineSeparator = LogConfig.lineSeparator;
                LogUtils.log("create bond device " + value + " : " + bonded);
                // retry bonding with one attempt less until none remain
                if (!bonded && value > 0) {
                    // The retry happens only when createBond returned false. A starting value
                    // of 3 allows attempts 3, 2, 1 and 0, which is at most four createBond calls.
                    value--;
                    JRingManager deviceManager = (JRingManager) payload;
                    // The no-argument Handler binds to the Looper of the thread running this
                    // Runnable, so that thread must have one; the retry later runs on the same
                    // thread.
                    Handler handler = new Handler();
                    // payload is cast to JRingManager and handed on unchanged, and opcode 6 sends
                    // the retry back into the default branch.
                    OpcodeRunnable runnable = new OpcodeRunnable(bluetoothDevice, value, deviceManager, 6);
                    handler.postDelayed(runnable, 100);
                }

                break;
            case 0:
                writerResult((DeviceProfileWriter) target, value, payload);
                break;
            case 1:
                ListenableWorkerImpl.c((c1_2) target, value, (IWorkManagerImplCallback) payload);
                break;
            case 2:
                bluetoothDevice = (BluetoothDevice) payload;
                HistoryRecordDbHelper.e((HistoryRecordDbHelper) target, bluetoothDevice, value);
                break;
            case 3:
                byte[] param = (byte[]) payload;
                BluetoothOTAManager.e((IActionCallback) target, param, value);
                break;
            case 4:
                info = (SportDataAllInfo) payload;
                GpsSportActivity activity = (GpsSportActivity) target;
                // Only a positive value counts as a heart-rate reading; zero or a negative value
                // leaves the shown rate as it is.
                if (value > 0) {
                    activity.setCurrentHeartRate(value);
                    activity.updateHeartRate(value);
                }

                // The device distance replaces totalDistance only when the activity is not
                // ignoring it, and it is logged before the sport view refreshes.
                if (!activity.getIgnoreDeviceDistance()) {
                    activity.totalDistance = info.getDistance();
                    StringBuilder message = new StringBuilder();
                    String separator = LogConfig.lineSeparator;
                    message.append("实时步数返回totalDistance=  ").append(activity.totalDistance);
                    LogUtils.log(message.toString());
                    activity.updateSportData();
                }

                // Steps and calories are copied from the sample only while isNewSession is false;
                // the calorie display reads back through getTotalCalorie after the set.
                if (!activity.isNewSession) {
                    activity.totalStep = info.getStep();
                    activity.updateSteps(info.getStep());
                    activity.setTotalCalorie(info.getCalories());
                    activity.updateCalories(activity.getTotalCalorie());
                }

                return;
            case 5:
                info = (SportDataAllInfo) payload;
                // Same flow as opcode 4 for the other activity type, except that the step and
                // calorie update depends on isResultMode.
                GpsSportActivityHms hmsActivity = (GpsSportActivityHms) target;
                if (value > 0) {
                    hmsActivity.setCurrentHeartRate(value);
                    hmsActivity.updateHeartRate(value);
                }

                if (!hmsActivity.getIgnoreDeviceDistance()) {
                    hmsActivity.totalDistance = info.getDistance();
                    StringBuilder hmsMessage = new StringBuilder();
                    String hmsSeparator = LogConfig.lineSeparator;
                    hmsMessage.append("实时步数返回totalDistance=  ").append(hmsActivity.totalDistance);
                    LogUtils.log(hmsMessage.toString());
                    hmsActivity.updateSportData();
                }

                if (!hmsActivity.isResultMode) {
                    hmsActivity.totalStep = info.getStep();
                    hmsActivity.updateSteps(info.getStep());
                    hmsActivity.setTotalCalorie(info.getCalories());
                    hmsActivity.updateCalories(hmsActivity.getTotalCalorie());
                }
        }

    }

    /** Opcode 0: the profile writer's result, told to the writer's diagnostics callback. */
    private static void writerResult(DeviceProfileWriter writer, int code, Object data) {
        try {
            // mDiagnostics is read by reflection from DeviceProfileWriter; if the field is missing
            // or can't be read, the exception is logged with the code and nothing is delivered.
            java.lang.reflect.Field field = DeviceProfileWriter.class.getDeclaredField("mDiagnostics");
            field.setAccessible(true);
            ProfileInstaller.DiagnosticsCallback diagnostics = (ProfileInstaller.DiagnosticsCallback) field.get(writer);
            // A writer with no callback gets no report; code and data are passed through as given.
            if (diagnostics != null) {
                diagnostics.onResultReceived(code, data);
            }
        } catch (ReflectiveOperationException e) {
            LogUtils.log("profile writer result " + code + " : " + e);
        }
    }
}
