package com.evmero.protocol.model.datas;

/**
 * Stand-in for the evmero watch SDK's alarm report.
 */
public class AlarmData {
}
