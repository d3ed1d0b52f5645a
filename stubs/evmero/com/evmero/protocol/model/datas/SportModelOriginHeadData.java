package com.evmero.protocol.model.datas;

/**
 * Stand-in for the evmero watch SDK's workout record head.
 */
public class SportModelOriginHeadData {
}
