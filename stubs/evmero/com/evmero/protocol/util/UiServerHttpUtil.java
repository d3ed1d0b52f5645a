package com.evmero.protocol.util;

/**
 * Stand-in for the evmero watch SDK's watch face server client.
 */
public class UiServerHttpUtil {
}
