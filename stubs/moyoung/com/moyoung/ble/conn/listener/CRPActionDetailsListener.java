// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.listener.CRPActionDetailsListener).
package com.moyoung.ble.conn.listener;

import com.moyoung.ble.conn.bean.CRPActionDetailsInfo;

public interface CRPActionDetailsListener {
    default void onActionDetails(CRPActionDetailsInfo info) {}
}
