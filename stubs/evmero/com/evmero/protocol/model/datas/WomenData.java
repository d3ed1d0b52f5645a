package com.evmero.protocol.model.datas;

/**
 * Stand-in for the evmero watch SDK's menstrual cycle report.
 */
public class WomenData {
}
