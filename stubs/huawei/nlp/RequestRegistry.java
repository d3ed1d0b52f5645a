// Stands in for Huawei Location Kit's registry of the network-location requests in progress.
package nlp;

import java.util.ArrayList;
import java.util.List;

public final class RequestRegistry {
    private static final RequestRegistry INSTANCE = new RequestRegistry();

    private final List<LocationRequestEntry> requests = new ArrayList<>();

    public static RequestRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void add(LocationRequestEntry request) {
        requests.add(request);
    }

    public synchronized boolean remove(LocationRequestEntry request) {
        return requests.remove(request);
    }

    public synchronized boolean contains(LocationRequestEntry request) {
        return requests.contains(request);
    }
}
