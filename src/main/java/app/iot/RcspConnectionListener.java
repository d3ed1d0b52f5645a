/*
 * Handles connection state codes from BluetoothConnectionManager and BleCommandQueue for
 * JieliWatchManager. Codes below 10 drop authentication. Any code other than 10 is mapped to a
 * status, converted by RcspUtil, reported to the library for the current device, and also tears
 * down the AliIotManager statics. Code 10 changes nothing.
 */
package app.iot;

import android.content.Context;
import android.os.Handler;

import com.jieli.jl_rcsp.util.RcspUtil;

import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

import watch.comm.BleCommandQueue;
import app.multi.BluetoothConnectionManager;
import connection.ConnectStateListener;
import app.dispatch.CommandQueue;

public final class RcspConnectionListener implements ConnectStateListener {
    public final JieliWatchManager manager;

    public RcspConnectionListener(JieliWatchManager jieliWatchManager) {
        this.manager = jieliWatchManager;
    }

    @Override
    public final void onStateChanged(int i) {
        com.bumptech.glide.c_2.g("dana-------code==" + i);
        // Mapping before conversion: code 1 gives 2, codes 2, 3 and 4 keep 0, and every other code
        // except 10 gives 3.
        int status = 0;
        // Any state below 10 clears authentication, so a later startAuth call is not skipped.
        if (i < 10) {
            this.manager.authenticated = false;
        }
        // Any state other than 10 is reported to the watch and tears down the Ali IoT manager.
        if (i != 10) {
            if (i != 1) {
                if (i != 2 && i != 3 && i != 4) {
                    status = 3;
                }
            } else {
                status = 2;
            }
            int changeConnectStatus = RcspUtil.changeConnectStatus(status);
            // The log line records both the raw status and the converted status.
            String format = String.format(Locale.getDefault(), "原连接状态: %d ==> 转换后连接状态: %d", Integer.valueOf(status), Integer.valueOf(changeConnectStatus));
            com.bumptech.glide.c_2.g(format);
            if (BluetoothConnectionManager.getConnection() != null) {
                this.manager.notifyBtDeviceConnection(BluetoothConnectionManager.getConnection().getDevice(), changeConnectStatus);
                BleCommandQueue.getInstance();
            }
            Context context = this.manager.context;
            AliIotManager aliManager;
            // If no manager exists yet, one is created here with the watch manager's stored
            // context, which runs the agent SDK setup, and it is then torn down below.
            synchronized (AliIotManager.class) {
                if (AliIotManager.instance == null) {
                    AliIotManager.instance = new AliIotManager(context);
                }
                aliManager = AliIotManager.instance;
            }
            if (AliIotManager.agent != null) {
                com.bumptech.glide.c_2.g("ALiIOT---disconnectIOTServer : isIOTServerConnect = false");
            }
            Handler mainHandler = aliManager.mainHandler;
            if (mainHandler != null) {
                // Removing every pending main-thread message keeps queued work from running after
                // the link state changes.
                mainHandler.removeCallbacksAndMessages(null);
            }
            CommandQueue commandQueue = AliIotManager.commandQueue;
            if (commandQueue != null) {
                // The queue's pending commands are cleared and its watch callback is unregistered
                // before its static reference is nulled.
                com.bumptech.glide.c_2.g("dana---destroy >> ");
                ((LinkedBlockingQueue) commandQueue.queue).clear();
                ((JieliWatchManager) commandQueue.watchManager).unregisterOnWatchCallback((WatchEventCallback) commandQueue.callback);
            }
            // Nulling all three statics lets the next lookup create a new manager with a new agent
            // and a new queue.
            AliIotManager.instance = null;
            AliIotManager.agent = null;
            AliIotManager.commandQueue = null;
        }
    }
}
