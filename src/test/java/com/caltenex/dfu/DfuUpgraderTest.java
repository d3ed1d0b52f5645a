/*
 * Runs DfuUpgrader against a watch that the test plays through Robolectric's shadow GATT, with the
 * test sitting between the GATT and the upgrader's own callback. Each write is recorded in writes
 * and its completion is queued, so the upgrader learns that a write is done only when
 * completeWrites runs. The watch's answers go straight to the upgrader as notifications on the
 * serial characteristic. Every packet starts with 1 and a fragment type (0 whole, 1 first, 2
 * middle, 3 last). Whole and first packets carry the message length in two little-endian bytes,
 * and a message is a 2-byte command, a 2-byte parameter length and the parameters.
 */
package com.caltenex.dfu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import com.caltenex.ble.sifli.dfu.DFUImagePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The SiFli serial DFU of DfuUpgrader, against a watch played by the test over Robolectric's GATT:
 * how messages are cut into writes, how the watch's answers are put together, and the order of
 * the upgrade's commands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DfuUpgraderTest {

    private static final String ADDRESS = "AA:BB:CC:DD:EE:FF";
    /**
     * The characteristic that the upgrader writes its packets to and receives the watch's
     * notifications on.
     */
    private static final UUID SERIAL = UUID.fromString("00000000-0000-0200-6473-5f696c666973");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<byte[]> writes = new ArrayList<>();
    /**
     * Completions run first in, first out, in the order the writes were made.
     */
    private final java.util.ArrayDeque<Runnable> completions = new java.util.ArrayDeque<>();
    private final List<String> events = new ArrayList<>();
    /**
     * Image id -1 is not sent as an image: its bytes travel as the init command's parameters, as
     * the first test shows.
     */
    private final ArrayList<DFUImagePath> paths = new ArrayList<>();
    private BluetoothGatt gatt;
    private BluetoothGattCallback upgraderCallback;
    private BluetoothGattCharacteristic serial;

    private final CRPBleFirmwareUpgradeListener listener = new CRPBleFirmwareUpgradeListener() {
        @Override
        public void onUpgradeProgressChanged(int progress, float speed) {
            events.add("progress " + progress);
        }

        @Override
        public void onUpgradeCompleted() {
            events.add("completed");
        }

        @Override
        public void onError(int errorCode, String message) {
            events.add("error " + errorCode + " " + message);
        }

        @Override
        public void onFirmwareDownloadStarting() {
        }

        @Override
        public void onFirmwareDownloadComplete() {
        }

        @Override
        public void onUpgradeProgressStarting(boolean flag) {
        }

        @Override
        public void onUpgradeAborted() {
        }
    };

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
    }

    private void addImage(int imageId, int length) throws Exception {
        File file = folder.newFile("image" + imageId + ".bin");
        byte[] data = new byte[length];
        for (int i = 0; i < length; i++) {
            // The bytes depend on position and image id, so a shifted or wrong image fails the
            // array comparisons.
            data[i] = (byte) (i * 7 + imageId);
        }
        Files.write(file.toPath(), data);
        paths.add(new DFUImagePath(file.getPath(), imageId));
    }

    private DfuUpgrader upgrader;

    /**
     * The upgrade's timeout check is a real-time Timer ticking each second: left running, it
     * reports the transfer timeout about two minutes on, inside whichever test runs then.
     */
    @After
    public void stopUpgrade() {
        // upgrader is null if a test failed before start.
        if (upgrader != null) upgrader.disconnect();
    }

    /** Starts the upgrade and brings it to where the init command has gone out. */
    private void start(int firmwareMode) {
        upgrader = new DfuUpgrader(ApplicationProvider.getApplicationContext());
        assertTrue(upgrader.startUpgrade(ADDRESS, paths, firmwareMode, listener));
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        // The upgrader's connect created the first shadow GATT, and its callback is kept so the
        // test can forward to it.
        gatt = shadowOf(device).getBluetoothGatts().get(0);
        upgraderCallback = shadowOf(gatt).getGattCallback();
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                // As on a device, the write completes after writeCharacteristic returns.
                byte[] value = c.getValue();
                // The value is taken at write time and set back before completing, because every
                // write reuses the one characteristic and a later write replaces its value.
                writes.add(value);
                completions.add(() -> {
                    c.setValue(value);
                    upgraderCallback.onCharacteristicWrite(g, c, status);
                });
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                upgraderCallback.onDescriptorWrite(g, d, status);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                upgraderCallback.onServicesDiscovered(g, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                upgraderCallback.onMtuChanged(g, mtu, status);
            }
        });
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("00000000-0000-0000-6473-5f696c666973"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        serial = new BluetoothGattCharacteristic(SERIAL, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE);
        // 0x2902 is the standard Client Characteristic Configuration descriptor, the one whose
        // write switches notifications on.
        serial.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(serial);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(serial);
        // The MTU change and the service discovery reach the upgrader through the forwarding
        // callback above.
        gatt.requestMtu(247);
        gatt.discoverServices();
        // Init goes out 2 s after notifications are on.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Completes the init writes, so the upgrader sees its command fully sent.
        completeWrites();
    }

    private void completeWrites() {
        // A completion can make the upgrader write again, which queues a new completion, so the
        // loop keeps going until none is left.
        while (!completions.isEmpty()) {
            completions.poll().run();
        }
    }

    /** The watch notifies one raw packet on the serial characteristic. */
    private void notifyPacket(byte[] packet) {
        serial.setValue(packet);
        // The packet is passed both as the characteristic's value and as the argument, so either
        // form of the callback sees it.
        upgraderCallback.onCharacteristicChanged(gatt, serial, packet);
        // Completes at once any writes the answer caused.
        completeWrites();
    }

    /** The watch sends a whole message in one type-0 packet: command, parameter length, parameters. */
    private void answer(int command, int... params) {
        // The parameters follow 4 bytes of packet header, 2 of command and 2 of parameter length,
        // so answer(1, 0, 0, 0) gives 1, 0, 7, 0, 1, 0, 3, 0, 0, 0, 0.
        byte[] packet = new byte[8 + params.length];
        packet[0] = 1;
        packet[1] = 0;
        packet[2] = (byte) (params.length + 4);
        packet[4] = (byte) command;
        packet[6] = (byte) params.length;
        for (int i = 0; i < params.length; i++) {
            packet[8 + i] = (byte) params[i];
        }
        notifyPacket(packet);
    }

    /** Puts the written packets back together into the messages they carry. */
    private List<byte[]> messages() {
        List<byte[]> messages = new ArrayList<>();
        ByteArrayOutputStream pending = null;
        int expected = 0;
        for (byte[] w : writes) {
            // Every write must start with 1.
            assertEquals(1, w[0]);
            switch (w[1]) {
                case 0:
                    // A whole packet's declared length must match what follows its 4-byte header.
                    expected = (w[2] & 0xff) | ((w[3] & 0xff) << 8);
                    assertEquals(expected, w.length - 4);
                    messages.add(Arrays.copyOfRange(w, 4, w.length));
                    break;
                case 1:
                    // A first packet opens a message; its total length is declared here and
                    // checked at the last fragment.
                    expected = (w[2] & 0xff) | ((w[3] & 0xff) << 8);
                    pending = new ByteArrayOutputStream();
                    pending.write(w, 4, w.length - 4);
                    break;
                case 2:
                    // Middle and last fragments carry data after only 2 header bytes and declare
                    // no length.
                    pending.write(w, 2, w.length - 2);
                    break;
                default:
                    pending.write(w, 2, w.length - 2);
                    // Type 3 closes the message, and the size collected must equal the length the
                    // first fragment declared, for example 240 + 242 + 122 = 604.
                    assertEquals(expected, pending.size());
                    messages.add(pending.toByteArray());
                    pending = null;
            }
        }
        return messages;
    }

    private static int command(byte[] message) {
        return (message[0] & 0xff) | ((message[1] & 0xff) << 8);
    }

    private static int u16(byte[] message, int offset) {
        return (message[offset] & 0xff) | ((message[offset + 1] & 0xff) << 8);
    }

    private static int u32(byte[] message, int offset) {
        // Little-endian: the low half comes from offset and the high half from offset + 2.
        return u16(message, offset) | (u16(message, offset + 2) << 16);
    }

    private List<Integer> commands() {
        List<Integer> commands = new ArrayList<>();
        for (byte[] m : messages()) {
            commands.add(command(m));
        }
        return commands;
    }

    @Test
    public void longMessageIsCutIntoFirstMiddleAndLastWritesThatFitTheMtu() throws Exception {
        addImage(-1, 600);
        start(1);

        // 604 bytes of message with an MTU of 247: 240 + 242 + 122 bytes behind the headers.
        assertEquals(3, writes.size());
        // 244 is the MTU of 247 less the 3-byte ATT header. The first write spends 4 of those
        // bytes on its header, and the middle and last writes spend 2.
        assertEquals(244, writes.get(0).length);
        assertEquals(1, writes.get(0)[1]);
        assertEquals(604, u16(writes.get(0), 2));
        assertEquals(244, writes.get(1).length);
        assertEquals(2, writes.get(1)[1]);
        assertEquals(124, writes.get(2).length);
        assertEquals(3, writes.get(2)[1]);

        // The init message holds command 14, a parameter length of 600 and the whole of image -1
        // as parameters.
        byte[] init = messages().get(0);
        assertEquals(14, command(init));
        assertEquals(600, u16(init, 2));
        assertArrayEquals(Files.readAllBytes(new File(paths.get(0).getPath()).toPath()), Arrays.copyOfRange(init, 4, 604));
    }

    @Test
    public void imagesGoOutInNumbered548BytePacketsAndTheUpgradeEndsAfterTheLastImage() throws Exception {
        addImage(-1, 10);
        addImage(0, 1200);
        start(1);
        // Only the init command is out until the watch answers.
        assertEquals(Arrays.asList(14), commands());

        // init response: success, boot mode 0
        answer(1, 0, 0, 0);
        // init complete, then the start of image 0 as soon as it is written
        byte[] startImage = messages().get(2);
        assertEquals(Arrays.asList(14, 2, 6), commands());
        assertEquals(1200, u32(startImage, 4));
        // 1200 bytes in packets of 548 need 3 packets, the last of them 104 bytes.
        assertEquals(3, u32(startImage, 8));
        assertEquals(0, startImage[13]);

        // image start response: success, wait end mode 0, not skipped
        answer(7, 0, 0, 0, 0);
        List<byte[]> messages = messages();
        // All three data packets go out after the single start answer, with no wait for an answer
        // to each packet.
        assertEquals(Arrays.asList(14, 2, 6, 10, 10, 10), commands());
        byte[] image = Files.readAllBytes(new File(paths.get(1).getPath()).toPath());
        int[] sizes = {548, 548, 104};
        for (int i = 0; i < 3; i++) {
            byte[] data = messages.get(3 + i);
            // Each data message carries 0 at offset 4, the 1-based packet number at 6, the payload
            // size at 8 and the payload from 10 on.
            assertEquals(0, u16(data, 4));
            assertEquals(i + 1, u16(data, 6));
            assertEquals(sizes[i], u16(data, 8));
            assertArrayEquals(Arrays.copyOfRange(image, i * 548, i * 548 + sizes[i]), Arrays.copyOfRange(data, 10, data.length));
        }
        // There is one progress report per packet: 0, 33 and 66 are 0, 1 and 2 of 3 packets as
        // whole percents.
        assertEquals(Arrays.asList("progress 0", "progress 33", "progress 66"), events);

        // the watch acknowledges the last packet: image end, no more images
        answer(11, 0, 0);
        byte[] end = messages().get(6);
        assertEquals(8, command(end));
        assertEquals(0, end[4]);
        assertEquals(0, end[5]);

        // image end response: the transmission end wait follows, and 3 s later the upgrade is done
        answer(9, 0);
        assertEquals(12, (int) commands().get(7));
        assertTrue(!events.contains("completed"));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("completed", events.get(events.size() - 1));
    }

    @Test
    public void answerInFragmentsIsPutTogetherAndOneOfWrongLengthIsDropped() throws Exception {
        addImage(-1, 10);
        addImage(0, 100);
        // Mode 2 uses other command numbers: init 32, its answer 33 and init complete 34, where
        // mode 1 uses 14, 1 and 2.
        start(2);
        assertEquals(Arrays.asList(32), commands());

        // init response of version 2 (command 33, 12 bytes of parameters) declared 16 long but
        // given 17 bytes: dropped
        notifyPacket(new byte[]{1, 1, 16, 0, 33, 0, 12, 0, 0, 0, 0, 0});
        // The last fragment's data starts after its 2 header bytes, so the 1 and 0 that follow are
        // message data, and 8 + 9 bytes make 17.
        notifyPacket(new byte[]{1, 3, 1, 0, 0, 0, 0, 0, 0, 0, 0});
        // No reply goes out for the dropped answer.
        assertEquals(Arrays.asList(32), commands());

        // the same answer in a first and a last fragment of the right length: init complete (34)
        notifyPacket(new byte[]{1, 1, 16, 0, 33, 0, 12, 0, 0, 0, 0, 0});
        // Here 8 + 8 bytes make the declared 16: four bytes of command and length and twelve of
        // parameters.
        notifyPacket(new byte[]{1, 3, 1, 0, 0, 0, 0, 0, 0, 0});
        assertEquals(34, (int) commands().get(1));
    }

    @Test
    public void failedImageStartEndsTheUpgradeWithAnError() throws Exception {
        addImage(-1, 10);
        addImage(0, 100);
        start(1);
        answer(1, 0, 0, 0);
        // A first parameter of 5 in the image start answer fails it. The code appears in the error
        // message, and the GATT is closed.
        answer(7, 5, 0, 0, 0);

        assertEquals(Arrays.asList("error 23 image start error, code is 5"), events);
        assertTrue(shadowOf(gatt).isClosed());
    }

    @Test
    public void linkLostThreeTimesIsReconnectedAndTheFourthLossEndsTheUpgrade() throws Exception {
        addImage(-1, 10);
        start(1);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);

        for (int attempt = 1; attempt <= 3; attempt++) {
            List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
            // Each loss is reported on the newest GATT, and right after it no new connection has
            // been made yet.
            upgraderCallback.onConnectionStateChange(gatts.get(gatts.size() - 1), 0, android.bluetooth.BluetoothProfile.STATE_DISCONNECTED);
            assertEquals(attempt, shadowOf(device).getBluetoothGatts().size());
            // the reconnection comes 3 s later
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertEquals(attempt + 1, shadowOf(device).getBluetoothGatts().size());
        }
        assertTrue(events.isEmpty());

        // The fourth loss brings no fourth reconnection: the GATT count stays at 4, and the error
        // is the only event.
        upgraderCallback.onConnectionStateChange(gatt, 0, android.bluetooth.BluetoothProfile.STATE_DISCONNECTED);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(4, shadowOf(device).getBluetoothGatts().size());
        assertEquals(Arrays.asList("error 23 reconnect times exceeded!"), events);
    }

    @Test
    public void transferTimesOutAfter120SecondsWithoutAnswerFromTheWatch() throws Exception {
        com.caltenex.utils.ContextHolder.setContext(ApplicationProvider.getApplicationContext());
        addImage(-1, 10);
        addImage(0, 100);
        start(1);
        // the timer's ticks are given by hand from here
        upgrader.disconnect();

        for (int second = 0; second < 100; second++) {
            // Each call is one second's tick.
            DfuUpgrader.checkTimeout(upgrader);
        }
        // an answer from the watch starts the count again
        answer(1, 0, 0, 0);
        for (int second = 0; second < 120; second++) {
            DfuUpgrader.checkTimeout(upgrader);
        }
        assertTrue(events.isEmpty());
        // After 120 quiet ticks since the last answer, the 121st reports the timeout, so the limit
        // is passed only after more than 120 ticks.
        DfuUpgrader.checkTimeout(upgrader);
        assertEquals(Arrays.asList("error 23 Transfer timed out"), events);
    }

    @Test
    public void dataAcknowledgementWhilePacketsAreBeingWrittenSkipsNone() throws Exception {
        addImage(-1, 10);
        addImage(0, 1200);
        start(1);
        answer(1, 0, 0, 0);

        // image start response, and the watch acknowledges a data packet before the writes complete
        byte[] startOk = {1, 0, 8, 0, 7, 0, 4, 0, 0, 0, 0, 0};
        serial.setValue(startOk);
        // Both answers arrive before completeWrites runs, so the data acknowledgement lands while
        // the packet writes are still pending.
        upgraderCallback.onCharacteristicChanged(gatt, serial, startOk);
        byte[] dataOk = {1, 0, 6, 0, 11, 0, 2, 0, 0, 0};
        serial.setValue(dataOk);
        upgraderCallback.onCharacteristicChanged(gatt, serial, dataOk);
        completeWrites();
        // All three packets still go out, numbered 1, 2 and 3, and no image end follows the early
        // acknowledgement.
        assertEquals(Arrays.asList(14, 2, 6, 10, 10, 10), commands());
        for (int i = 0; i < 3; i++) {
            assertEquals(i + 1, u16(messages().get(3 + i), 6));
        }
    }
}
