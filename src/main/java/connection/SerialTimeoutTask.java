/*
 * Runnable that marks a SifliWatchfaceService as aborted or timed out and wakes the threads
 * waiting on its monitor h. Kind 0 sets the abort flag v, kind 1 sets state i to 1, and any other
 * kind sets i to 3.
 */
package connection;

import android.util.Log;

import com.sifli.watchfacelibrary.SifliWatchfaceService;

public final class SerialTimeoutTask implements Runnable {
    public final SifliWatchfaceService watchface;
    public final int kind;

    public SerialTimeoutTask(SifliWatchfaceService service, int kind) {
        this.kind = kind;
        this.watchface = service;
    }

    @Override
    public final void run() {
        // Each branch writes its field before taking the lock. Releasing the lock makes that write
        // visible to a waiter that wakes and reacquires the same monitor.
        switch (kind) {
            case 0: {
                Log.d("watchfaceService", "wait abort send");
                watchface.v = true;
                Object m = watchface.h;
                synchronized (m) {
                    watchface.h.notifyAll();
                }
                break;
            }
            case 1: {
                Log.e("watchfaceService", "start serial trans overtime!");
                watchface.i = 1;
                Object m = watchface.h;
                synchronized (m) {
                    watchface.h.notifyAll();
                }
                break;
            }
            default: {
                Log.e("watchfaceService", "serial trans command overtime!");
                watchface.i = 3;
                Object m = watchface.h;
                synchronized (m) {
                    watchface.h.notifyAll();
                }
                break;
            }
        }
    }
}
