// Stands in for Kotlin reflection's lookup locations (why a name is looked up).
package lookup;

public enum LookupLocation {
    FROM_JAVA_LOADER,
    NO_LOCATION_FROM_BACKEND
}
