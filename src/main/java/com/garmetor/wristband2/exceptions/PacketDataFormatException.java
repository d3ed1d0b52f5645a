/*
 * Defines the exception raised when packet data cannot be read in the expected format. It carries
 * a function label and the offending packet. Its message joins the two, showing the packet's key
 * data as hex.
 */
package com.garmetor.wristband2.exceptions;

import com.garmetor.wristband2.packet.PacketData;
import com.garmetor.wristband2.utils.BytesUtil;

public class PacketDataFormatException extends WristbandException {

    public PacketDataFormatException(String function, PacketData packetData) {
        this.function = function;
        this.packetData = packetData;
    }

    private String function;

    private PacketData packetData;


    public String getFunction() {
        return function;
    }

    @Override
    public String getMessage() {
        // Packets without key data still produce a message; they show the literal "[ null ]" in
        // place of the hex dump, while any present key data, even an empty array, goes through the
        // hex formatter.
        if (packetData.getKeyData() == null) {
            return function + " [ null ]";
        } else {
            return function + " [" + BytesUtil.bytes2HexStr(packetData.getKeyData()) + "]";
        }
    }

    public PacketData getPacketData() {
        return packetData;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setPacketData(PacketData packetData) {
        this.packetData = packetData;
    }
}
