/*
 * Broadcast receiver that turns system Bluetooth broadcasts into actions on one
 * BluetoothConnector. It handles three broadcasts. When the adapter starts turning off, it
 * disconnects the connector and drops its adapter and manager references. On a pairing request, it
 * asks the connector to bond. On a bond change for the connector's own device during pairing, it
 * reports the new state and, once bonded, opens a GATT connection.
 */
package com.dradanor.orunningplus.manager.MRDBLE.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.bluetooth.BluetoothConnector;

import bitmap.BleLog2;

import com.google.android.gms.internal.measurement.f4_2;

import java.util.LinkedList;

public class BluetoothCleanReceiver extends BroadcastReceiver {
    /**
     * Connector this receiver drives; when null, the adapter-off and pairing-request broadcasts
     * are ignored.
     */
    public BluetoothConnector listener;
    /**
     * This class only reads this flag; it gates the bond-state handling below and is logged on
     * pairing requests.
     */
    public boolean pairingInProgress;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
            // Extra value 13 is BluetoothAdapter.STATE_TURNING_OFF; a missing extra defaults to 0
            // and is ignored.
            if (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0) == 13) {
                BluetoothConnector bluetoothConnector = this.listener;
                if (bluetoothConnector != null) {
                    // Disconnect first, while the adapter and manager references are still set;
                    // they are cleared afterwards, so the connector must obtain them again before
                    // reconnecting.
                    bluetoothConnector.disconnect();
                    f4_2 helper = bluetoothConnector.connectionHelper;
                    if (helper != null) {
                        ((LinkedList) helper.c).clear();
                    }
                    if (bluetoothConnector.bluetoothAdapter != null) {
                        bluetoothConnector.bluetoothAdapter = null;
                    }
                    if (bluetoothConnector.bluetoothManager != null) {
                        bluetoothConnector.bluetoothManager = null;
                    }
                }
            }
        } else if (action.equals("android.bluetooth.device.action.PAIRING_REQUEST")) {
            // Bonding below is requested on every pairing request; pairingInProgress is only
            // logged here, not checked.
            BleLog2.info("检测到配对请求 isPair = " + this.pairingInProgress);
            BluetoothConnector bluetoothConnector2 = this.listener;
            if (bluetoothConnector2 != null) {
                try {
                    // Only permission and adapter-state failures are caught and logged; any other
                    // exception leaves onReceive.
                    bluetoothConnector2.createBond();
                } catch (SecurityException e) {
                    BleLog2.error("Bluetooth permission denied " + e.getMessage());
                } catch (IllegalStateException e2) {
                    BleLog2.error("Bluetooth adapter not ready" + e2.getMessage());
                }
            }
        } else if (!action.equals("android.bluetooth.device.action.BOND_STATE_CHANGED")) {
        } else {
            BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
            BleLog2.info("配对状态改变 " + bluetoothDevice.getBondState());
            // Bond changes of the listener's device are acted on only while pairingInProgress is
            // set. Otherwise they are only logged.
            if (this.pairingInProgress && bluetoothDevice.equals(this.listener.bluetoothDevice)) {
                // Values are BluetoothDevice bond states: 10 BOND_NONE, 11 BOND_BONDING, 12
                // BOND_BONDED.
                switch (bluetoothDevice.getBondState()) {
                    case 10:
                        BleLog2.info("取消配对");
                        BluetoothConnector bluetoothConnector3 = this.listener;
                        // Pairing was cancelled or failed, so report bond state 10 and then tear
                        // the connection down.
                        bluetoothConnector3.notifyConnectState(10);
                        bluetoothConnector3.disconnect();
                        return;
                    case 11:
                        BleLog2.info("正在配对......");
                        return;
                    case 12:
                        BleLog2.info("完成配对");
                        BluetoothConnector bluetoothConnector4 = this.listener;
                        // Connection state 1 is the value set just before connectGatt below, so
                        // states 1 and 2 skip opening a second GATT connection.
                        int i = bluetoothConnector4.connectionState;
                        if (i == 1 || i == 2) {
                            BleLog2.info("bondSuccess: 设备已连接或者连接中 ");
                        } else {
                            bluetoothConnector4.notifyConnectState(12);
                            if (bluetoothConnector4.bluetoothDevice != null) {
                                BleLog2.info("bondSuccess");
                                Context context2 = bluetoothConnector4.context;
                                // On Android 12 (API 31) and later, without the BLUETOOTH_CONNECT
                                // grant (0 means granted) it returns after reporting state 12,
                                // without connecting.
                                if (android.os.Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(context2, "android.permission.BLUETOOTH_CONNECT") != 0) {
                                    return;
                                }
                                bluetoothConnector4.updateConnectionState(1);
                                // autoConnect false gives a direct connect attempt; transport 2 is
                                // TRANSPORT_LE, and GATT callbacks go to procedureRunner.
                                bluetoothConnector4.bluetoothGatt = bluetoothConnector4.bluetoothDevice.connectGatt(context2, false, bluetoothConnector4.procedureRunner, 2);
                            }
                        }
                    // Case 12 falls through to here and simply returns.
                    default:
                        return;
                }
            }
        }
    }
}
