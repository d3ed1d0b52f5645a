// Stands in for Huawei Location Kit's Wi-Fi and cell collector: whether a scan is running, and the
// cells of a scan result that the cache keeps (the registered ones first).
package cellscan;

import android.telephony.CellInfo;

import java.util.ArrayList;
import java.util.List;

public final class WifiAndCellCollector {
    public boolean isScanning;

    public List<Object> parseCellInfo(List<?> cellInfoList) {
        List<Object> registered = new ArrayList<>();
        List<Object> others = new ArrayList<>();
        for (Object item : cellInfoList) {
            if (item instanceof CellInfo) {
                if (((CellInfo) item).isRegistered()) {
                    registered.add(item);
                } else {
                    others.add(item);
                }
            }
        }
        registered.addAll(others);
        return registered;
    }
}
