/*
 * Adapts TelephonyManager's cell-info callback to CellInfoListener by passing each received list,
 * unchanged, to the listener given at construction.
 */
package app.scan;

import android.telephony.TelephonyManager;

import java.util.List;

public final class CellInfoForwarder extends TelephonyManager.CellInfoCallback {
    public final CellInfoListener listener;

    public CellInfoForwarder(CellInfoListener listener) {
        this.listener = listener;
    }

    public void onCellInfo(List cellInfo) {
        this.listener.onCellInfoReceived(cellInfo);
    }
}
