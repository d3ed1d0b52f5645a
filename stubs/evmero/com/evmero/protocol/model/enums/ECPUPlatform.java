package com.evmero.protocol.model.enums;

/**
 * Stand-in for the evmero watch SDK's CPU platform of the watch.
 */
public enum ECPUPlatform {
}
