package com.evmero.protocol.model.datas;

/**
 * Stand-in for the evmero watch SDK's blood oxygen measurement.
 */
public class Spo2hData {
}
