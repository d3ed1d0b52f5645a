// Stands in for Huawei Location Kit's network-location request record: the location request it
// carries.
package nlp;

import com.huawei.hms.location.LocationRequest;

public final class LocationRequestEntry {
    public final LocationRequest locationRequest;

    public LocationRequestEntry(LocationRequest locationRequest) {
        this.locationRequest = locationRequest;
    }
}
