/*
 * Turns Android GATT callbacks into OTA transfer state: each callback records status into the
 * executor created for this kit, raises static flags (BleOtaFlags for kit 0, OtaStatus otherwise)
 * and reports to the UI through Message codes on handler. Control runs from connect to service
 * discovery to finding the write characteristic, which hands the gatt, characteristic and handler
 * to the executor. On the default path discovery then asks for a 512-byte MTU, and onMtuChanged
 * resumes the work on the shared background thread. A failed read or write disconnects the link,
 * and a disconnect stops the executor and cancels its timer.
 */
package app.task;

import app.tasks.RetryTask;
import app.utils.MathUtils;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import app.ble2.BleHelper;
import ota.LegacyOtaExecutor;
import ota.OtaServiceIds;
import ota.OtaStatus;

import java.util.Timer;
import java.util.UUID;

public final class BleGattCallback extends BluetoothGattCallback {

    // Receives status messages for the UI
    public Handler handler;
    // 1 drives the legacy OTA executor, anything else the current one
    public final int kit;
    /**
     * Posts work from the GATT callbacks to the shared handlerThread, so that work does not run
     * inside the callback itself.
     */
    public final Handler backgroundHandler;
    /**
     * Holds the executor built in the constructor; callbacks cast it by kit, so kit 0 expects an
     * OtaExecutor and the default branches expect a LegacyOtaExecutor.
     */
    public final Object activity;

    // One thread shared by all instances for work posted from the callbacks.
    private static final HandlerThread handlerThread = new HandlerThread("HandlerThread");

    static {
        // Started at class load so that getLooper in the instance initializer has a live thread;
        // HandlerThread.getLooper returns null for a thread that was never started.
        handlerThread.start();
    }

