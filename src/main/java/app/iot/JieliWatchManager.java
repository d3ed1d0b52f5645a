/*
 * Singleton bridge between the watch RCSP library and the app's BLE link. It reports the current
 * device from BluetoothConnectionManager, sends RCSP data through BleCommandQueue in MTU-sized
 * chunks, and drives authentication through RcspAuth. init registers one shared
 * RcspConnectionListener with both connection sources and creates the RcspAuth. RcspAuthListener
 * then sets the authenticated flag and completes pendingCallback. release undoes the
 * registrations, destroys the auth object and clears the singleton.
 */
package app.iot;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.jieli.jl_rcsp.impl.RcspAuth;
import com.jieli.jl_rcsp.impl.WatchOpImpl;

import java.util.ArrayList;
import java.util.Collections;

import watch.comm.BleCommandQueue;
import app.multi.BluetoothConnectionManager;
import app.dispatch4.CallbackDispatcher;
import connection.AuthCallback;
import ble.RcspConstants;

public final class JieliWatchManager extends WatchOpImpl {
    public static JieliWatchManager instance;
    /**
     * Static, so every constructor call replaces the listener, and release removes whichever
     * listener is current.
     */
    public static RcspConnectionListener connectionListener;
    public BluetoothDevice connectedDevice;
    public boolean authenticated;
    public RcspAuth rcspAuth;
    public Context context;
    /**
     * Callback for the current authentication attempt. RcspAuthListener invokes it and then sets
     * it back to null.
     */
    public AuthCallback pendingCallback;
    public final WatchEventCallback watchCallback = new WatchEventCallback(this, 1);

    public JieliWatchManager() {
        super(1);
        connectionListener = new RcspConnectionListener(this);
    }

    /**
     * Double-checked lazy creation. Because release nulls instance, the next call builds a fresh
     * manager.
     */
    public static JieliWatchManager getInstance() {
        if (instance == null) {
            synchronized (JieliWatchManager.class) {
                if (instance == null) {
                    instance = new JieliWatchManager();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before startAuth, which does nothing while rcspAuth is null.
     */
    public final void init(Context context) {
        this.context = context;
        BluetoothConnectionManager.setStateListener(connectionListener);
        RcspConnectionListener listener = connectionListener;
        BleCommandQueue commandQueue = BleCommandQueue.getInstance();
        // The listener list may still be null, so it is created before the first add.
        if (commandQueue.connectStateListeners == null) {
            commandQueue.connectStateListeners = new ArrayList<>();
        }
        commandQueue.connectStateListeners.add(listener);
        this.rcspAuth = new RcspAuth(new CallbackDispatcher(this, 10), new RcspAuthListener(this));
    }

    public final void startAuth(AuthCallback authCallback) {
        boolean initialized = BluetoothConnectionManager.initialized;
        // When the queue's state is below 9 or authentication has already succeeded, the method
        // returns without storing the callback, so that callback is never invoked.
        if (BleCommandQueue.getInstance().connectState < 9 || this.authenticated) {
            return;
        }
        RcspAuth rcspAuth = this.rcspAuth;
        if (rcspAuth != null) {
            this.pendingCallback = authCallback;
            // An earlier attempt on the device is stopped before a new one starts.
            rcspAuth.stopAuth(getConnectedDevice(), false);
            this.rcspAuth.startAuth(getConnectedDevice());
        }
    }

    @Override // com.jieli.jl_rcsp.impl.RcspOpImpl
    public final BluetoothDevice getConnectedDevice() {
        // The cached device is refreshed whenever a connection exists. With no connection, the
        // last cached device, possibly null, is returned.
        if (BluetoothConnectionManager.getConnection() != null) {
            this.connectedDevice = BluetoothConnectionManager.getConnection().getDevice();
        }
        return this.connectedDevice;
    }

    @Override // com.jieli.jl_rcsp.impl.RcspOpImpl
    public final void release() {
        super.release();
        BluetoothConnectionManager.removeListener(connectionListener);
        BleCommandQueue commandQueue = BleCommandQueue.getInstance();
        if (commandQueue.connectStateListeners != null) {
            commandQueue.connectStateListeners.removeAll(Collections.singletonList(connectionListener));
        }
        RcspAuth rcspAuth = this.rcspAuth;
        if (rcspAuth != null) {
            rcspAuth.destroy();
            this.rcspAuth = null;
        }
        instance = null;
        unregisterOnWatchCallback(this.watchCallback);
    }

    @Override // com.jieli.jl_rcsp.impl.RcspOpImpl
    public final boolean sendDataToDevice(BluetoothDevice bluetoothDevice, byte[] data) {
        int index = 0;
        if (data == null) {
            // Null data returns false. An empty array gives zero chunks, so nothing is sent and
            // the method returns true.
            return false;
        }
        boolean initialized = BluetoothConnectionManager.initialized;
        // Split the payload into chunks that fit the MTU minus a 3-byte header.
        int chunkSize = RcspConstants.mtu - 3;
        // With an MTU of 23 the chunk size is 20, so 45 bytes give two full chunks and a
        // remainder, making chunkCount 3.
        int chunkCount = data.length / chunkSize;
        if (data.length % chunkSize != 0) {
            chunkCount++;
        }
        while (index < chunkCount) {
            // Only the last chunk may be shorter. In that example it holds 45 - 40 = 5 bytes.
            int size = index == chunkCount + (-1) ? data.length - (chunkSize * index) : chunkSize;
            byte[] chunk = new byte[size];
            System.arraycopy(data, index * chunkSize, chunk, 0, size);
            BleCommandQueue.getInstance().sendCommand(43690, null, chunk);
            index++;
        }
        return true;
    }
}
