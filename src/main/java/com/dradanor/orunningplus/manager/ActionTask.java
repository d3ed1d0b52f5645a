/*
 * Wraps a JRingManager as a Task whose run calls the manager's execute method. switchingField is
 * stored, but every value, zero or any other, leads to that same single execute call.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.Task;

public final class ActionTask implements Task {
    public final JRingManager action;
    public final int switchingField;

    public ActionTask(JRingManager manager, int switching_field) {
        this.switchingField = switching_field;
        this.action = manager;
    }

    @Override
    public final void run() {
        switch (this.switchingField) {
            case 0:
                this.action.execute();
                return;
            default:
                this.action.execute();
                return;
        }
    }
}
