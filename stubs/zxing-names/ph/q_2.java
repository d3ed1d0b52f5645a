// Stands in for zxing-android-embedded's ScanOptions under the shrunk name the connect screen
// builds it by (ph.q_2): extras for the scan (a) and the capture activity to show (b).
package ph;

import android.content.Context;
import android.content.Intent;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

public class q_2 {
    /** Extras put on the scan intent, such as SCAN_ORIENTATION_LOCKED. */
    public final HashMap<String, Object> a = new HashMap<>();
    /** The activity that scans; CaptureActivity when unset. */
    public Class<?> b;

    /** The intent that starts the scan, as ScanOptions.createScanIntent makes it. */
    public Intent createScanIntent(Context context) {
        Intent intent = new Intent(context, b != null ? b : CaptureActivity.class);
        intent.setAction(Intents.Scan.ACTION);
        for (Map.Entry<String, Object> entry : a.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                intent.putExtra(entry.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                intent.putExtra(entry.getKey(), (Integer) value);
            } else if (value != null) {
                intent.putExtra(entry.getKey(), value.toString());
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
