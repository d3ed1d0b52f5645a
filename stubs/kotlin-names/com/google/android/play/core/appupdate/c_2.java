// Stands in for the Kotlin compiler's class internal-name computation (typeSignatureMapping),
// which the shrinker moved under com.google.android.play.core.appupdate.c_2: e() gives a class's
// JVM internal name, package with slashes and nested classes joined with '$'.
package com.google.android.play.core.appupdate;

public final class c_2 {
    private c_2() {
    }

    public static String e(ay.e classDescriptor, sy.f configuration) {
        String packageName = classDescriptor.packageName();
        String relativeName = classDescriptor.relativeName().replace('.', '$');
        return packageName.isEmpty() ? relativeName : packageName.replace('.', '/') + "/" + relativeName;
    }
}
