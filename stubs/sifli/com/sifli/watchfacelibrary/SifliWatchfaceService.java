// Stand-in for the watch-face SDK com.sifli, no registry serves it (com.sifli.watchfacelibrary.SifliWatchfaceService).
package com.sifli.watchfacelibrary;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import serialtrans.SerialTransBinder;

/** The other watch-face sender: its link, whether it is bound, its lock, result and abort flag. */
public class SifliWatchfaceService extends Service {
    public SerialTransBinder a;
    public final Object h = new Object();
    public int i;
    public boolean k;
    public boolean v;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
