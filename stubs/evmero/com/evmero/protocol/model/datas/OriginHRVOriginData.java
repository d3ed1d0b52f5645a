package com.evmero.protocol.model.datas;

/**
 * Stand-in for the evmero watch SDK's HRV record.
 */
public class OriginHRVOriginData {
}
