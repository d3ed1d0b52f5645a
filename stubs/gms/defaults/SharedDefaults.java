// Stands in for Google Play services' GoogleApiAvailabilityLight (shrunk into defaults): the shared
// instance.
package defaults;

public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();

    private SharedDefaults() {
    }
}
