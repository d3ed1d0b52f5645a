package com.evmero.protocol.model;

/**
 * Stand-in for the evmero watch SDK's watch face theme.
 */
public class TUiTheme {
}
