// Stands in for zxing-android-embedded's ScanIntentResult under the shrunk name the connect screen
// reads (ph.p_2): the scanned text (a, null when cancelled) and the intent it came back in (g).
package ph;

import android.content.Intent;

import com.journeyapps.barcodescanner.ScanIntentResult;

public class p_2 {
    public final String a;
    public final Intent g;

    public p_2(ScanIntentResult result) {
        this.a = result.getContents();
        this.g = result.getOriginalIntent();
    }
}
