package com.evmero.protocol.model.datas;

/**
 * Stand-in for the evmero watch SDK's battery report.
 */
public class BatteryData {
}
