/*
 * A mutable holder for one byte array, which is null until it is assigned.
 */
package app.ble2;

/**
 * 蓝牙传输
 */
public final class ValueHolder {
    public byte[] value;
}
