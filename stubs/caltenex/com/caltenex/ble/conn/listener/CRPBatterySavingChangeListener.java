package com.caltenex.ble.conn.listener;

/**
 * Stand-in for the caltenex CRP SDK's listener.
 */
public interface CRPBatterySavingChangeListener {
    void onBatterSaving(boolean enabled);
}
