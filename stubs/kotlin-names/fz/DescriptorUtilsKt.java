// Stands in for Kotlin reflection's descriptor utilities (DescriptorUtilsKt), moved by the shrinker
// into the one-word package fz: getFqNameSafe() gives a class's fully qualified name, getModule() a
// callable's module.
package fz;

import names.FqName;

public final class DescriptorUtilsKt {
    private DescriptorUtilsKt() {
    }

    public static FqName getFqNameSafe(ay.ClassDescriptor classDescriptor) {
        return new FqName(classDescriptor.packageName(), classDescriptor.relativeName());
    }

    public static descriptors.ModuleDescriptor getModule(ay.CallableDescriptor descriptor) {
        return descriptor.getModule();
    }
}
