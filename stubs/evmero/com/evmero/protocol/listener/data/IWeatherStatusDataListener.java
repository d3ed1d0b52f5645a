package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.WeatherStatusData;

/**
 * Stand-in for the evmero watch SDK's listener.
 */
public interface IWeatherStatusDataListener {
    void onWeatherDataChange(WeatherStatusData data);
}
