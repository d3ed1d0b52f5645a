/*
 * Lets one Runnable class stand for three EvmeroManager tasks: run passes the stored manager to
 * the static method picked by kind, with 0 and 1 chosen explicitly and every other value,
 * negatives included, falling to runQueuedTask.
 */
package com.dradanor.orunningplus.manager;

/**
 * Runs the {@link EvmeroManager} task selected by {@code kind}.
 */
public final class EvmeroTaskRunnable implements Runnable {
    public final int kind;
    public final EvmeroManager manager;

    public EvmeroTaskRunnable(EvmeroManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                EvmeroManager.runDelayedTask(this.manager);
                break;
            case 1:
                EvmeroManager.runScheduledTask(this.manager);
                break;
            default:
                EvmeroManager.runQueuedTask(this.manager);
                break;
        }
    }
}
