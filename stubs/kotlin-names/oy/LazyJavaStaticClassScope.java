// Stands in for Kotlin reflection's LazyJavaStaticClassScope, moved by the shrinker into the
// one-word package oy: the static members of a Java class.
package oy;

public class LazyJavaStaticClassScope {
    private final ay.ClassDescriptor ownerDescriptor;

    public LazyJavaStaticClassScope(ay.ClassDescriptor ownerDescriptor) {
        this.ownerDescriptor = ownerDescriptor;
    }

    public ay.ClassDescriptor getOwnerDescriptor() {
        return ownerDescriptor;
    }
}
