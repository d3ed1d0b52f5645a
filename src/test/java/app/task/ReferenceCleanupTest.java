package app.task;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import refcache.ReferenceTracker;
import refentry.WeakEntry;

/** The thread that drops a weak cache's collected entries (TaskRunnable kind 17). */
public class ReferenceCleanupTest {

    @Test
    public void cleanupDropsQueuedEntriesAndEndsWhenInterrupted() throws Exception {
        ReferenceTracker tracker = new ReferenceTracker();
        WeakEntry entry = new WeakEntry("key", new Object(), tracker.referenceQueue);
        tracker.entries.put("key", entry);
        Thread cleanup = new Thread(new TaskRunnable(tracker, 17));
        cleanup.setDaemon(true);
        cleanup.start();
        entry.enqueue();
        for (int i = 0; i < 100 && !tracker.entries.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertTrue(tracker.entries.isEmpty());
        cleanup.interrupt();
        cleanup.join(2000);
        assertFalse(cleanup.isAlive());
    }
}
