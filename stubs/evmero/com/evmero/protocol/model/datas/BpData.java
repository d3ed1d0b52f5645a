package com.evmero.protocol.model.datas;

/**
 * Stand-in for the evmero watch SDK's blood pressure measurement.
 */
public class BpData {
}
