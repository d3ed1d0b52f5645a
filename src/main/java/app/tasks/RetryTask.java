package app.tasks;

import app.task.BleGattCallback;
import ota.LegacyOtaExecutor;

/**
 * Kind 27: the MTU of the legacy OTA link is set, so the legacy executor of the GATT callback
 * starts sending the image.
 */
public final class RetryTask implements Runnable {
    public final Object target;
    public final int kind;

    public RetryTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 27) {
            ((LegacyOtaExecutor) ((BleGattCallback) target).activity).start();
        }
    }
}