    {
        // Runs before the constructor body, so every instance posts to the shared thread.
        this.backgroundHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Only the executor is built here; handler is not set, so a caller must assign it before any
     * callback fires, since every branch that messages the UI dereferences it.
     */
    public BleGattCallback(int kit) {
        this.kit = kit;
        switch (kit) {
            case 1: {
                LegacyOtaExecutor legacyOtaExecutor = new LegacyOtaExecutor();
                // 257 equals BluetoothGatt.GATT_FAILURE, so no status reads as success (0) until a
                // read or write callback stores a real one.
                legacyOtaExecutor.writeStatus = 257;
                legacyOtaExecutor.readStatus = 257;
                // 23 is the default BLE ATT MTU, in force until an MTU exchange changes it.
                legacyOtaExecutor.mtu = 23;
                legacyOtaExecutor.gatt = null;
                legacyOtaExecutor.progress = 0;
                this.activity = legacyOtaExecutor;
                return;
            }
            default: {
                OtaExecutor otaExecutor = new OtaExecutor();
                otaExecutor.writeStatus = 257;
                otaExecutor.readStatus = 257;
                otaExecutor.mtu = 23;
                otaExecutor.gatt = null;
                otaExecutor.progress = 0;
                otaExecutor.stopRequested = false;
                this.activity = otaExecutor;
                return;
            }
        }
    }

    /**
     * Reads the first byte of a notification as an opcode and sets the matching flag: 23 is logged
     * as notify_prn, 24 as notify_upgrade and 37 as notify_obj_create; other opcodes are ignored.
     */
    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        switch (this.kit) {
            case 0: {
                super.onCharacteristicChanged(gatt, characteristic);
                Log.d("BleStateHandler", "onCharacteristicChanged");
                byte[] value = characteristic.getValue();
                byte opcode = value[0];
                if (opcode != 23) {
                    if (opcode != 24) {
                        if (opcode == 37) {
                            BleOtaFlags.objectCreated = true;
                            Log.d("BleStateHandler", "notify_obj_create");
                        }
                    } else {
                        // A 4-byte reply counts as success only when byte 1 is 0, but any 3-byte
                        // reply counts as success; upgradeNotified is set in every case so a
                        // waiter can tell a reply arrived even when upgradeOk stays false.
                        if (value.length == 4 && value[1] == 0) {
                            BleOtaFlags.upgradeOk = true;
                        }
                        if (value.length == 3) {
                            BleOtaFlags.upgradeOk = true;
                        }
                        BleOtaFlags.upgradeNotified = true;
                        Log.d("BleStateHandler", "notify_upgrade");
                    }
                } else {
                    // Little-endian PRN value, offset by one byte in the 4-byte form
                    if (value.length == 3) {
                        // Example: {23, 0x10, 0x02} gives 0x0210 = 528, and the 4-byte form {23,
                        // x, 0x10, 0x02} gives the same 528. Other lengths leave prnValue
                        // unchanged but still set prnNotified.
                        int low = value[1] & 0xff;
                        BleOtaFlags.prnValue = (value[2] & 0xff) << 8 | low;
                    } else if (value.length == 4) {
                        int low = value[2] & 0xff;
                        BleOtaFlags.prnValue = (value[3] & 0xff) << 8 | low;
                    }
                    BleOtaFlags.prnNotified = true;
                    Log.d("BleStateHandler", "notify_prn");
                }
                return;
            }
            default: {
                super.onCharacteristicChanged(gatt, characteristic);
                Log.d("BleStateHandler", "onCharacteristicChanged");
                byte[] value = characteristic.getValue();
                byte opcode = value[0];
                if (opcode != 23) {
                    if (opcode != 24) {
                        if (opcode == 37) {
                            OtaStatus.objectCreated = true;
                            Log.d("BleStateHandler", "notify_obj_create");
                        }
                    } else {
                        OtaStatus.upgradeNotified = true;
                        Log.d("BleStateHandler", "notify_upgrade");
                    }
                } else {
                    // No length check here, so an opcode-23 notification must carry at least three
                    // bytes. The result is a short, so {23, 0xFF, 0xFF} gives -1, and any value
                    // above 32767 comes out negative.
                    short low = (short) (value[1] & 0xff);
                    OtaStatus.prnValue = (short) ((short) ((value[2] & 0xff) << 8) | low);
                    OtaStatus.prnNotified = true;
                    Log.d("BleStateHandler", "notify_prn");
                }
                return;
            }
        }
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        switch (this.kit) {
            case 0: {
                super.onCharacteristicRead(gatt, characteristic, status);
                OtaExecutor otaExecutor = (OtaExecutor) this.activity;
                Log.d("PxiBleOTAexecuter", "set read status:" + status);
                otaExecutor.readStatus = status;
                // Any status other than GATT_SUCCESS (0) sends message 1 with the failure text to
                // the UI, then drops the link.
                if (status != 0) {
                    Log.d("BleStateHandler", "read fail" + status);
                    String text = "Characteristic Read Fail: " + status;
                    Message message = new Message();
                    message.what = 1;
                    message.obj = text;
                    this.handler.sendMessage(message);
                    gatt.disconnect();
                }
                return;
            }
            default: {
                super.onCharacteristicRead(gatt, characteristic, status);
                LegacyOtaExecutor legacyOtaExecutor = (LegacyOtaExecutor) this.activity;
                Log.d("PxiBleOTAexecuter", "set read status:" + status);
                legacyOtaExecutor.readStatus = status;
                if (status != 0) {
                    Log.d("BleStateHandler", "read fail" + status);
                    String text = "Characteristic Read Fail: " + status;
                    Message message = new Message();
                    message.what = 1;
                    message.obj = text;
                    this.handler.sendMessage(message);
                    gatt.disconnect();
                }
                return;
            }
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        switch (this.kit) {
            case 0: {
                super.onCharacteristicWrite(gatt, characteristic, status);
                ((OtaExecutor) this.activity).writeStatus = status;
                // The active gatt is refreshed on every write, whether it failed or not, so
                // OtaGattConfig follows the connection the writes actually use.
                OtaGattConfig.instance.setActiveGatt(gatt);
                if (status != 0) {
                    Log.d("BleStateHandler", "write fail" + status);
                    String text = "Characteristic Write Fail: " + status;
                    Message message = new Message();
                    message.what = 1;
                    message.obj = text;
                    this.handler.sendMessage(message);
                    gatt.disconnect();
                }
                return;
            }
            default: {
                super.onCharacteristicWrite(gatt, characteristic, status);
                ((LegacyOtaExecutor) this.activity).writeStatus = status;
                if (status != 0) {
                    Log.d("BleStateHandler", "write fail" + status);
                    String text = "Characteristic Write Fail: " + status;
                    Message message = new Message();
                    message.what = 1;
                    message.obj = text;
                    this.handler.sendMessage(message);
                    gatt.disconnect();
                }
                return;
            }
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        switch (this.kit) {
            case 0: {
                super.onConnectionStateChange(gatt, status, newState);
                gatt.getDevice().getName();
                OtaGattConfig.instance.setActiveGatt(gatt);
                // 2 is BluetoothProfile.STATE_CONNECTED; services are discovered right away and
                // onServicesDiscovered continues the setup.
                if (newState == 2) {
                    Log.d("BleStateHandler", "STATE_CONNECTED 0");
                    Message message = new Message();
                    message.what = 0;
                    message.obj = "Android BLE OTA Connected";
                    this.handler.sendMessage(message);
                    gatt.discoverServices();
                }
                // 0 is STATE_DISCONNECTED. When a reconnect is pending, the gatt is left open and
                // its address is saved for message 5; otherwise the gatt is closed and messages 0
                // and 3 are sent.
                if (newState == 0) {
                    Log.d("BleStateHandler", "STATE_DISCONNECTED 0");
                    if (BleOtaFlags.reconnectPending) {
                        BleOtaFlags.reconnectAddress = gatt.getDevice().getAddress();
                        this.handler.sendEmptyMessage(5);
                    } else {
                        gatt.close();
                        Message message = new Message();
                        message.what = 0;
                        message.obj = "Android BLE OTA Disconnected";
                        this.handler.sendMessage(message);
                        this.handler.sendEmptyMessage(3);
                    }
                    // These steps run on every disconnect: the executor is told to stop, its timer
                    // is cancelled if one was set, and messages 7 and 9 go to the UI.
                    OtaExecutor otaExecutor = (OtaExecutor) this.activity;
                    otaExecutor.stopRequested = true;
                    Log.d("PxiBleOTAexecuter", "StopTask");
                    BleOtaFlags.otaRunning = false;
                    Timer timer = otaExecutor.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    this.handler.sendEmptyMessage(7);
                    this.handler.sendEmptyMessage(9);
                }
                return;
            }
            default: {
                super.onConnectionStateChange(gatt, status, newState);
                if (newState == 2) {
                    Log.d("BleStateHandler", "STATE_CONNECTED 0");
                    String readyMessage = OtaStatus.readyMessage;
                    Message message = new Message();
                    message.what = 0;
                    message.obj = "Android BLE OTA Connected";
                    this.handler.sendMessage(message);
                    try {
                        // This sleep blocks the callback thread for one second before discovery.
                        // If the thread is interrupted, discovery is skipped and only an error is
                        // logged.
                        Thread.sleep(1000L);
                        gatt.discoverServices();
                    } catch (InterruptedException exception) {
                        BleHelper.appendErrorLog(exception, new StringBuilder("error"), "TAG");
                    }
                } else if (newState == 0) {
                    Log.d("BleStateHandler", "STATE_DISCONNECTED 0   " + OtaStatus.reconnectPending);
                    // This is the same pending-reconnect split as kit 0, but it reads OtaStatus,
                    // and on disconnect it sends only message 7.
                    if (OtaStatus.reconnectPending) {
                        OtaStatus.reconnectAddress = gatt.getDevice().getAddress();
                        this.handler.sendEmptyMessage(5);
                    } else {
                        gatt.close();
                        Message message = new Message();
                        message.what = 0;
                        message.obj = "Android BLE OTA Disconnected";
                        this.handler.sendMessage(message);
                        this.handler.sendEmptyMessage(3);
                    }
                    // Stops through the static OtaStatus flag rather than a field on the executor;
                    // the timer belongs to the legacy executor.
                    OtaStatus.stopRequested = true;
                    Timer timer = ((LegacyOtaExecutor) this.activity).timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    this.handler.sendEmptyMessage(7);
                }
                Log.d("BleStateHandler", "onConnectionStateChange: ------------------------");
                Log.d("BleStateHandler", "status:     " + status);
                Log.d("BleStateHandler", "newState:      " + newState);
                Log.d("BleStateHandler", "onConnectionStateChange: ------------------------");
                return;
            }
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        switch (this.kit) {
            case 0: {
                super.onDescriptorWrite(gatt, descriptor, status);
                androidx.constraintlayout.core.a_2.u(status, "onDescriptorWrite", "BleStateHandler");
                // Sets descriptorWritten once and never clears it, so later descriptor writes only
                // log their status.
                if (BleOtaFlags.descriptorWritten) return;
                BleOtaFlags.descriptorWritten = true;
                return;
            }
            default: {
                super.onDescriptorWrite(gatt, descriptor, status);
                androidx.constraintlayout.core.a_2.u(status, "onDescriptorWrite", "BleStateHandler");
                if (OtaStatus.descriptorWritten) return;
                OtaStatus.descriptorWritten = true;
                return;
            }
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        switch (this.kit) {
            case 0: {
                super.onMtuChanged(gatt, mtu, status);
                Log.d("BleStateHandler", "onMtuChanged:" + mtu);
                // Built on both paths, but posted only when no MTU request is pending.
                TaskRunnable taskRunnable = new TaskRunnable(this, 0);
                // A pending MTU request is consumed here: it is marked done and the executor is
                // told to stop instead of posting new work.
                if (BleOtaFlags.mtuPending) {
                    BleOtaFlags.mtuPending = false;
                    BleOtaFlags.mtuDone = true;
                    ((OtaExecutor) this.activity).stopRequested = true;
                    Log.d("PxiBleOTAexecuter", "StopTask");
                } else {
                    this.backgroundHandler.post(taskRunnable);
                }
                return;
            }
            default: {
                super.onMtuChanged(gatt, mtu, status);
                androidx.constraintlayout.core.a_2.u(mtu, "onMtuChanged:", "BleStateHandler");
                OtaStatus.stopRequested = false;
                // Reached after the 512-byte requestMtu in onServicesDiscovered. stopRequested is
                // cleared first so the posted task starts out able to run.
                this.backgroundHandler.post(new RetryTask(this, 27));
                return;
            }
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        switch (this.kit) {
            case 0: {
                super.onServicesDiscovered(gatt, status);
                OtaGattConfig config = OtaGattConfig.instance;
                config.setActiveGatt(gatt);
                Log.d("", "消息  UI_CMD_OTA_START_BTN_ENABLE  $gatt" + gatt);
                // Message 8 is sent before any service is matched, so it goes out even when the
                // OTA service is missing.
                this.handler.sendEmptyMessage(8);
                for (BluetoothGattService service : gatt.getServices()) {
                    Log.d("BleStateHandler", service.getUuid().toString());
                    // Services are matched against the configured UUID after
                    // MathUtils.toUuidString formats it. Only the first match is scanned, because
                    // of the break below.
                    if (!UUID.fromString(MathUtils.toUuidString(config.serviceUuid)).equals(service.getUuid())) continue;
                    Log.d("BleStateHandler", "Find Service : " + service.getUuid());
                    for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                        Log.d("BleStateHandler", "Character UUID : " + characteristic.getUuid());
                        // Every characteristic of the matched service is checked. The write
                        // characteristic binds gatt, characteristic and handler to the executor
                        // and reports ready with messages 0 and 3.
                        boolean isWriteCharacteristic = UUID.fromString(MathUtils.toUuidString(config.characteristicUuid))
                                .equals(characteristic.getUuid());
                        OtaExecutor otaExecutor = (OtaExecutor) this.activity;
                        if (isWriteCharacteristic) {
                            otaExecutor.writeCharacteristic = characteristic;
                            otaExecutor.gatt = gatt;
                            otaExecutor.handler = this.handler;
                            Log.d("BleStateHandler", "Find Characteristics");
                            String readyMessage = BleOtaFlags.readyMessage;
                            Message message = new Message();
                            message.what = 0;
                            message.obj = readyMessage;
                            this.handler.sendMessage(message);
                            this.handler.sendEmptyMessage(3);
                            continue;
                        }
                        // The retransmit characteristic is optional; retransmitAvailable is raised
                        // only when it exists.
                        if (UUID.fromString(MathUtils.toUuidString(config.retransmitUuid)).equals(characteristic.getUuid())) {
                            otaExecutor.retransmitCharacteristic = characteristic;
                            otaExecutor.gatt = gatt;
                            Log.d("BleStateHandler", "Find Retransmit Characteristics");
                            BleOtaFlags.retransmitAvailable = true;
                        }
                    }
                    break;
                }
                return;
            }
            default: {
                super.onServicesDiscovered(gatt, status);
                for (BluetoothGattService service : gatt.getServices()) {
                    Log.d("BleStateHandler", service.getUuid().toString());
                    OtaServiceIds serviceIds = OtaServiceIds.instance;
                    String serviceId = serviceIds.serviceId;
                    // A 16-bit id is widened to a full UUID on the Bluetooth base UUID: for
                    // example, id "1234" becomes 00001234-0000-1000-8000-00805f9b34fb.
                    if (!UUID.fromString(new StringBuffer("0000").append(serviceId).append("-0000-1000-8000-00805f9b34fb")
                            .toString()).equals(service.getUuid())) continue;
                    Log.d("BleStateHandler", "Find Service : " + service.getUuid());
                    for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                        Log.d("BleStateHandler", "Character UUID : " + characteristic.getUuid());
                        String characteristicId = serviceIds.characteristicId;
                        if (UUID.fromString(new StringBuffer("0000").append(characteristicId)
                                .append("-0000-1000-8000-00805f9b34fb").toString()).equals(characteristic.getUuid())) {
                            LegacyOtaExecutor legacyOtaExecutor = (LegacyOtaExecutor) this.activity;
                            legacyOtaExecutor.writeCharacteristic = characteristic;
                            legacyOtaExecutor.gatt = gatt;
                            legacyOtaExecutor.handler = this.handler;
                            Log.d("BleStateHandler", "Find Characteristics");
                            String readyMessage = OtaStatus.readyMessage;
                            Message message = new Message();
                            message.what = 0;
                            message.obj = readyMessage;
                            this.handler.sendMessage(message);
                            this.handler.sendEmptyMessage(3);
                            // The larger MTU is requested only after the executor has its
                            // characteristic; its callback, onMtuChanged, posts the next task.
                            gatt.requestMtu(512);
                            return;
                        }
                    }
                    // Only the first matching service is searched
                    return;
                }
                return;
            }
        }
    }
}
