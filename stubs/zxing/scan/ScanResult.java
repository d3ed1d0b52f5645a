// Stands in for ZXing Android Embedded's barcode result: the decoded ZXing result and the frame it
// came from.
package scan;

import com.google.zxing.Result;

public final class ScanResult {
    public final Result result;
    public final ScanFrame frame;

    public ScanResult(Result result, ScanFrame frame) {
        this.result = result;
        this.frame = frame;
    }
}
