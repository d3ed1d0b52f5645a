// Stands in for the serial OTA library's frame I/O (in the package ota): send records a frame on the
// channel; receive waits up to the timeout for a reply frame from its queue, copies it and gives its
// length, or -1 when none came.
package ota;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import shared.OtaChannel;

public final class FrameIo {
    private FrameIo() {
    }

    public static void send(OtaChannel channel, int length, byte[] buf) {
        synchronized (channel.sent) {
            channel.sent.add(Arrays.copyOf(buf, length));
        }
    }

    public static int receive(OtaChannel channel, int capacity, byte[] buf, int timeoutMillis) {
        byte[] reply;
        try {
            reply = channel.queue.poll(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
        if (reply == null) {
            return -1;
        }
        int length = Math.min(capacity, reply.length);
        System.arraycopy(reply, 0, buf, 0, length);
        return length;
    }
}
