package com.obvelio.fundo.dfu;

import android.app.Service;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the obvelio FunDo DFU library's service, as far as an update step uses it: the
 * link's state (which the update's GATT callback sets), waits on it, closing the link, and the log
 * lines an update sends, kept in {@link #logs}.
 */
public class DfuBaseService extends Service {

    public final List<String> logs = new ArrayList<>();
    private final Object lock = new Object();
    private volatile boolean connected = true;
    /** The error that ended the link, 0 while none. */
    public int terminationError;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void sendLogBroadcast(int level, String message) {
        synchronized (logs) {
            logs.add(message);
        }
    }

    /** Called by the update's GATT callback when the link goes up or down. */
    public void setConnected(boolean connected) {
        synchronized (lock) {
            this.connected = connected;
            lock.notifyAll();
        }
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Waits until the watch drops the link or the deadline (elapsed realtime) passes; true when
     * it is still connected at the deadline.
     */
    public boolean waitForDisconnect(long deadline) {
        synchronized (lock) {
            long left;
            while (connected && (left = deadline - SystemClock.elapsedRealtime()) > 0) {
                try {
                    lock.wait(left);
                } catch (InterruptedException e) {
                    break;
                }
            }
            return connected;
        }
    }

    public boolean disconnectTimedOut(long deadline) {
        return waitForDisconnect(deadline);
    }

    public void waitUntilDisconnected() {
        synchronized (lock) {
            while (connected) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    public void waitFor(long millis) {
        SystemClock.sleep(millis);
    }

    public void refreshDeviceCache(BluetoothGatt gatt, boolean force) {
        sendLogBroadcast(1, "refreshDeviceCache force=" + force);
    }

    public void close(BluetoothGatt gatt) {
        gatt.close();
        setConnected(false);
    }

    public void terminateConnection(BluetoothGatt gatt, int error) {
        terminationError = error;
        gatt.disconnect();
        close(gatt);
    }
}
