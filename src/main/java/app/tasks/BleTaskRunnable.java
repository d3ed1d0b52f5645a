package app.tasks;

import app.device.DeviceDataParser;

/**
 * Kind 20: a packet that the watch split did not complete within its time: the parser drops the
 * parts it holds and waits for a new packet.
 */
public final class BleTaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public BleTaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 20) {
            DeviceDataParser parser = (DeviceDataParser) target;
            parser.isNewPacket = true;
            parser.expectedLength = 0;
            parser.packetBuffer = null;
        }
    }
}
