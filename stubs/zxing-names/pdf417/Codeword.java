// Stands in for ZXing's PDF417 codeword (com.google.zxing.pdf417.decoder.Codeword, package-private in
// the served library), moved by the shrinker into the one-word package pdf417: a decoded value and
// the row it belongs to.
package pdf417;

public final class Codeword {
    public final int value;
    public int rowNumber;

    public Codeword(int value, int rowNumber) {
        this.value = value;
        this.rowNumber = rowNumber;
    }
}
