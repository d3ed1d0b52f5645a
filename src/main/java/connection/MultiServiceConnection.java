/*
 * Reports service bind and unbind events to one of five kinds of owner, selected by the kind
 * number given at construction. Kinds 0 and 1 store a SerialTransBinder in a watchface service,
 * set its connected flag and wake threads blocked on that service's monitor. Kind 2 stores or
 * clears the application's BLE service. Kind 3 turns the binder into a KeepFitService, configures
 * it and reads the connection status. Any other kind posts the event to a DownloadCoroutine's
 * Handler.
 */
package connection;

import dispatch.AutoCheckCoroutine;

import app.bridge.EventBridge;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import ble.BleStatus;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.manager.JRingManager;
import com.dradanor.orunningplus.service.BleBinder;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.LogUtils;
import com.sifli.serialtransport.serialTransService;
import com.sifli.watchfacelibrary.SifliWFService;
import com.sifli.watchfacelibrary.SifliWatchfaceService;

import keepfit.KeepFitProxy;
import keepfit.KeepFitService;

import remote.BluetoothDialogListener;
import remote.DownloadCoroutine;
import remote.FirmwareDialogListener;

import serialtrans.SerialTransBinder;

public final class MultiServiceConnection implements ServiceConnection {
    /**
     * Object updated on bind and unbind; its runtime type must match what the branch for kind
     * casts it to, or a ClassCastException is thrown.
     */
    public final Object target;
    /**
     * Selects the branch: 0, 1, 2 or 3 pick a fixed owner type; every other value is treated as a
     * DownloadCoroutine.
     */
    public final int kind;

