package com.caltenex.ble.sifli.dfu;

import java.util.Arrays;

/**
 * Stand-in for the caltenex SDK's SiFli DFU image splitter: the image cut into packets of a fixed
 * size, the last one shorter.
 */
public class CurrentSendFile {

    private final byte[] data;
    private final int packetSize;
    private final String fileName;

    public CurrentSendFile(byte[] data, int packetSize, String fileName) {
        this.data = data;
        this.packetSize = packetSize;
        this.fileName = fileName;
    }

    public int getTotalSize() {
        return data.length;
    }

    public int getTotalCount() {
        return (data.length + packetSize - 1) / packetSize;
    }

    public byte[] getData(int index) {
        int from = index * packetSize;
        return Arrays.copyOfRange(data, from, Math.min(data.length, from + packetSize));
    }

    public String getFileName() {
        return fileName;
    }
}
