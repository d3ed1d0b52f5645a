// Stands in for the Kotlin stdlib's platform-implementation check under a shrunk name (hx.a_2):
// a is the Android SDK level the code runs on (null off Android).
package hx;

public final class a_2 {
    public static final Integer a = sdkLevel();

    private a_2() {
    }

    private static Integer sdkLevel() {
        try {
            return android.os.Build.VERSION.SDK_INT;
        } catch (Throwable e) {
            return null;
        }
    }
}
