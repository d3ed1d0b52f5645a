/*
 * Each test builds the target that a TaskRunnable kind works on, runs it, and checks the effect
 * through that target's fields. The OTA tests share static state in BleOtaFlags and
 * FirmwareImage.current, and startOta sets all of it each time. The executor's waits read those
 * flags, so a test releases a wait by setting a flag from the test thread.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.NetworkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import refcache.ReferenceTracker;
import refentry.WeakEntry;

/**
 * TaskRunnable's kinds run directly: the thread that drops a weak cache's collected entries (kind
 * 17), the network receiver's change (kind 3) and the OTA of the current executor (kind 0).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReferenceCleanupTest {

    @Test
    public void cleanupDropsQueuedEntriesAndEndsWhenInterrupted() throws Exception {
        ReferenceTracker tracker = new ReferenceTracker();
        // The entry is registered with the tracker's reference queue, so enqueuing it hands it to
        // the cleanup loop.
        WeakEntry entry = new WeakEntry("key", new Object(), tracker.referenceQueue);
        tracker.entries.put("key", entry);
        Thread cleanup = new Thread(new TaskRunnable(tracker, 17));
        // The thread is a daemon, so a loop that never ends cannot keep the test JVM alive.
        cleanup.setDaemon(true);
        cleanup.start();
        // Enqueuing by hand puts the entry on the queue without waiting for garbage collection.
        entry.enqueue();
        for (int i = 0; i < 100 && !tracker.entries.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertTrue(tracker.entries.isEmpty());
        // The loop ends on interrupt, and join gives it up to two seconds to do so.
        cleanup.interrupt();
        cleanup.join(2000);
        assertFalse(cleanup.isAlive());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void networkChangeTellsTheRegisteredListener() throws Exception {
        NetworkUtils.NetworkChangedReceiver receiver = new NetworkUtils.NetworkChangedReceiver();
        List<String> heard = new ArrayList<>();
        // The listener set is private, so it is reached by reflection.
        Field listeners = NetworkUtils.NetworkChangedReceiver.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        ((Set<NetworkUtils.OnNetworkStatusChangedListener>) listeners.get(receiver)).add(new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onDisconnected() {
                heard.add("disconnected");
            }

            @Override
            public void onConnected(NetworkUtils.NetworkType type) {
                heard.add(type.name());
            }
        });
        // Runs on the test thread. Whatever network state Robolectric reports, exactly one
        // listener call is expected.
        new TaskRunnable(receiver, 3).run();
        assertEquals(1, heard.size());
    }

    private OtaExecutor ota;

    /** Starts the OTA of an image of the given length, in objects of 100 bytes sent 40 at a time. */
    private Thread startOta(int imageLength) {
        BleGattCallback callback = new BleGattCallback(0);
        // The callback built with 0 holds the OTA executor in its activity field. The test gives
        // the executor a main-looper handler and one characteristic for both writing and
        // notifications.
        ota = (OtaExecutor) callback.activity;
        ota.handler = new Handler(Looper.getMainLooper());
        ota.writeCharacteristic = new BluetoothGattCharacteristic(UUID.randomUUID(), 0, 0);
        ota.notifyCharacteristic = ota.writeCharacteristic;
        FirmwareImage.current = new FirmwareImage(new byte[imageLength], "1.0");
        FirmwareImage.current.checksums = new short[]{0};
        BleOtaFlags.newProtocol = true;
        BleOtaFlags.specCheckResult = 1;
        // With objects of 100 bytes and packets of 40, a 90-byte image makes one object sent as
        // packets of 40, 40 and 10 bytes.
        BleOtaFlags.maxObjectSize = 100;
        BleOtaFlags.maxPacketSize = 40;
        BleOtaFlags.packetsPerReceipt = 10;
        BleOtaFlags.objectIndex = 0;
        Thread thread = new Thread(new TaskRunnable(callback, 0));
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    private void waitForSent(int count) throws InterruptedException {
        for (int i = 0; i < 100 && ota.sent.size() < count; i++) {
            Thread.sleep(20);
        }
    }

    @Test
    public void otaImageEndingInsideTheLastPacketOfAnObjectIsSentToItsEnd() throws Exception {
        // The object already counts as created, so only the receipt and the upgrade answer are
        // awaited.
        BleOtaFlags.objectCreated = true;
        Thread thread = startOta(90);
        waitForSent(1);
        // the watch's receipt and its answer to the upgrade come as soon as they are awaited
        BleOtaFlags.prnValue = 0;
        BleOtaFlags.prnNotified = true;
        BleOtaFlags.upgradeOk = true;
        BleOtaFlags.upgradeNotified = true;
        thread.join(3000);
        // The executor's timer is cancelled so that it does not outlive the test.
        ota.timer.cancel();
        assertFalse(thread.isAlive());
        // retransmit, create, then 40 + 40 + the last 10 bytes, the upgrade command and the end
        assertEquals(7, ota.sent.size());
        // Index 4 is the third data packet, cut to the 10 bytes left in the image.
        assertEquals(10, ota.sent.get(4).length);
    }

    @Test
    public void otaWaitingForTheObjectToBeCreatedEndsWhenTheLinkDrops() throws Exception {
        BleOtaFlags.objectCreated = false;
        Thread thread = startOta(90);
        // Waits until two writes are out; the executor is then waiting for the object to be
        // created.
        waitForSent(2);
        // what the disconnect sets
        ota.stopRequested = true;
        thread.join(2000);
        ota.timer.cancel();
        assertFalse(thread.isAlive());
    }
}
