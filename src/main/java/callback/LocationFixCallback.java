package callback;

import android.location.Location;

/**
 * Told each location fix that passes a subscription's interval and distance checks (see
 * app.geofence.LocationDispatcher).
 */
public interface LocationFixCallback {
    void onLocationChanged(Location location);
}
