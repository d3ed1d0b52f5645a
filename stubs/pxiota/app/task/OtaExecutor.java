// Stands in for the BLE OTA executor library's executor (tag PxiBleOTAexecuter) that sends a
// firmware image to the watch over its OTA characteristics. The watch is not rebuilt: what the
// app sends is recorded, and the watch's answers are the ones a run or a test queues.
package app.task;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Timer;

public class OtaExecutor {
    public int writeStatus;
    public int readStatus;
    public int mtu;
    public BluetoothGatt gatt;
    public int progress;
    public volatile boolean stopRequested;
    public Timer timer;
    public BluetoothGattCharacteristic writeCharacteristic;
    public BluetoothGattCharacteristic retransmitCharacteristic;
    public BluetoothGattCharacteristic notifyCharacteristic;
    public Handler handler;
    /** Where in flash the image goes; 0 erases the whole flash. */
    public int flashAddress;
    /** What was sent, as channel then bytes: channel 1 is the write characteristic, 2 the retransmit one. */
    public final List<byte[]> sent = new ArrayList<>();
    /** The watch's answers, read in order. */
    public final Deque<byte[]> responses = new ArrayDeque<>();

    public boolean getStopped() {
        return stopRequested;
    }

    public void send(int channel, byte[] data) {
        sent.add(data);
        BluetoothGattCharacteristic characteristic = channel == 2 ? retransmitCharacteristic : writeCharacteristic;
        if (characteristic != null) {
            characteristic.setValue(data);
            if (gatt != null) {
                gatt.writeCharacteristic(characteristic);
            }
        }
    }

    /** The next answer of the watch, or an empty one when none came. */
    public byte[] readResponse() {
        byte[] response = responses.poll();
        return response != null ? response : new byte[0];
    }

    /** An answer is good when it echoes the command's opcode and its status byte is 0. */
    public boolean isResponseOk(int opcode, byte[] response) {
        return response != null && response.length >= 2 && (response[0] & 0xff) == opcode && response[1] == 0;
    }

    /** Whether the link is ready for the update: a gatt and its write characteristic are known. */
    public boolean initOtaNew() throws InterruptedException {
        return gatt != null && writeCharacteristic != null;
    }

    /** Sends a status line to the screen (what 0). */
    public void postStatus(String status) {
        if (handler != null) {
            Message message = new Message();
            message.what = 0;
            message.obj = status;
            handler.sendMessage(message);
        }
    }
}
