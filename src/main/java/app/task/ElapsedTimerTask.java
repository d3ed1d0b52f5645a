/*
 * Ticks once per run to keep an mm:ss elapsed-time count and sends it as message 4 through the
 * handler of the executor chosen by kit.
 */
package app.task;

import android.os.Message;

import ota.LegacyOtaExecutor;

import java.util.TimerTask;

public final class ElapsedTimerTask extends TimerTask {

    // 0 reports to the current OTA executor, anything else to the legacy one
    public final int kit;
    public final Object activity;
    /**
     * Counts runs rather than measured time, so it equals seconds only when the task is scheduled
     * at a one-second period.
     */
    public volatile int elapsedSeconds = 0;

    public ElapsedTimerTask(Object activity, int kit) {
        this.kit = kit;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kit) {
            case 0: {
                this.elapsedSeconds++;
                // Example: 125 gives "02:05". Minutes are not wrapped into hours, so 3725 gives
                // "62:05".
                String seconds = String.format("%02d", Integer.valueOf(this.elapsedSeconds % 60));
                String minutes = String.format("%02d", Integer.valueOf(this.elapsedSeconds / 60));
                OtaExecutor otaExecutor = (OtaExecutor) this.activity;
                String elapsed = minutes + ":" + seconds;
                Message message = new Message();
                message.what = 4;
                message.obj = elapsed;
                // Needs the executor's handler, which BleGattCallback sets only once the write
                // characteristic is found, so the timer must start after that.
                otaExecutor.handler.sendMessage(message);
                return;
            }
            default: {
                this.elapsedSeconds++;
                String seconds = String.format("%02d", Integer.valueOf(this.elapsedSeconds % 60));
                String minutes = String.format("%02d", Integer.valueOf(this.elapsedSeconds / 60));
                LegacyOtaExecutor legacyOtaExecutor = (LegacyOtaExecutor) this.activity;
                String elapsed = minutes + ":" + seconds;
                Message message = new Message();
                message.what = 4;
                message.obj = elapsed;
                legacyOtaExecutor.handler.sendMessage(message);
                return;
            }
        }
    }
}
