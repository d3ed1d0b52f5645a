package com.dradanor.orunningplus;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import app.multi.BluetoothConnectionManager;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.manager.DeviceManager2;
import data.RealmHolder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import watch.comm.BleCommandQueue;

/**
 * A YC watch on Robolectric's Bluetooth shadows: it advertises its name and the link's service,
 * takes the app's GATT link (connected a moment later), keeps each frame the app writes and answers
 * it 200 ms later: a history with the records it holds, the info query (512) with its battery and
 * firmware version (byte 0 the battery in percent, then the version as text), any other with 0 (done).
 */
public final class YcWatch implements ShadowBluetoothDevice.BluetoothGattConnectionInterceptor {
    public final BluetoothDevice device;
    /** The command of each frame received, in order. */
    public final List<Integer> received = new ArrayList<>();
    /** The frames received, whole, in order. */
    public final List<byte[]> frames = new ArrayList<>();
    /** The watch's histories, by code: records of a time (seconds) and 16-bit values. */
    public final Map<Integer, byte[]> history = new HashMap<>();
    /** The battery in percent and the firmware version it reports. */
    public int battery = 80;
    public String firmware = "";
    public BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic answers;

    public YcWatch(String mac, String name) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this);
    }

    /** Stores the watch of that type and address as the bound one, the only one. */
    public static void bind(String type, String mac) {
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(DeviceInfoModel.class));
            DeviceInfoModel row = new DeviceInfoModel();
            row.setBleAddress(mac);
            row.setMacAddress(mac);
            row.setMac(mac);
            row.setDeviceName("W1");
            row.setDeviceType(type);
            row.setBind(true);
            return realm.copyToRealm(row, io.realm.kotlin.UpdatePolicy.ALL);
        });
    }

    /**
     * The bound YC watch, linked as the app links it at its start (DeviceManager2.connect); once
     * the link is up and the first sync is done, what it got is forgotten: a test sees what it sends.
     */
    public static YcWatch linked(String mac) {
        bind("DEVICE_YC", mac);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothConnectionManager.close();   // an earlier test's link
        YcWatch watch = new YcWatch(mac, "W1");
        DeviceManager2.getInstance().connect(mac);
        BleCommandQueue queue = BleCommandQueue.getInstance();
        for (int i = 0; i < 100 && !(DeviceManager2.getInstance().isConnectedNow() && queue.commandQueue.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        watch.clear();
        return watch;
    }

    /** The body of the i-th frame: what lies between its 4-byte head and its 2-byte checksum. */
    public byte[] body(int i) {
        byte[] frame = frames.get(i);
        return Arrays.copyOfRange(frame, 4, frame.length - 2);
    }

    /** Forgets what the watch got. */
    public void clear() {
        received.clear();
        frames.clear();
    }

    /** A history's records, each a time in seconds and its values. */
    public static byte[] records(long[][] records) {
        ByteBuffer out = ByteBuffer.allocate(records.length * 16).order(ByteOrder.LITTLE_ENDIAN);
        for (long[] record : records) {
            out.putInt((int) record[0]);
            for (int i = 1; i < record.length; i++) out.putShort((short) record[i]);
        }
        return java.util.Arrays.copyOf(out.array(), out.position());
    }

    /** Shows up in the phone's LE scans: its name and the link's service (AD types 9 and 7). */
    public void advertise() {
        byte[] name = device.getName().getBytes();
        UUID service = BluetoothConnectionManager.SERVICE_UUID;
        ByteBuffer ad = ByteBuffer.allocate(name.length + 20).order(ByteOrder.LITTLE_ENDIAN);
        ad.put((byte) (name.length + 1)).put((byte) 9).put(name);
        ad.put((byte) 17).put((byte) 7).putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits());
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(ad.array()), -50, 0L));
    }

    @Override
    public void onNewGattConnection(BluetoothGatt gatt) {
        this.gatt = gatt;
        BluetoothGattService service = new BluetoothGattService(BluetoothConnectionManager.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        answers = new BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        answers.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(answers);
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(service);
        app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] frame = c.getValue();
                int command = (frame[0] & 255) << 8 | (frame[1] & 255);
                received.add(command);
                frames.add(frame.clone());
                app.onCharacteristicWrite(g, c, status);
                answer(command, command == 512 ? info() : history.getOrDefault(command, new byte[] {0}));
            }
        });
        later(() -> app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    /** Sends a frame: the command, its length, the payload and a checksum. */
    @SuppressWarnings("deprecation")
    public void answer(int command, byte[] payload) {
        ByteBuffer frame = ByteBuffer.allocate(payload.length + 6).order(ByteOrder.LITTLE_ENDIAN);
        frame.put((byte) (command >> 8)).put((byte) command).putShort((short) (payload.length + 6)).put(payload).putShort((short) 0);
        later(() -> {
            answers.setValue(frame.array());
            app.onCharacteristicChanged(gatt, answers);
        });
    }

    private byte[] info() {
        byte[] version = firmware.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        byte[] info = new byte[version.length + 1];
        info[0] = (byte) battery;
        System.arraycopy(version, 0, info, 1, version.length);
        return info;
    }

    /** Goes out of range: the link drops. */
    public void drop() {
        app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
    }

    private static void later(Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, 200);
    }
}
