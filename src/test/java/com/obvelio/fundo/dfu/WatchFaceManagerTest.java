/*
 * Drives WatchFaceManager's transfer against a fake watch built on Robolectric's shadow GATT. Each
 * characteristic write is copied into writes, passed to the manager's own callback, then fed to
 * watchReceives, which joins frames into whole requests and plays back a canned answer or a
 * disconnect. setUp sets the manager's gatt, control characteristic and 244-byte packet buffer
 * straight on its fields, so no service discovery runs. The tests check frame splitting from the
 * raw writes and the command order from the opcodes of the joined requests.
 */
package com.obvelio.fundo.dfu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.obvelio.fundo.dfu.internal.exception.IspAddressException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * The SiFli watch face/firmware transfer of WatchFaceManager against a watch played by the test
 * over Robolectric's GATT: how a request is cut into frames, how the watch's answers are read, and
 * the order of the image commands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchFaceManagerTest {

    /**
     * Every frame the manager wrote, in order, each with its header.
     */
    private final List<byte[]> writes = new ArrayList<>();
    /**
     * Whole requests joined from frames, headers stripped: opcode (2 bytes), parameter length (2
     * bytes), parameters.
     */
    private final List<byte[]> messages = new ArrayList<>();
    /**
     * The request being joined; replaced by each first or whole frame, so a middle or last frame
     * that arrives before one would fail here.
     */
    private ByteArrayOutputStream pending;
    private WatchFaceManager manager;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic control;
    /** The watch's answers by request opcode; a request without one gets no answer. */
    private final java.util.Map<Integer, byte[]> answers = new java.util.HashMap<>();

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        manager = new WatchFaceManager(new DfuBaseService());
        // The manager's own GATT callback; the test calls it directly to report writes, answers
        // and the disconnect.
        BluetoothGattCallback notifier = manager.getNotifier();
        BluetoothDevice device = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01");
        gatt = device.connectGatt(app, false, new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                // copied, as the radio sends it: the sender reuses its buffer for the next frame
                byte[] frame = c.getValue().clone();
                writes.add(frame);
                notifier.onCharacteristicWrite(g, c, status);
                // The write is reported to the manager before the watch answers, so the manager
                // sees its write finish before the answer comes in.
                watchReceives(frame);
            }
        });
        BluetoothGattService service = new BluetoothGattService(WatchFaceManager.DFU_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        control = new BluetoothGattCharacteristic(WatchFaceManager.DFU_CONTROL_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(control);
        shadowOf(gatt).addDiscoverableService(service);
        manager.gatt = gatt;
        manager.controlCharacteristic = control;
        // The buffer length sets the largest frame; the first test shows full frames of exactly
        // 244 bytes.
        manager.packetBuffer = new byte[244];
    }

    /** The watch puts frames together and answers each whole request. */
    private void watchReceives(byte[] frame) {
        // Frame type: 0 a whole request, 1 its first frame, 2 a middle one, 3 its last; 0 and 1
        // carry a 4-byte header (flag, type, total length), 2 and 3 only flag and type.
        int type = frame[1];
        if (type == 0 || type == 1) {
            pending = new ByteArrayOutputStream();
            pending.write(frame, 4, frame.length - 4);
        } else {
            pending.write(frame, 2, frame.length - 2);
        }
        if (type == 0 || type == 3) {
            byte[] message = pending.toByteArray();
            messages.add(message);
            int opcode = u16(message, 0);
            // Opcode 12 gets a disconnect instead of an answer, which ends resumeTransfer in the
            // image tests.
            if (opcode == 12) {
                manager.getNotifier().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
            } else if (answers.containsKey(opcode)) {
                manager.getNotifier().onCharacteristicChanged(gatt, control, answers.get(opcode));
            }
        }
    }

    /** An answer frame: |1|0|length|opcode|parameter length|parameters. */
    private static byte[] answer(int opcode, int... params) {
        byte[] frame = new byte[8 + params.length];
        frame[0] = 1;
        // The length counts the opcode and parameter-length fields (4 bytes) plus the parameters;
        // e.g. answer(7, 0, 0) gives length 6 in an 8 + 2 = 10-byte frame.
        frame[2] = (byte) (4 + params.length);
        frame[4] = (byte) opcode;
        frame[6] = (byte) params.length;
        for (int i = 0; i < params.length; i++) {
            frame[8 + i] = (byte) params[i];
        }
        return frame;
    }

    private static int u16(byte[] data, int offset) {
        // Little-endian: bytes 0x02, 0x01 read as 0x0102.
        return (data[offset] & 0xff) | ((data[offset + 1] & 0xff) << 8);
    }

    private List<Integer> opcodes() {
        List<Integer> list = new ArrayList<>();
        for (byte[] m : messages) {
            list.add(u16(m, 0));
        }
        return list;
    }

    @Test
    public void requestLongerThanOneWriteGoesOutAsFirstMiddleAndLastFrames() throws Exception {
        // 554 parameters plus 4 bytes of opcode and length make a 558-byte request.
        byte[] params = new byte[554];
        for (int i = 0; i < params.length; i++) {
            params[i] = (byte) (i * 3);
        }
        try {
            // Opcode 10 has no entry in answers, so the manager waits and gives up with
            // TimeoutException.
            manager.sendOpCode(10, params, 0, false);
            fail("a request without an awaited answer ends in TimeoutException");
        } catch (TimeoutException expected) {
        }

        // 558 bytes of request in writes of 244: 240 + 242 + 76 behind the headers
        assertEquals(3, writes.size());
        // First frame: flag 1, type 1, then the whole request length 558 in little-endian.
        assertArrayEquals(new byte[]{1, 1, (byte) 558, (byte) (558 >> 8)}, Arrays.copyOf(writes.get(0), 4));
        assertEquals(244, writes.get(0).length);
        assertEquals(2, writes.get(1)[1]);
        assertEquals(244, writes.get(1).length);
        assertEquals(3, writes.get(2)[1]);
        // The last frame holds the remaining 558 - 240 - 242 = 76 bytes behind its 2-byte header.
        assertEquals(78, writes.get(2).length);
        byte[] message = messages.get(0);
        assertEquals(10, u16(message, 0));
        assertEquals(554, u16(message, 2));
        assertArrayEquals(params, Arrays.copyOfRange(message, 4, message.length));
    }

    @Test
    public void answersAreReadByTheirOpcodeAndAMismatchIsRefused() throws Exception {
        answers.put(0, answer(1, 0, 0, 1));
        InitResponse init = manager.sendInitParams(new byte[]{9, 9});
        assertEquals(0, init.result);
        assertEquals(1, init.reboot);
        // The init request on the wire: opcode 0, parameter length 2, then the two parameters.
        assertArrayEquals(new byte[]{0, 0, 2, 0, 9, 9}, messages.get(0));

        // resume: result 0, reboot 0, from the start 0, body index 0x0102, image 3
        answers.put(3, answer(4, 0, 0, 0, 0, 0x02, 0x01, 3));
        ResumeResponse resume = manager.sendResumeParams(new byte[]{9, 9});
        assertEquals(0, resume.restartFromFirst);
        assertEquals(0x0102, resume.bodyIdx);
        assertEquals(3, resume.imageId);

        // The answer's opcode 7 does not belong to init, and the exception carries the request's
        // opcode 0.
        answers.put(0, answer(7, 0, 0));
        try {
            manager.sendInitParams(new byte[]{9, 9});
            fail("an image start answer to init is refused");
        } catch (IspAddressException expected) {
            assertEquals(0, expected.opcode);
        }
    }

    @Test
    public void imagesGoOutInIdOrderIn548BytePacketsEachClosedWithItsEnd() throws Exception {
        // image1Data stays null and is skipped; only images 0 and 2 are sent.
        manager.image0Data = new byte[1200];
        manager.image2Data = new byte[600];
        manager.imageSizes.add(1200);
        manager.imageSizes.add(600);
        manager.progress.init(1200, 0, 2);
        answers.put(6, answer(7, 0, 0));
        answers.put(10, answer(11, 0, 0));
        answers.put(8, answer(9, 0, 0));

        manager.resumeTransfer(gatt, new Intent());

        // Image 0: start, 3 bodies (548 + 548 + 104 = 1200), end; image 2: start, 2 bodies (548 +
        // 52 = 600), end; then 12, answered by the disconnect.
        assertEquals(Arrays.asList(6, 10, 10, 10, 8, 6, 10, 10, 8, 12), opcodes());
        byte[] start = messages.get(0);
        // The start request carries the image size 1200 at offset 4, 3 at offset 8 (1200 over
        // 548-byte packets rounded up) and the image id at offset 13.
        assertEquals(1200, u16(start, 4));
        assertEquals(3, u16(start, 8));
        assertEquals(5, start[12]);
        assertEquals(0, start[13]);
        int[] lengths = {548, 548, 104};
        for (int i = 0; i < 3; i++) {
            byte[] body = messages.get(1 + i);
            // Each body carries image id 0, a packet index counted from 1 and its data length,
            // behind 10 bytes of opcode, length and these fields.
            assertEquals(0, u16(body, 4));
            assertEquals(i + 1, u16(body, 6));
            assertEquals(lengths[i], u16(body, 8));
            assertEquals(10 + lengths[i], body.length);
        }
        // image 0's end says another image follows, image 2's says none does
        assertArrayEquals(new byte[]{8, 0, 2, 0, 0, 1}, messages.get(4));
        assertEquals(2, messages.get(5)[13]);
        assertArrayEquals(new byte[]{8, 0, 2, 0, 2, 0}, messages.get(8));
        assertEquals(-6, manager.progress.progress);
    }

    @Test
    public void resumedTransferStartsAtTheImageAndPacketTheWatchAskedFor() throws Exception {
        manager.image0Data = new byte[1200];
        manager.image1Data = new byte[1200];
        manager.imageSizes.add(1200);
        manager.imageSizes.add(1200);
        manager.progress.init(1200, 0, 2);
        answers.put(6, answer(7, 0, 0));
        answers.put(10, answer(11, 0, 0));
        answers.put(8, answer(9, 0, 0));

        // The resume body index 1 makes the first packet sent index 2, since indexes on the wire
        // count from 1.
        Intent intent = new Intent()
                .putExtra("EXTRA_SiFli_DFU_RESUME_IMAGE_ID", 1)
                .putExtra("EXTRA_SiFli_DFU_RESUME_BODY_IDX", 1);
        manager.resumeTransfer(gatt, intent);

        // image 1 only, from its second packet on
        assertEquals(Arrays.asList(6, 10, 10, 8, 12), opcodes());
        assertEquals(1, messages.get(0)[13]);
        assertEquals(2, u16(messages.get(1), 6));
        assertEquals(3, u16(messages.get(2), 6));
        // An image id with no data gives null.
        assertNull(manager.getImageData(5));
    }
}
