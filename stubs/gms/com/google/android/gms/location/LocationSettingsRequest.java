// Stands in for Google Play services' LocationSettingsRequest (com.google.android.gms.location):
// the requests whose settings are checked.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public final class LocationSettingsRequest {
    public final List<LocationRequest> a;
    public final boolean b;
    public final boolean c;

    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle) {
        this.a = requests;
        this.b = alwaysShow;
        this.c = needBle;
    }

    public static final class Builder {
        private final ArrayList<LocationRequest> requests = new ArrayList<>();

        public Builder addLocationRequest(LocationRequest request) {
            requests.add(request);
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(requests, false, false);
        }
    }
}
