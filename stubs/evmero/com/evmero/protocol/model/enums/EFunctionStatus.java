package com.evmero.protocol.model.enums;

/**
 * Stand-in for the evmero watch SDK's state of a watch function.
 */
public enum EFunctionStatus {
}
