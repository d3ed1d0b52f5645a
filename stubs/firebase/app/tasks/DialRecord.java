// Stands in for Google Analytics for Firebase's config flag (shrunk into app.tasks): a name and the
// default value that it gives (no server config here).
package app.tasks;

public class DialRecord {
    public final String name;
    public final Object defaultValue;

    public DialRecord(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get(String appId) {
        return defaultValue;
    }
}
