// Stands in for zxing-android-embedded's ScanContract as it takes and gives the shrunk types
// (ph.q_2 in, ph.p_2 out).
package ph;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.journeyapps.barcodescanner.ScanIntentResult;

public class ScanContract2 extends ActivityResultContract<q_2, p_2> {
    @Override
    public Intent createIntent(Context context, q_2 input) {
        return input.createScanIntent(context);
    }

    @Override
    public p_2 parseResult(int resultCode, Intent intent) {
        return new p_2(ScanIntentResult.parseActivityResult(resultCode, intent));
    }
}
