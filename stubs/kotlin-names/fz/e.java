// Stands in for Kotlin reflection's descriptor utilities, under the shrunk name fz.e: g() gives a
// class's fully qualified name.
package fz;

import names.FqName;

public final class e {
    private e() {
    }

    public static FqName g(ay.e classDescriptor) {
        return new FqName(classDescriptor.packageName(), classDescriptor.relativeName());
    }
}
