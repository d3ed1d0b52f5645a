package com.evmero.protocol.model.datas;

/**
 * Stand-in for the evmero watch SDK's language report.
 */
public class LanguageData {
}
