// Stands in for Kotlin reflection's class descriptor (one-word package after shrinking): a class
// known by its fully qualified name.
package descriptors;

import names.FqName;

public class ClassDescriptor {
    private final FqName fqName;

    public ClassDescriptor(FqName fqName) {
        this.fqName = fqName;
    }

    public FqName fqName() {
        return fqName;
    }
}
