package com.evmero.protocol.model.datas;

/**
 * Stand-in for the evmero watch SDK's GPS workout record head.
 */
public class SportModelGPSWatchOriginHeadData {
}
