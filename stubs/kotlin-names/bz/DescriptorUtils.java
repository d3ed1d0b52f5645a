// Stands in for Kotlin reflection's DescriptorUtils, moved by the shrinker into the one-word package
// bz.
package bz;

public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /** Whether the descriptor is a class of the given kind. */
    public static boolean isKindOf(Object descriptor, ay.ClassKind kind) {
        return descriptor instanceof ay.ClassDescriptor && ((ay.ClassDescriptor) descriptor).kind() == kind;
    }
}
