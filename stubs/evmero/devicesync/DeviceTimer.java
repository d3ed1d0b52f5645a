// Stands in for an evmero SDK internal timer under the shrunk name devicesync.DeviceTimer: each
// tick counts and runs its work on its handler.
package devicesync;

import android.os.Handler;

public class DeviceTimer {
    public Handler handler;
    public Runnable work;
    public int ticks;

    public DeviceTimer(Handler handler, Runnable work) {
        this.handler = handler;
        this.work = work;
    }

    public static void tick(DeviceTimer timer) {
        timer.ticks++;
        if (timer.work != null) {
            timer.handler.post(timer.work);
        }
    }
}
