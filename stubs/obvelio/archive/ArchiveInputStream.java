package archive;

import java.io.ByteArrayInputStream;

/**
 * Stand-in for the obvelio FunDo DFU library's firmware archive: the init file and up to five
 * images read out of it (a run or test sets them), with the fallbacks an older archive gives.
 */
public class ArchiveInputStream extends ByteArrayInputStream {

    public byte[] initBytes;
    public byte[] fallbackInitBytes;
    public byte[] image0Bytes;
    public byte[] fallbackImage0Bytes;
    public byte[] image1Bytes;
    public byte[] image2Bytes;
    public byte[] image3Bytes;
    public byte[] image4Bytes;

    public ArchiveInputStream() {
        super(new byte[0]);
    }
}
