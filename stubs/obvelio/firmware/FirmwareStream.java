package firmware;

import common.DataPair;

import java.io.ByteArrayInputStream;

/**
 * Stand-in for the obvelio FunDo DFU library's firmware package as a stream: its images, image
 * data, init data and reserve data, each null when the package has none; read as a stream it gives
 * the image data.
 */
public class FirmwareStream extends ByteArrayInputStream {
    public DataPair[] images;
    public byte[] imageData;
    public byte[] initData;
    public byte[] reserveData;

    public FirmwareStream(byte[] imageData) {
        super(imageData == null ? new byte[0] : imageData);
        this.imageData = imageData;
    }
}
