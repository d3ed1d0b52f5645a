package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPCaloriesCategoryInfo;

/**
 * Stand-in for the caltenex CRP SDK's listener.
 */
public interface CRPCaloriesCategoryChangeListener {
    void onCaloriesCategoryChange(CRPCaloriesCategoryInfo info);
}
