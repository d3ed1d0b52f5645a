package positioning;

import com.google.android.gms.internal.measurement.f4_2;

import java.util.concurrent.CopyOnWriteArrayList;

import app.geofence.LocationSubscription;

/**
 * The location source the geofence dispatcher serves: registry.c is the copy-on-write list of the
 * subscriptions each fix is fanned out to.
 */
public final class LocationSource {
    public final f4_2 registry = new f4_2();

    public LocationSource() {
        registry.c = new CopyOnWriteArrayList<LocationSubscription>();
    }
}
