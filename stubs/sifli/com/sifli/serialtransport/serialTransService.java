// Stand-in for the watch-face SDK com.sifli, no registry serves it (com.sifli.serialtransport.serialTransService).
package com.sifli.serialtransport;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import java.util.ArrayList;
import java.util.List;
import serial.SerialCallback;

/** The serial link to the watch: its listener, and the packets the app sends, recorded. */
public class serialTransService extends Service {
    public SerialCallback u;
    /** Packets sent, in order. */
    public final List<byte[]> sent = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void d(serialTransService handle, byte[] data, int length, int type, int flag) {
        byte[] packet = new byte[Math.min(length, data.length)];
        System.arraycopy(data, 0, packet, 0, packet.length);
        handle.sent.add(packet);
    }
}
