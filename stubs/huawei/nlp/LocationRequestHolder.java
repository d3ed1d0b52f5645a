// Stands in for Huawei Location Kit's network-location call: the request and the listener that
// the locations go to.
package nlp;

import android.location.LocationListener;

public final class LocationRequestHolder {
    public final LocationRequestEntry request;
    public final LocationListener listener;

    public LocationRequestHolder(LocationRequestEntry request, LocationListener listener) {
        this.request = request;
        this.listener = listener;
    }
}
