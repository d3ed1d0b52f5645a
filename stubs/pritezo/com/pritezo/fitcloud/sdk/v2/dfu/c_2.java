package com.pritezo.fitcloud.sdk.v2.dfu;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * Stand-in for the pritezo FitCloud SDK's DFU service, known by its generated name: Nordic's DFU
 * service does the update.
 */
public class c_2 extends DfuBaseService {

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return Activity.class;
    }
}
