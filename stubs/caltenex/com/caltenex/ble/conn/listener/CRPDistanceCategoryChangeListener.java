package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPDistanceCategoryInfo;

/**
 * Stand-in for the caltenex CRP SDK's listener.
 */
public interface CRPDistanceCategoryChangeListener {
    void onDistanceCategoryChange(CRPDistanceCategoryInfo info);
}
