// Stands in for the Kotlin class header reader: what the kotlin.Metadata arguments set (kind,
// metadata version, extra string and extra int).
package metadata;

public final class HeaderReader {
    public HeaderKind kind;
    public int[] numbers;
    public String extraString;
    public int extraInt;
}
