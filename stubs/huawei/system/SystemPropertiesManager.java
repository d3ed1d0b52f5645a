// Stand-in for the HMS SDK's system-properties reader (Huawei HMS; not served): a property of
// android.os.SystemProperties, null when it cannot be read.
package system;

public final class SystemPropertiesManager {
    private SystemPropertiesManager() {
    }

    public static String get(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (String) properties.getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
