package com.pritezo.fitcloud.sdk.exception;

/**
 * Stand-in for the pritezo FitCloud SDK's error on a packet from the watch whose content is not as expected.
 */
public class FcFormatException extends FcException {
    private Object packet;

    public FcFormatException(Object packet) {
        this.packet = packet;
    }

    public Object getPacket() {
        return packet;
    }
}
