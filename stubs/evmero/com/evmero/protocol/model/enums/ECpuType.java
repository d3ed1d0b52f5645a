package com.evmero.protocol.model.enums;

/**
 * Stand-in for the evmero watch SDK's CPU type of the watch.
 */
public enum ECpuType {
}
