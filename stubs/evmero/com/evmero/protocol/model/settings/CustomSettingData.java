package com.evmero.protocol.model.settings;

/**
 * Stand-in for the evmero watch SDK's custom settings report.
 */
public class CustomSettingData {
}
