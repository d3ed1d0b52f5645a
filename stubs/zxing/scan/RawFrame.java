// Stands in for ZXing Android Embedded's camera frame data: the preview bytes and their size.
package scan;

public final class RawFrame {
    public final byte[] data;
    public final int width;
    public final int height;

    public RawFrame(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
