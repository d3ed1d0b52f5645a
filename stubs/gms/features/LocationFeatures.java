// Stands in for Google Play services' location feature list (com.google.android.gms.location's features),
// moved by the shrinker into the one-word package features: the names a location service may offer.
package features;

public final class LocationFeatures {
    public static final String callbackUpdates = "location_updates_with_callback";

    private LocationFeatures() {
    }
}
