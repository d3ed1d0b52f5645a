// Stand-in for the watch SDK com.manridy.sdk_mrd2019, no registry serves it (com.manridy.sdk_mrd2019.ota.syd.SYDPushManager).
package com.manridy.sdk_mrd2019.ota.syd;

/** Pushes a firmware image to the watch; a time-out ends the push. */
public class SYDPushManager {
    public boolean pushing;
    public boolean timedOut;

    public static void a(SYDPushManager manager) {
        manager.timedOut = true;
        manager.pushing = false;
    }
}
