// Stand-in for the watch SDK com.manridy.sdk_mrd2019, no registry serves it (com.manridy.sdk_mrd2019.ota.TimeOutUtils).
package com.manridy.sdk_mrd2019.ota;

/** A time-out that tells its listener when it runs out. */
public class TimeOutUtils {
    public interface TimeOutListener {
        void onTimeOut();
    }
}
