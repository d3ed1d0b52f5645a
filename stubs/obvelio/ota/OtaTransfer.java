package ota;

import android.os.Handler;

import packet.PacketBuffers;
import transport.BleTransport;

/**
 * Stand-in for the obvelio FunDo DFU library's OTA transfer state: its buffers, parameters,
 * transport and handler, and the running/sending/receiving flags that stop() clears.
 */
public class OtaTransfer {
    public byte[] buffer;
    public byte[] params;
    public Handler handler;
    public BleTransport transport;
    public PacketBuffers packetBuffers;
    public volatile boolean running;
    public volatile boolean sending;
    public volatile boolean receiving;

    public void stop() {
        running = false;
        sending = false;
        receiving = false;
        if (transport != null && transport.queue != null) {
            transport.queue.clear();
        }
    }
}
