// Stands in for the KeepFit watch SDK's GATT callback of a device connect task: it hands the
// connected gatt back to its task's handler and records the states it saw.
package app.gear;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class GattConnector extends BluetoothGattCallback {
    public Handler handler;
    /** The connect task this callback belongs to. */
    public Object task;
    public GearService gearService;
    public final List<Integer> states = new ArrayList<>();
    public BluetoothGatt gatt;

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        states.add(newState);
        this.gatt = gatt;
    }
}
