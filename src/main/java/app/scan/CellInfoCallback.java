package app.scan;

import android.telephony.CellInfo;
import java.util.List;

/** Told the cells a scan found (MultiRoleHandler.scanCellInfo). */
public interface CellInfoCallback {
    void onCellInfo(List<CellInfo> cellInfo);
}
