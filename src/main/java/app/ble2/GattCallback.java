/*
 * Receives Android GATT callbacks for one DeviceConfig and drives the connect sequence. On connect
 * it requests a 512-byte MTU, onMtuChanged caps DeviceConfig.packetSize and starts service
 * discovery, and a successful discovery sends state 1002 through owner. Read results and
 * notifications both reach owner.handler as message 1003, carrying the raw bytes. Writes to the
 * write characteristic continue chunk by chunk from owner.sendValue until what is left fits in one
 * packet, and then owner.writeListener is told.
 */
package app.ble2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.os.Build.VERSION_CODES;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.RequiresApi;

import app.callback.TaskRunnable;

import bitmap.BleLog2;
import bitmap.ByteUtils;
import bitmap.DateUtils;

import click.WriteFinishListener;

/**
 * 处理蓝牙交互回调
 */

public final class GattCallback extends BluetoothGattCallback {

    public final DeviceConfig owner;

    public GattCallback(DeviceConfig owner) {
        this.owner = owner;
    }

    //设备连接状态时调用回调
    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        Log.i("[BLEBluetooth]", "onConnectionStateChange" + newState);
        if (newState == BluetoothProfile.STATE_CONNECTED) {

            // Requesting the MTU first means discovery only starts once onMtuChanged has run and
            // packetSize has been capped.
            gatt.requestMtu(512);
            BleLog2.log("Connected to GATT server.");
            this.owner.sendStateMessage(1000);

        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            Log.i("[BLEBluetooth]", "Disconnected from GATT server.");
            this.owner.sendStateMessage(1001);
            (new Handler(Looper.getMainLooper())).post(new TaskRunnable(this, 7));

        }
    }

    @RequiresApi(api = VERSION_CODES.TIRAMISU)
    @Override
    public void onConnectionUpdated(BluetoothGatt gatt, int interval, int latency, int timeout, int status) {
        // The interval is counted in 1.25 ms units, so 24 logs as 30.0 ms.
        Log.d("BLE", "连接间隔：" + interval + " (" + (interval * 1.25f) + "ms)");
        Log.d("BLE", "从机延迟：" + latency);
        // The supervision timeout is counted in 10 ms units, so 500 gives 5000 ms.
        Log.d("BLE", android.support.v4.media.e.k("连接超时：", " (", timeout, timeout * 10, "ms)"));
        Log.d("BLE", "状态：" + status);
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);

        // A write payload is the MTU minus the 3-byte ATT header, and min means this can only
        // shrink packetSize: an MTU of 512 gives 509, which leaves a packetSize of 244 unchanged.
        DeviceConfig.packetSize = Math.min(mtu - 3, DeviceConfig.packetSize);

        BleLog2.log("onMtuChanged:" + mtu + "  status  " + status);

        BleLog2.log("Attempting to start service discovery:");
        // Discovery is started here, and not in onConnectionStateChange, so that it follows the
        // MTU exchange.
        owner.bluetoothGatt.discoverServices();
    }


    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {

            owner.sendStateMessage(1002);

        } else {
            BleLog2.log("onServicesDiscovered received: " + status);
        }
    }

    /**
     * 读取回调：成功时把特征值交给 handler 处理
     */
    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            BleLog2.log("onCharacteristicRead: 特征读取操作的结果 " + ByteUtils.formatBytes(characteristic.getValue()));

            byte[] data = characteristic.getValue();
            final Message message = new Message();
            message.what = 1003;
            message.obj = data;
            // Reads use the same message code as notifications, so the handler treats both kinds
            // of data alike.
            owner.handler.sendMessage(message);
        }
    }


    /**
     * 写入回调：写特征成功后，没发完的数据继续发送；发完或失败时通知监听器
     */
    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        // Writes to any other characteristic are ignored here and never reach the listener.
        if (GattUuids.writeCharacteristicUuid.equals(characteristic.getUuid())) {
            BleLog2.log("onCharacteristicWrite: 写入成功 ");
            if (status == BluetoothGatt.GATT_SUCCESS) {

                //没发送完，继续发送
                if (owner.sendValue.length - DeviceConfig.packetSize >0){
                    StringBuilder stringBuilder = new StringBuilder();

                    stringBuilder.append("接口中....sendValue.lenth =");

                    BleHelper.appendAndLog(owner.sendValue.length, stringBuilder);




                    if (DeviceConfig.writeDelay){
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                        }
                    }

                    // 已发送的可以抛弃了，移除，剩余未发的继续传输
                    byte[] temp = new byte[owner.sendValue.length -DeviceConfig.packetSize];
                    // The first packetSize bytes are dropped as written: a 500-byte sendValue with
                    // packetSize 200 continues with 300 bytes, then 100, and that last round
                    // reaches the finish branch.
                    System.arraycopy(owner.sendValue, DeviceConfig.packetSize, temp, 0, owner.sendValue.length - DeviceConfig.packetSize);

                    owner.writeData(temp);

                } else    {
                    // The finish branch runs once the remaining data is no longer than packetSize.
                    WriteFinishListener listener2 = owner.writeListener;
                    if (listener2 != null) {
                        listener2.onFinish();
                    }

                }

            }else {
                BleLog2.logError("onCharacteristicWrite: 写入失败");

                // A failed write also ends the sequence through onFinish, and the unsent remainder
                // is not retried.
                WriteFinishListener listener2 = owner.writeListener;
                if (listener2 != null)
                {
                    listener2.onFinish();

                }
            }
        }
    }

    /**
     * 通知回调：把特征值交给 handler 处理，并按通知内容限制发送包长
     */
    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

        byte[] data = characteristic.getValue();

        Message message = new Message();
        message.what = 1003;
        message.obj = data;
        owner.handler.sendMessage(message);

        if (data.length > 1) {
            // Keeps the low four bits of the second byte: 0x23 stores 3.
            DateUtils.isNight = data[1] & 0x0F;
        }

        // The length check guarantees that indexes 8 to 15 exist before they are read.
        if (data.length > 16) {
            if (data[8] == 0x01 &&
                    data[10] == 0x15) {
                // The two bytes at 14 and 15 are combined by ByteUtils.bytesToInt, and packetSize
                // is lowered to that value if it is smaller.
                int framesTotal = ByteUtils.bytesToInt(new byte[]{data[14], data[15]});
                DeviceConfig.packetSize = Math.min(framesTotal, DeviceConfig.packetSize);
            }
        }

    }

    //Descriptor 写入
    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        BleLog2.log("onDescriptorWrite: Descriptor 写入");
        if (status == BluetoothGatt.GATT_SUCCESS) {
            BleLog2.log("onDescriptorWrite: GATT_SUCCESS!!!");
        } else {
            BleLog2.log("onDescriptorWrite: GATT_FAILURE!!!");
        }

        // The listener is told on success and on failure alike.
        WriteFinishListener listener2 = owner.writeListener;
        if (listener2 != null) {
            listener2.onFinish();
        }


    }
}
