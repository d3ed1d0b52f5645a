package com.caltenex.ble.conn.listener;

/**
 * Stand-in for the caltenex CRP SDK's listener.
 */
public interface CRPWeatherChangeListener {
    void onUpdateWeather();
    void onTempUnitChange(int unit);
}
