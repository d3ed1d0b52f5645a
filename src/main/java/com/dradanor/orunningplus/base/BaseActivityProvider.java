/*
 * Kotlin Function0 that returns one of two lazily built BaseActivity values, chosen by the mode
 * given at construction.
 */
package com.dradanor.orunningplus.base;

import kotlin.jvm.functions.Function0;

public final class BaseActivityProvider implements Function0 {
    public final int mode;
    public final BaseActivity activity;

    public BaseActivityProvider(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        // Mode 0 selects initLazyProperty; every other mode, negative ones included, falls through
        // to initOtherLazyProperty.
        switch (this.mode) {
            case 0: {
                return BaseActivity.initLazyProperty(this.activity);
            }
        }
        return BaseActivity.initOtherLazyProperty(this.activity);
    }
}
