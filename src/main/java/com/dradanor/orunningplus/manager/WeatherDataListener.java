/*
 * Passes each weather status update unchanged to a static EvmeroManager handler: kind 0 goes to
 * onWeatherData, and every other kind, negatives included, goes to onWeatherDataUpdate. The kind
 * is fixed at construction, so a listener always calls the same handler.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.IWeatherStatusDataListener;
import com.evmero.protocol.model.datas.WeatherStatusData;

/**
 * Forwards weather status data to the {@link EvmeroManager} handler selected by {@code kind}.
 */
public final class WeatherDataListener implements IWeatherStatusDataListener {

    public final int kind;

    public WeatherDataListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onWeatherDataChange(WeatherStatusData weatherStatusData) {
        switch (kind) {
            case 0:
                EvmeroManager.onWeatherData(weatherStatusData);
                break;
            default:
                EvmeroManager.onWeatherDataUpdate(weatherStatusData);
                break;
        }
    }

}
