// Stands in for Google Play services' location client (com.google.android.gms.internal.location):
// the service proxy (getService), the features the service offers (y) and the listener transports
// registered by key (B).
package com.google.android.gms.internal.location;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LocationClientImpl {
    public final Map<Object, Object> B = new HashMap<>();
    public final Set<Object> features = new HashSet<>();
    private final GoogleLocationManagerServiceProxy service;

    public LocationClientImpl(GoogleLocationManagerServiceProxy service) {
        this.service = service;
    }

    /** Whether the connected service offers the feature. */
    public boolean y(Object feature) {
        return features.contains(feature);
    }

    public Object getService() {
        return service;
    }
}
