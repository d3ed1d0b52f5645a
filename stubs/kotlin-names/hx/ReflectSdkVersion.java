// Stands in for the Kotlin stdlib's platform-implementation check (its private ReflectSdkVersion,
// moved by the shrinker into the one-word package hx): sdkVersion is the Android SDK level the code
// runs on (null off Android).
package hx;

public final class ReflectSdkVersion {
    public static final Integer sdkVersion = sdkLevel();

    private ReflectSdkVersion() {
    }

    private static Integer sdkLevel() {
        try {
            return android.os.Build.VERSION.SDK_INT;
        } catch (Throwable e) {
            return null;
        }
    }
}
