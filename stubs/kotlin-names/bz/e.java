// Stands in for Kotlin reflection's DescriptorUtils, under the shrunk name bz.e.
package bz;

public final class e {
    private e() {
    }

    /** Whether the descriptor is a class of the given kind. */
    public static boolean n(Object descriptor, ay.f kind) {
        return descriptor instanceof ay.e && ((ay.e) descriptor).kind() == kind;
    }
}