    public MultiServiceConnection(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        switch (kind) {
            case 0: {
                Log.d("wf-service", "onServiceConnected, " + name.toString());
                SifliWFService watchface = (SifliWFService) target;
                // The connected flag and the binder are both set before waiters are woken, so a
                // woken thread finds both in place.
                watchface.c = true;
                // The cast needs the binder to be a SerialTransBinder object, which holds only
                // when the service runs in the same process.
                watchface.b = (SerialTransBinder) service;
                SerialTransBinder binder = watchface.b;
                serialTransService serialService = binder.service;
                Object monitor = watchface.d;
                // notifyAll must run while holding the monitor's lock, or Java throws
                // IllegalMonitorStateException.
                synchronized (monitor) {
                    watchface.d.notifyAll();
                }
                // Hands the serial service an EventBridge tagged 1 that refers back to this
                // connection.
                serialService.u = new EventBridge(this, 1);
                break;
            }
            case 1: {
                Log.d("watchfaceService", "onServiceConnected, " + name.toString());
                SifliWatchfaceService watchface = (SifliWatchfaceService) target;
                watchface.a = (SerialTransBinder) service;
                SerialTransBinder binder = watchface.a;
                serialTransService serialService = binder.service;
                // Flag k mirrors flag c of kind 0 and is cleared again in onServiceDisconnected.
                watchface.k = true;
                Object monitor = watchface.h;
                synchronized (monitor) {
                    watchface.h.notifyAll();
                }
                // Same hook as kind 0, but with an AutoCheckCoroutine tagged 2.
                serialService.u = new AutoCheckCoroutine(this, 2);
                break;
            }
            case 2: {
                String lineSep = LogConfig.lineSeparator;
                LogUtils.info("onServiceConnected: 服务绑定成功");
                com.dradanor.orunningplus.AppHelper helper = com.dradanor.orunningplus.OSportApplication.helper;
                OSportApplication app = (OSportApplication) target;
                // A binder of any other type leaves bleService unchanged and logs an empty error.
                if (service instanceof BleBinder) {
                    app.bleService = ((BleBinder) service).service;
                } else {
                    LogUtils.error("");
                }
                break;
            }
            case 3: {
                String lineSep = LogConfig.lineSeparator;
                LogUtils.info("Service connected service: " + service);
                int glob = BleStatus.connectionState;
                KeepFitService impl;
                if (service == null) {
                    impl = null;
                } else {
                    // The usual AIDL conversion: a same-process binder yields the local
                    // implementation; otherwise a KeepFitProxy is built that forwards calls over
                    // the binder. A null binder gives a null service.
                    android.os.IInterface iface = service.queryLocalInterface("com.sxr.sdk.ble.keepfit.aidl.IRemoteService");
                    if (iface != null && iface instanceof KeepFitService) {
                        impl = (KeepFitService) iface;
                    } else {
                        impl = new KeepFitProxy();
                        ((KeepFitProxy) impl).binder = service;
                    }
                }
                JRingManager manager = (JRingManager) target;
                manager.keepFitService = impl;
                LogUtils.info("Service connected mService: " + impl);
                try {
                    KeepFitService fitSvc = manager.keepFitService;
                    if (fitSvc != null) {
                        // The pending connect parameters are pushed before onServiceBound and
                        // ensureConnected run.
                        fitSvc.setConnectParams(manager.pendingParam);
                    }
                    manager.onServiceBound();
                    // When ensureConnected returns false, the status query is skipped and
                    // connectedDeviceName keeps its earlier value.
                    boolean ok = manager.ensureConnected();
                    if (!ok) return;
                    int status;
                    KeepFitService fitSvc2 = manager.keepFitService;
                    if (fitSvc2 == null) {
                        LogUtils.info("Service is not available yet!");
                        status = 0;
                    } else {
                        try {
                            // Status falls back to 0 when the service is missing or this remote
                            // call throws.
                            status = fitSvc2.queryStatus();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            String sep2 = LogConfig.lineSeparator;
                            LogUtils.info("Remote call error!");
                            status = 0;
                        }
                    }
                    // Only status 200 moves on to reading the device; 0 or any other value leaves
                    // connectedDeviceName untouched.
                    if (status == 200) {
                        // If the service is missing or getConnectedDevice throws,
                        // connectedDeviceName is still overwritten with this initial value.
                        String connectedDevice = "";
                        KeepFitService fitSvc3 = manager.keepFitService;
                        if (fitSvc3 != null) {
                            try {
                                connectedDevice = fitSvc3.getConnectedDevice();
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                String sep3 = LogConfig.lineSeparator;
                                LogUtils.info("Remote call error!");
                            }
                        } else {
                            String sep4 = LogConfig.lineSeparator;
                            LogUtils.info("Service is not available yet!");
                        }
                        manager.connectedDeviceName = connectedDevice;
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                DownloadCoroutine dl = (DownloadCoroutine) target;
                dl.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", name);
                Handler h = dl.getHandler();
                // The binder is passed to a FirmwareDialogListener posted to the coroutine's
                // Handler, so the work runs later on that Handler's thread.
                FirmwareDialogListener r = new FirmwareDialogListener(this, service);
                h.post(r);
                break;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (kind) {
            case 0: {
                Log.d("wf-service", "onServiceDisconnected" + name.toString());
                SifliWFService watchface = (SifliWFService) target;
                // Only the flag is cleared; the stored binder b stays, so waiters have to check c.
                watchface.c = false;
                Object monitor = watchface.d;
                synchronized (monitor) {
                    watchface.d.notifyAll();
                }
                break;
            }
            case 1: {
                Log.d("watchfaceService", "onServiceDisconnected" + name.toString());
                SifliWatchfaceService ws = (SifliWatchfaceService) target;
                ws.k = false;
                // Sets state i to 4. SerialTimeoutTask writes 1 or 3 to the same field before it
                // wakes the same monitor.
                ws.i = 4;
                Object m = ws.h;
                synchronized (m) {
                    ws.h.notifyAll();
                }
                break;
            }
            case 2: {
                String lineSep = LogConfig.lineSeparator;
                LogUtils.info("onServiceConnected: 服务被解绑");
                com.dradanor.orunningplus.AppHelper helper = com.dradanor.orunningplus.OSportApplication.helper;
                OSportApplication oSportApp = (OSportApplication) target;
                oSportApp.bleService = null;
                break;
            }
            case 3: {
                ((JRingManager) target).keepFitService = null;
                break;
            }
            default: {
                DownloadCoroutine dl = (DownloadCoroutine) target;
                dl.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                Handler h = dl.getHandler();
                // Disconnect work is posted to the coroutine's Handler as a
                // BluetoothDialogListener tagged 1.
                BluetoothDialogListener r = new BluetoothDialogListener(this, 1);
                h.post(r);
                break;
            }
        }
    }
}
