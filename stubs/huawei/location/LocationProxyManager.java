// Stands in for Huawei Location Kit's proxy-location listener manager (one-word package after
// shrinking): the listeners that get each proxied location fix, guarded by lock.
package location;

import java.util.ArrayList;
import java.util.List;

public final class LocationProxyManager {
    public static final Object lock = new Object();
    private static final LocationProxyManager INSTANCE = new LocationProxyManager();

    public List<Object> listeners = new ArrayList<>();

    private LocationProxyManager() {
    }

    public static LocationProxyManager getInstance() {
        return INSTANCE;
    }
}
