/*
 * Adapts the platform's TelephonyManager.CellInfoCallback to the app's CellInfoCallback interface:
 * each update's cell list is passed through unchanged to the callback given at construction.
 */
package app.scan;

import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import java.util.List;

/** Hands the platform's cell-info update on to a CellInfoCallback. */
public final class CellInfoUpdateCallback extends TelephonyManager.CellInfoCallback {
    public final CellInfoCallback callback;

    public CellInfoUpdateCallback(CellInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCellInfo(List<CellInfo> cellInfo) {
        callback.onCellInfo(cellInfo);
    }
}
