package com.evmero.protocol.model.datas;

/**
 * Stand-in for the evmero watch SDK's answer to a setting.
 */
public class AllSetData {
}
