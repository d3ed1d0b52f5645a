// Stands in for Google Play services' precondition helper: a null argument is rejected.
package common;

public final class Checks {
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** Realm's validity check under this name: a live object (not null, not deleted). */
    public static boolean isValid(Object object) {
        return object != null && realmstate.StateKt.isValidObject(object);
    }
}
