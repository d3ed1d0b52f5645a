// Stands in for a watch vendor's OTA flasher session: the firmware image, the queue of steps that
// flash it, and the commands the steps sent (the watch is not rebuilt, so nothing answers them).
package flasher;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import flashbase.FlashStep;

public class FlashSession {
    public byte[] image;
    public Config config = new Config();
    public boolean busy;
    public int mode;
    public InputStream input;
    public final Queue<FlashStep> steps = new LinkedList<>();
    /** The steps run so far, in order. */
    public final List<FlashStep> done = new ArrayList<>();

    public FlashSession(byte[] image) {
        this.image = image;
    }

    /** Forgets the steps of an earlier run. */
    public void reset() {
        steps.clear();
        done.clear();
    }

    public void start() {
        busy = true;
        runNext(this);
    }

    /** Runs the queued steps one after the other until none is left. */
    public static void runNext(FlashSession session) {
        FlashStep step;
        while ((step = session.steps.poll()) != null) {
            step.run();
            session.done.add(step);
        }
        session.busy = false;
    }

    /** The flashing mode and the size of the packets sent. */
    public static class Config {
        public int mode;
        public int packetSize = 256;
    }
}
