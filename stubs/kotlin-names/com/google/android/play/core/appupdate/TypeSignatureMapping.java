// Stands in for the Kotlin compiler's class internal-name computation (typeSignatureMapping's
// computeInternalName), which the shrinker moved into the package
// com.google.android.play.core.appupdate: computeInternalName() gives a class's JVM internal name,
// package with slashes and nested classes joined with '$'.
package com.google.android.play.core.appupdate;

public final class TypeSignatureMapping {
    private TypeSignatureMapping() {
    }

    public static String computeInternalName(ay.ClassDescriptor classDescriptor,
            sy.TypeMappingConfigurationImpl configuration) {
        String packageName = classDescriptor.packageName();
        String relativeName = classDescriptor.relativeName().replace('.', '$');
        return packageName.isEmpty() ? relativeName : packageName.replace('.', '/') + "/" + relativeName;
    }
}
