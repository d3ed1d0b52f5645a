// Stands in for the pritezo FitCloud SDK's protocol queue (shrunk into the package protocol): the
// frames received from the watch (incoming), read by its worker (app.callback.TaskRunnable kind 3)
// while running is set, which assembles them into packets, matches the watch's acks against the
// one awaited and passes each packet's events on (events). The acks it sends are recorded (acks).
package protocol;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import packet.ProtocolEvent;

public class ProtocolQueue {
    public volatile boolean running = true;
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition ackCondition = lock.newCondition();
    public final PacketBuffer packetBuffer = new PacketBuffer();
    public final LinkedBlockingQueue<byte[]> incoming = new LinkedBlockingQueue<>();
    public boolean awaitingAck;
    public final AtomicInteger pendingAckId = new AtomicInteger();
    public boolean ackFailed;
    public final PublishSubject<ProtocolEvent> events = PublishSubject.create();
    public final Object[] logArgs = {"ProtocolQueue stopped"};
    /** The acks sent to the watch: {1 for an error else 0, sequence}. */
    public final List<int[]> acks = new ArrayList<>();

    public void acknowledge(boolean error, int sequence) {
        acks.add(new int[]{error ? 1 : 0, sequence});
    }

    /**
     * The packet being received. The stand-in watch sends a packet in one frame, so each frame
     * appended completes a packet (1).
     */
    public static class PacketBuffer {
        public boolean isReceiving;
        public int sequence;
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        public int append(byte[] frame) {
            bytes.write(frame, 0, frame.length);
            sequence++;
            isReceiving = false;
            return 1;
        }

        public byte[] takePacket() {
            byte[] packet = bytes.toByteArray();
            bytes.reset();
            return packet;
        }
    }
}
