package com.caltenex.ble.sifli.dfu;

/**
 * Stand-in for the caltenex SDK's SiFli DFU byte helpers: little-endian fields in a byte array.
 */
public class Utils {

    public static byte[] addShortToByteArray(int value, byte[] array, int offset) {
        array[offset] = (byte) value;
        array[offset + 1] = (byte) (value >> 8);
        return array;
    }

    public static byte[] addIntToByteArray(int value, byte[] array, int offset) {
        for (int i = 0; i < 4; i++) {
            array[offset + i] = (byte) (value >> (8 * i));
        }
        return array;
    }

    public static int getUnsignedShortFromByteArray(byte[] array, int offset) {
        return (array[offset] & 0xff) | ((array[offset + 1] & 0xff) << 8);
    }

    public static int getIntFromByteArray(byte[] array, int offset) {
        int value = 0;
        for (int i = 3; i >= 0; i--) {
            value = (value << 8) | (array[offset + i] & 0xff);
        }
        return value;
    }
}
