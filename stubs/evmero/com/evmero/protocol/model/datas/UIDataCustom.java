package com.evmero.protocol.model.datas;

/**
 * Stand-in for the evmero watch SDK's custom watch face info.
 */
public class UIDataCustom {
}
