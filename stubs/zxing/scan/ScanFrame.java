// Stands in for ZXing Android Embedded's source data of a decode: the camera frame, its rotation
// and its image format.
package scan;

public final class ScanFrame {
    public final RawFrame raw;
    public final int rotation;
    public final int imageFormat;

    public ScanFrame(RawFrame raw, int rotation, int imageFormat) {
        this.raw = raw;
        this.rotation = rotation;
        this.imageFormat = imageFormat;
    }
}
