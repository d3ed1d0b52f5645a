// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.listener.CRPActivityReminderListener).
package com.moyoung.ble.conn.listener;

import com.moyoung.ble.conn.bean.CRPActivityReminderInfo;

public interface CRPActivityReminderListener {
    default void onActivityReminder() {}
    default void onActivityReminderDetails(CRPActivityReminderInfo info) {}
}
