/*
 * Receives the untyped cell-info list that CellInfoForwarder forwards.
 */
package app.scan;

import java.util.List;

public interface CellInfoListener {
    void onCellInfoReceived(List cellInfo);
}
