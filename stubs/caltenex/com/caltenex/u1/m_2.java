package com.caltenex.u1;

import com.caltenex.ble.sifli.dfu.Utils;

/**
 * Stand-in for the caltenex CRP SDK's SiFli byte helpers under their generated name: little-endian fields, as in the SiFli DFU Utils.
 */
public class m_2 {
    public static int b(byte[] data, int offset) {
        return Utils.getUnsignedShortFromByteArray(data, offset);
    }

    public static int a(byte[] data, int offset) {
        return Utils.getIntFromByteArray(data, offset);
    }

    public static byte[] b(int value, byte[] data, int offset) {
        return Utils.addShortToByteArray(value, data, offset);
    }
}
