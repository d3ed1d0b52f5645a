// Stands in for ZXing's PDF417 bounding box (com.google.zxing.pdf417.decoder.BoundingBox, package-private
// in the served library), moved by the shrinker into the one-word package pdf417: the rows from minY
// to maxY that a barcode column covers.
package pdf417;

public final class BoundingBox {
    public final int minY;
    public final int maxY;

    public BoundingBox(int minY, int maxY) {
        this.minY = minY;
        this.maxY = maxY;
    }

    /** A copy of the box. */
    public BoundingBox(BoundingBox box) {
        this(box.minY, box.maxY);
    }
}
