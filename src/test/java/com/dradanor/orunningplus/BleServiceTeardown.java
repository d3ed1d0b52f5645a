package com.dradanor.orunningplus;

import androidx.test.core.app.ApplicationProvider;
import com.dradanor.orunningplus.service.BleService;
import org.junit.rules.ExternalResource;

/**
 * Ends the app's BLE service after each test, as Android does when the app's process ends. The
 * Application binds BleService at its start; Robolectric makes a new Application (and so a new
 * service) for each test but never destroys the old one, whose reconnect loop on a background
 * thread went on asking for the bound watch inside whichever later test was running, and which
 * stayed subscribed to the event bus. Its onDestroy cancels the loop and the sync timer and
 * unsubscribes it. It is called here directly: unbinding would need the main looper run, and that
 * would run whatever else the test left queued. The linked watch's manager goes with the process
 * too: kept on the link's singleton, it would stand for the watch of a later test's other family.
 */
public class BleServiceTeardown extends ExternalResource {
    @Override
    protected void after() {
        BleService service = ((OSportApplication) ApplicationProvider.getApplicationContext()).bleService;
        if (service != null) service.onDestroy();
        // the profile's sends to the watch (DeviceManager.updateUserInfo, on the IO dispatcher) end
        // with their test: one that ran late reached the next test's watch
        kotlinx.coroutines.Job sends = kotlinx.coroutines.JobKt.getJob(com.dradanor.orunningplus.manager.DeviceManager.getInstance().getScope().getCoroutineContext());
        for (int i = 0; i < 100 && kotlin.sequences.SequencesKt.any(sends.getChildren()); i++) java.util.concurrent.locks.LockSupport.parkNanos(20_000_000L);
        com.dradanor.orunningplus.manager.DeviceManager2.getInstance().setDeviceOperation(null);
    }
}
