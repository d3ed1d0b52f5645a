package com.caltenex.dfu;

/**
 * Delayed step of an upgrade, posted on the main looper: 0 finishes after the end command, 1
 * reconnects, 2 finishes after the transmission end wait.
 */
final class CheckDialog implements Runnable {

    private final DfuUpgrader upgrader;
    private final int step;

    CheckDialog(DfuUpgrader upgrader, int step) {
        this.upgrader = upgrader;
        this.step = step;
    }

    @Override
    public void run() {
        switch (step) {
            case 0:
                DfuUpgrader.finishDelayed(upgrader);
                break;
            case 1:
                DfuUpgrader.connect(upgrader);
                break;
            default:
                DfuUpgrader.finishTask(upgrader);
                break;
        }
    }
}
