// Stands in for Huawei Location Kit's cache of the latest Wi-Fi and cell scan: keeps the last cell
// list and when it came.
package cellscan;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class ScanResultCache {
    private static final ScanResultCache INSTANCE = new ScanResultCache();

    private List<Object> cells = new ArrayList<>();
    private long updatedAt;

    public static ScanResultCache getInstance() {
        return INSTANCE;
    }

    public synchronized void update(List<Object> cells) {
        this.cells = new ArrayList<>(cells);
        this.updatedAt = SystemClock.elapsedRealtime();
    }

    public synchronized List<Object> getCells() {
        return new ArrayList<>(cells);
    }

    public synchronized long getUpdatedAt() {
        return updatedAt;
    }
}
