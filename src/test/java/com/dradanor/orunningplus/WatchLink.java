package com.dradanor.orunningplus;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import androidx.test.core.app.ApplicationProvider;
import app.multi.BluetoothConnectionManager;
import ble.RcspConstants;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.manager.DeviceManager2;
import com.dradanor.orunningplus.manager.WatchDeviceManager;
import data.RealmHolder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import org.robolectric.shadows.ShadowBluetoothGatt;
import watch.comm.BleCommandQueue;

/**
 * A bound and connected watch on Robolectric's shadow GATT: it keeps the packets the app writes, in
 * order, and answers each frame of the YC command queue (the write completes and the watch replies),
 * so the queue sends the next.
 */
public final class WatchLink {
    public final List<byte[]> packets = new ArrayList<>();

    /** Stores the watch of that type and address as the bound one and connects its link. */
    public static WatchLink connect(String type, String mac) {
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(DeviceInfoModel.class));
            DeviceInfoModel device = new DeviceInfoModel();
            device.setDeviceType(type);
            device.setBleAddress(mac);
            device.setDeviceName("watch");
            device.setBind(true);
            realm.copyToRealm(device, io.realm.kotlin.UpdatePolicy.ALL);
            return null;
        });
        return new WatchLink(mac);
    }

    private WatchLink(String mac) {
        DeviceManager2.getInstance().updateState("CONNECTION_SUCCESS");
        WatchDeviceManager.getInstance().setConnectionState(10);
        BluetoothConnectionManager.init(ApplicationProvider.getApplicationContext());
        BleCommandQueue queue = BleCommandQueue.getInstance();
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac));
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                packets.add(c.getValue());
                if (!queue.gattWriteFinished) {
                    queue.gattWriteFinished = true;
                    queue.popQueue();
                }
            }
        });
        BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(characteristic);
        RcspConstants link = RcspConstants.getInstance();
        link.gatt = gatt;
        link.commandCharacteristic = characteristic;
        link.dataCharacteristic = characteristic;
        queue.resetQueue();
        queue.connectState = 10;
    }

    /** The YC command codes of the frames received (each frame's first two bytes). */
    public List<Integer> commands() {
        List<Integer> codes = new ArrayList<>();
        for (byte[] frame : packets) codes.add(((frame[0] & 255) << 8) | (frame[1] & 255));
        return codes;
    }

    /** The body of the i-th YC frame: what lies between its 4-byte head and its 2-byte checksum. */
    public byte[] body(int i) {
        byte[] frame = packets.get(i);
        return Arrays.copyOfRange(frame, 4, frame.length - 2);
    }

    /** A packet as a raw-packet watch sends it (app.device.DeviceDataParser): head, then group, command and payload. */
    public static byte[] frame(int group, int command, byte[] payload) {
        byte[] data = new byte[5 + payload.length];
        data[0] = (byte) group;
        data[2] = (byte) command;
        data[4] = (byte) payload.length;
        System.arraycopy(payload, 0, data, 5, payload.length);
        int sum = bitmap.DateUtils.isNight == 0 ? bitmap.ByteUtils.sumChecksum(data) : bitmap.ByteUtils.crcChecksum(data);
        byte[] frame = new byte[8 + data.length];
        frame[0] = (byte) 0xBA;
        frame[2] = (byte) (data.length >> 8);
        frame[3] = (byte) data.length;
        frame[4] = (byte) (sum >> 8);
        frame[5] = (byte) sum;
        System.arraycopy(data, 0, frame, 8, data.length);
        return frame;
    }
}
