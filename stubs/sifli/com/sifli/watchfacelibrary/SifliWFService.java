// Stand-in for the watch-face SDK com.sifli, no registry serves it (com.sifli.watchfacelibrary.SifliWFService).
package com.sifli.watchfacelibrary;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import java.util.ArrayList;
import java.util.List;
import serialtrans.SerialTransBinder;

/**
 * Sends a watch face over the serial link. Keeps the link's state, the last status and index the
 * watch answered, and the packets the watch sent, recorded by type.
 */
public class SifliWFService extends Service {
    /** Progress summed over the transfer. */
    public static int l;

    public final Holder a = new Holder(this);
    public SerialTransBinder b;
    public boolean c;
    public final Object d = new Object();
    public int e;
    public int i;
    public ServiceConnection k;
    public final List<String> log = new ArrayList<>();
    public final List<byte[]> received = new ArrayList<>();

    public static final class Holder {
        public final SifliWFService a;

        Holder(SifliWFService service) {
            this.a = service;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void a(String message) {
        log.add(message);
    }

    public static void b(SifliWFService service, byte[] data) {
        answer(service, data);
    }

    public static void c(SifliWFService service, byte[] data) {
        answer(service, data);
    }

    public static void d(SifliWFService service, byte[] data) {
        answer(service, data);
    }

    public static void e(SifliWFService service, byte[] data) {
        answer(service, data);
    }

    /** Keeps the packet, takes its status (bytes 2-3, little-endian) and wakes the sender. */
    private static void answer(SifliWFService service, byte[] data) {
        service.received.add(data);
        if (data.length >= 4) {
            service.e = (data[2] & 0xFF) | ((data[3] & 0xFF) << 8);
        }
        synchronized (service.d) {
            service.d.notifyAll();
        }
    }
}
