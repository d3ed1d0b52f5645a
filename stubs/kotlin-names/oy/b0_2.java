// Stands in for Kotlin reflection's LazyJavaStaticClassScope, under the shrunk name oy.b0_2: the
// static members of a Java class.
package oy;

public class b0_2 {
    private final ay.e ownerDescriptor;

    public b0_2(ay.e ownerDescriptor) {
        this.ownerDescriptor = ownerDescriptor;
    }

    public ay.e getOwnerDescriptor() {
        return ownerDescriptor;
    }
}
