package com.evmero.protocol.model.enums;

/**
 * Stand-in for the evmero watch SDK's outcome of an operation.
 */
public enum EOprateStauts {
}
