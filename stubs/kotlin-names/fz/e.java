// Stands in for Kotlin reflection's descriptor utilities, under the shrunk name fz.e: g() gives a
// class's fully qualified name, j() a callable's module.
package fz;

import names.FqName;

public final class e {
    private e() {
    }

    public static FqName g(ay.e classDescriptor) {
        return new FqName(classDescriptor.packageName(), classDescriptor.relativeName());
    }

    public static descriptors.ModuleDescriptor j(ay.u_2 descriptor) {
        return descriptor.getModule();
    }
}
