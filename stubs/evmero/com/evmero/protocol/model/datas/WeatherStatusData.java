package com.evmero.protocol.model.datas;

/**
 * Stand-in for the evmero watch SDK's weather status report.
 */
public class WeatherStatusData {
}
