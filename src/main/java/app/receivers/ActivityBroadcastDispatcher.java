/*
 * Fans a two-byte message out to each ActivityIntHolder in receivers: it logs both bytes as hex,
 * and when the second byte is 7 or 5 it sets a flag on the holder's activity. The shared instance
 * comes from ComponentFactory kind 0, which starts receivers as an empty list. Each holder's mode
 * decides which activity class the flag is set on.
 */
package app.receivers;

import app.ble2.BleHelper;

import kotlin.LazyThreadSafetyMode;

import bitmap.ByteUtils;

import com.dradanor.orunningplus.function.main.startSport.ActivityIntHolder;
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity;
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms;
import com.dradanor.orunningplus.utils.LogConfig;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityBroadcastDispatcher {
    public static final ActivityBroadcastDispatcher instance = (ActivityBroadcastDispatcher) com.bumptech.glide.c_2.k(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentFactory(0)).getValue();
    public ArrayList receivers;

    public final void dispatchReceive(byte first, byte second) {

        ArrayList arrayList = this.receivers;
        if (arrayList.isEmpty()) {
            return;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ActivityIntHolder activityIntHolder = (ActivityIntHolder) it.next();
            // Mode 0 casts the activity to GpsSportActivity and every other mode casts it to
            // GpsSportActivityHms, so a mode that does not match the activity's class throws
            // ClassCastException.
            switch (activityIntHolder.mode) {
                case 0: {
                    String separator = LogConfig.lineSeparator;
                    BleHelper.logConcat("onReceive: ", ByteUtils.toHexString(new byte[]{first, second}));
                    // Only the second byte decides, so bytes (1, 5) set the flag and (1, 6) leave
                    // it unchanged; nothing here ever sets it back to false.
                    if (second == 7 || second == 5) {
                        ((GpsSportActivity) activityIntHolder.activity).isSyncEnabled2 = true;
                    }
                    break;
                }
                default: {
                    String separator = LogConfig.lineSeparator;
                    BleHelper.logConcat("onReceive: ", ByteUtils.toHexString(new byte[]{first, second}));
                    if (second == 7 || second == 5) {
                        ((GpsSportActivityHms) activityIntHolder.activity).isHrEnabled = true;
                    }
                    break;
                }
            }
        }
    }
}
