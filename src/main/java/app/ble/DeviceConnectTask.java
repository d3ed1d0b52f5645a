/*
 * Runs a device connection attempt as an AsyncTask. The constructor builds a GattConnector that
 * points back at this task and tries to prepare an RFCOMM socket to the device. doInBackground
 * only posts a TaskRunnable to the main looper, and GATT handles come back later through
 * publishGatt. onProgressUpdate then installs each handle as the shared RealmUtils.gatt. Both
 * cancel paths close the socket if one was created.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothSocket;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.gear.GattConnector;
import app.gear.GearConstants;
import app.gear.GearService;
import app.realm.RealmUtils;
import app.task.TaskRunnable;
import com.sxr.sdk.ble.keepfit.service.BluetoothLeService;

import java.io.IOException;

public final class DeviceConnectTask extends AsyncTask {
    public final BluetoothDevice device;

    public final BluetoothSocket socket;

    public final GattConnector connector;

    public final BluetoothLeService service;

    public final void onCancelled(Object result) {
        super.onCancelled((Boolean) result);
        try {
            if (this.socket != null) {
                this.socket.close();
            }
        } catch (IOException unused) {
        }
    }

    public DeviceConnectTask(BluetoothLeService bluetoothLeService, BluetoothDevice bluetoothDevice, GearService gearService) {
        Log.e("DeviceGattTask", "DeviceConnectTask init");
        this.service = bluetoothLeService;
        GattConnector gattConnector = new GattConnector();
        // new Handler() binds to the calling thread's looper and throws on a thread without one,
        // so the task must be built on a looper thread such as the main thread.
        gattConnector.handler = new Handler();
        gattConnector.task = this;
        this.connector = gattConnector;
        BluetoothAdapter.getDefaultAdapter();
        this.device = bluetoothDevice;
        GattConnector gattConnector2 = this.connector;
        gattConnector2.gearService = gearService;
        BluetoothSocket bluetoothSocket = null;
        try {
            // If socket creation fails, the field stays null, and both cancel paths check for that
            // before closing.
            bluetoothSocket = bluetoothDevice.createRfcommSocketToServiceRecord(GearConstants.SERIAL_PORT_UUID);
        } catch (IOException unused) {
        }
        this.socket = bluetoothSocket;
    }

    public final void publishGatt(BluetoothGatt gatt) {
        // Going through publishProgress means the shared field below is written only by
        // onProgressUpdate on the UI thread, whichever thread calls this.
        publishProgress(new BluetoothGatt[]{gatt});
    }

    public final Object doInBackground(Object[] params) {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 19));
        return Boolean.TRUE;
    }

    public final void onPostExecute(Object result) {
        super.onPostExecute((Boolean) result);
    }

    public final void onPreExecute() {
        super.onPreExecute();
    }

    public final void onProgressUpdate(Object[] values) {
        BluetoothGatt gatt = ((BluetoothGatt[]) values)[0];
        BluetoothGatt bluetoothGatt = RealmUtils.gatt;
        // Drop the previously held connection when a different one arrives
        if (bluetoothGatt != null && gatt != bluetoothGatt) {
            bluetoothGatt.disconnect();
            RealmUtils.gatt.close();
        }
        RealmUtils.gatt = gatt;
    }

    public final void onCancelled() {
        super.onCancelled();
        try {
            if (this.socket != null) {
                this.socket.close();
            }
        } catch (IOException unused) {
        }
    }
}
