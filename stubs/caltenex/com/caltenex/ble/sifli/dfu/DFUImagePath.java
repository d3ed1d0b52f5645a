package com.caltenex.ble.sifli.dfu;

/**
 * Stand-in for the caltenex SDK's SiFli DFU image entry: a firmware file on disk and its image ID
 * (-1 for the init file).
 */
public class DFUImagePath {

    private final String path;
    private final int imageId;

    public DFUImagePath(String path, int imageId) {
        this.path = path;
        this.imageId = imageId;
    }

    public String getPath() {
        return path;
    }

    public int getImageId() {
        return imageId;
    }
}
