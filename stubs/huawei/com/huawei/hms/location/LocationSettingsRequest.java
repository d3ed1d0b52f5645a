// Stands in for Huawei's HMS Location Kit LocationSettingsRequest (com.huawei.hms.location): the
// requests whose settings are checked.
package com.huawei.hms.location;

import java.util.ArrayList;
import java.util.List;

public final class LocationSettingsRequest {
    private final List<LocationRequest> requests;

    LocationSettingsRequest(List<LocationRequest> requests) {
        this.requests = requests;
    }

    public List<LocationRequest> getLocationRequests() {
        return requests;
    }

    /**
     * Unlike HMS's builder, this one has no setAlwaysShow or setNeedBle; only added requests are
     * kept.
     */
    public static final class Builder {
        private final List<LocationRequest> requests = new ArrayList<>();

        public Builder addLocationRequest(LocationRequest request) {
            requests.add(request);
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(new ArrayList<>(requests));
        }
    }
}
