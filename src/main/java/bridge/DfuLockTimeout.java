package bridge;

import app.dfu.adapter.DfuAdapter;

/** A DFU adapter's timeout: when it fires, whoever waits on the adapter's lock wakes. */
public final class DfuLockTimeout implements Runnable {
    public final Object target;
    public final int kind;

    public DfuLockTimeout(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((DfuAdapter) target).wakeWaiters();
    }
}
