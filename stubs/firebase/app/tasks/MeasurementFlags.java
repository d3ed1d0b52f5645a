// Stands in for Google Analytics for Firebase's measurement flags (shrunk into app.tasks): a flag
// gives its default value.
package app.tasks;

public final class MeasurementFlags {
    public static final Flag TRIGGER_ERROR_CLASSIFICATION = new Flag("measurement.rb.attribution.improved_retry", Boolean.TRUE);
    public static final Flag MAX_TRIGGER_RETRY_DELAY = new Flag("measurement.rb.attribution.max_retry_delay_seconds", 16);

    private MeasurementFlags() {
    }

    public static final class Flag {
        public final String name;
        public final Object defaultValue;

        public Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        /** The flag's value for an app; no server config here, so its default. */
        public Object get(String appId) {
            return defaultValue;
        }
    }
}
