package com.caltenex.ble.sifli.dfu;

/**
 * Stand-in for the caltenex SDK's SiFli DFU image: the bytes of one firmware file and its image ID.
 */
public class OTAFile {

    private final int imageID;
    private final byte[] fileData;
    private final String filePath;

    public OTAFile(int imageID, byte[] fileData, String filePath) {
        this.imageID = imageID;
        this.fileData = fileData;
        this.filePath = filePath;
    }

    public int getImageID() {
        return imageID;
    }

    public byte[] getFileData() {
        return fileData;
    }

    public int getFileLength() {
        return fileData.length;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return new java.io.File(filePath).getName();
    }
}
