// Stands in for the legacy BLE OTA executor library's executor. The watch is not rebuilt: start
// writes the image given to it to the write characteristic in MTU-sized packets and records them.
package ota;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

public class LegacyOtaExecutor {
    public int writeStatus;
    public int readStatus;
    public int mtu;
    public BluetoothGatt gatt;
    public int progress;
    public Timer timer;
    public BluetoothGattCharacteristic writeCharacteristic;
    public Handler handler;
    /** The image to send, set by a run. */
    public byte[] image = new byte[0];
    public final List<byte[]> sent = new ArrayList<>();

    public void start() {
        int size = Math.max(1, mtu - 3);
        for (int offset = 0; offset < image.length && !OtaStatus.stopRequested; offset += size) {
            byte[] packet = Arrays.copyOfRange(image, offset, Math.min(image.length, offset + size));
            sent.add(packet);
            if (writeCharacteristic != null && gatt != null) {
                writeCharacteristic.setValue(packet);
                gatt.writeCharacteristic(writeCharacteristic);
            }
            progress = (offset + packet.length) * 100 / image.length;
            if (handler != null) {
                Message message = new Message();
                message.what = 11;
                message.obj = progress;
                handler.sendMessage(message);
            }
        }
    }
}
