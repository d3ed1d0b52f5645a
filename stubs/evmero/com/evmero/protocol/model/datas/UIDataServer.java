package com.evmero.protocol.model.datas;

/**
 * Stand-in for the evmero watch SDK's server watch face info.
 */
public class UIDataServer {
}
