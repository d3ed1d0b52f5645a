package com.garmetor.wristband2.packet;

/**
 * Stand-in for the garmetor wristband SDK's packet: the key data that a packet from the watch
 * carries.
 */
public class PacketData {

    private byte[] keyData;

    public PacketData(byte[] keyData) {
        this.keyData = keyData;
    }

    public byte[] getKeyData() {
        return keyData;
    }
}
