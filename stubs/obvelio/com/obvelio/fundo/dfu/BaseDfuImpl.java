package com.obvelio.fundo.dfu;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.obvelio.fundo.dfu.internal.exception.DeviceDisconnectedException;
import com.obvelio.fundo.dfu.internal.exception.DfuAbortedException;
import com.obvelio.fundo.dfu.internal.exception.DfuWriteException;

import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for the obvelio FunDo DFU library's base of an update step over GATT: the link, the
 * firmware streams, the state its GATT callback (DfuStateHelper) sets, and the waits on it. A
 * step writes, then waits on {@link #lock} until the callback marks the request completed, brings
 * the watch's answer, or the link drops.
 */
public abstract class BaseDfuImpl {

    private static final String TAG = "DfuImpl";
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final DfuBaseService service;
    public final DfuProgressInfo progress = new DfuProgressInfo();
    public final Object lock = new Object();
    public BluetoothGatt gatt;
    public InputStream initFile;
    public InputStream imageSource;
    /** One write's worth of bytes: the MTU less the 3 bytes of the ATT header. */
    public byte[] packetBuffer = new byte[20];
    public volatile byte[] receivedData;
    public volatile boolean connected = true;
    public volatile boolean aborted;
    public volatile boolean paused;
    public volatile boolean requestCompleted;
    public volatile boolean writeResponseOk;
    public volatile int error;
    /** The firmware as startTransfer got it, and the transfer's flags (0x10000 init data, 0x20000 reserve data). */
    public InputStream stream;
    public int flags;
    /** A step that waits for the watch's answer to each write: the answer, whether it came, the write's error. */
    public volatile byte[] lastResponse;
    public volatile boolean responseReceived;
    public volatile int errorCode;
    public volatile boolean terminated;

    public BaseDfuImpl(DfuBaseService service) {
        this.service = service;
    }

    /** The step's GATT callback; a step names it getNotifier or getCallback and overrides that one. */
    public DfuCallback getNotifier() {
        return getCallback();
    }

    public DfuCallback getCallback() {
        return getNotifier();
    }

    public abstract void performDfu(Intent intent) throws DeviceDisconnectedException, DfuWriteException, DfuAbortedException;

    public boolean prepareFiles(Intent intent, BluetoothGatt gatt, int dfuImage, InputStream initInputStream, InputStream imageInputStream)
            throws DeviceDisconnectedException, DfuWriteException, DfuAbortedException {
        this.gatt = gatt;
        this.initFile = initInputStream;
        this.imageSource = imageInputStream;
        try {
            progress.imageSizeInBytes = imageInputStream == null ? 0 : imageInputStream.available();
        } catch (IOException e) {
            throw new DfuWriteException("Error while reading file", 4098);
        }
        return true;
    }

    /** Keeps the firmware and the transfer's flags, then prepares the files. */
    public boolean startTransfer(Intent intent, BluetoothGatt gatt, int flags, InputStream image, InputStream initData)
            throws DeviceDisconnectedException, DfuWriteException, DfuAbortedException {
        this.flags = flags;
        this.stream = image;
        return prepareFiles(intent, gatt, flags, initData, image);
    }

    public void checkAborted() throws DfuAbortedException {
        if (aborted) {
            throw new DfuAbortedException();
        }
    }

    public void setNotification(int type, BluetoothGattCharacteristic characteristic)
            throws DeviceDisconnectedException, DfuWriteException, DfuAbortedException {
        enableNotifications(type, characteristic);
    }

    /**
     * Writes a command and waits for the write's end; expectReset: the watch may drop the link on
     * it (it resets), which is then no error.
     */
    public void writeCommand(BluetoothGattCharacteristic characteristic, int writeType, byte[] value, boolean expectReset)
            throws DeviceDisconnectedException, DfuWriteException, DfuAbortedException {
        requestCompleted = false;
        error = 0;
        characteristic.setWriteType(writeType);
        characteristic.setValue(value);
        gatt.writeCharacteristic(characteristic);
        try {
            waitForRequest("write command");
        } catch (DeviceDisconnectedException e) {
            if (!expectReset) {
                throw e;
            }
        }
    }

    /** Writes a command (with response) and waits for the write's end until the deadline (elapsed realtime). */
    public void sendCommand(BluetoothGattCharacteristic characteristic, byte[] value, long deadline)
            throws DeviceDisconnectedException, DfuWriteException, DfuAbortedException, TimeoutException {
        requestCompleted = false;
        error = 0;
        receivedData = null;
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        characteristic.setValue(value);
        gatt.writeCharacteristic(characteristic);
        try {
            synchronized (lock) {
                long left;
                while (!requestCompleted && connected && error == 0 && !aborted
                        && (left = deadline - SystemClock.elapsedRealtime()) > 0) {
                    lock.wait(left);
                }
            }
        } catch (InterruptedException e) {
            logException("Sleeping interrupted", e);
        }
        if (!requestCompleted && connected && error == 0 && !aborted) {
            throw new TimeoutException("No write response");
        }
        waitForRequest("send command");
    }

    /** The watch's next answer, waited for until the deadline (elapsed realtime). */
    public byte[] readResponse(long deadline) throws DeviceDisconnectedException, DfuAbortedException, TimeoutException {
        return getResponseBytes(deadline);
    }

    /** Waits for the request's end; throws when the link dropped, the update was aborted or the request failed. */
    private void waitForRequest(String what) throws DeviceDisconnectedException, DfuWriteException, DfuAbortedException {
        try {
            synchronized (lock) {
                while ((!requestCompleted && connected && error == 0 && !aborted) || paused) {
                    lock.wait();
                }
            }
        } catch (InterruptedException e) {
            logException("Sleeping interrupted", e);
        }
        if (aborted) {
            throw new DfuAbortedException();
        }
        if (!connected) {
            throw new DeviceDisconnectedException("Unable to " + what + ": device disconnected");
        }
        if (error != 0) {
            throw new DfuWriteException("Unable to " + what, error);
        }
    }

    public void requestMtu(int mtu) throws DeviceDisconnectedException, DfuWriteException, DfuAbortedException {
        requestCompleted = false;
        error = 0;
        if (gatt.requestMtu(mtu)) {
            waitForRequest("request MTU");
        }
    }

    /** Turns on notifications (type 1) or indications (type 2) of the characteristic. */
    public void enableNotifications(int type, BluetoothGattCharacteristic characteristic)
            throws DeviceDisconnectedException, DfuWriteException, DfuAbortedException {
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        if (!gatt.setCharacteristicNotification(characteristic, true) || descriptor == null) {
            throw new DfuWriteException("Unable to set notifications state", 4100);
        }
        requestCompleted = false;
        error = 0;
        descriptor.setValue(type == 2 ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        gatt.writeDescriptor(descriptor);
        waitForRequest("set notifications state");
    }

    /**
     * The watch's next answer, waited for until the deadline (elapsed realtime).
     */
    public byte[] getResponseBytes(long deadline) throws DeviceDisconnectedException, DfuAbortedException, TimeoutException {
        try {
            synchronized (lock) {
                long left;
                while (receivedData == null && connected && !aborted
                        && (left = deadline - SystemClock.elapsedRealtime()) > 0) {
                    lock.wait(left);
                }
            }
        } catch (InterruptedException e) {
            logException("Sleeping interrupted", e);
        }
        if (aborted) {
            throw new DfuAbortedException();
        }
        byte[] data = receivedData;
        if (data == null) {
            if (!connected) {
                throw new DeviceDisconnectedException("Unable to read response: device disconnected");
            }
            throw new TimeoutException("No response");
        }
        receivedData = null;
        return data;
    }

    public static String toHex(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void logVerbose(String message) {
        Log.v(TAG, message);
    }

    public void logDebug(String message) {
        Log.d(TAG, message);
    }

    public void logInfo(String message) {
        Log.i(TAG, message);
    }

    public void logWarning(String message) {
        Log.w(TAG, message);
    }

    public void logWarn(String message) {
        Log.w(TAG, message);
    }

    public void logError(String message) {
        Log.e(TAG, message);
    }

    public void logException(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
