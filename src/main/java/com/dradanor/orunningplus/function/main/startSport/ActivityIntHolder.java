/*
 * Holds an activity together with an integer mode, both fixed at construction, with no behaviour
 * of its own.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.base.BaseActivity;

public final class ActivityIntHolder {
    public final int mode;
    public final BaseActivity activity;

    public ActivityIntHolder(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }
}
