package watch.comm;

import com.bumptech.glide.c_2;

/**
 * The command queue's timers, by kind: 0 ends a scan that found nothing in time; 1 fires when the
 * head frame got no answer within its 2500 ms, and sends it again, up to three times, before it is
 * dropped and its callback told of the failure; 2 ends the realtime ECG test 2500 ms after its end
 * frame went out, so the frames queued behind it are sent.
 */
public final class DelayedTask implements Runnable {
    /** Sends of one frame before it is given up. */
    public static final int MAX_RETRIES = 3;

    public final BleCommandQueue queue;
    public final int kind;

    public DelayedTask(BleCommandQueue queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public void run() {
        BleCommandQueue queue = this.queue;
        switch (kind) {
            case 0:
                queue.stopScan();
                break;
            case 1:
                synchronized (queue) {
                    if (queue.commandQueue == null || queue.commandQueue.isEmpty()) {
                        return;
                    }
                    queue.retryCount++;
                    c_2.g("retry " + queue.retryCount + " " + queue.commandQueue.get(0));
                    queue.gattWriteFinished = true;
                    queue.queueSending = false;
                    if (queue.retryCount < MAX_RETRIES) {
                        // The whole frame goes out again from its first byte.
                        ((CommandFrame) queue.commandQueue.get(0)).offset = 0;
                        queue.sendFrontFrame();
                    } else {
                        queue.retryCount = 0;
                        queue.notifyDataCallback(null, -1);
                        queue.popQueue();
                    }
                }
                break;
            case 2:
                queue.realtimeTestActive = false;
                queue.sendFrontFrame();
                break;
            default:
                break;
        }
    }
}
