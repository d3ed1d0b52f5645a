// Stands in for Firebase Analytics' flags: each answers its default (the features are off).
package measurement;

public final class MeasurementFlags {
    public static final Flag<Boolean> sgtmBatchUpload = new Flag<>(false);
    public static final Flag<Long> sgtmUploadLatency = new Flag<>(0L);
    public static final Flag<Long> triggerUriMaxAge = new Flag<>(0L);

    private MeasurementFlags() {
    }

    public static final class Flag<T> {
        public volatile T value;

        Flag(T value) {
            this.value = value;
        }

        public T get(Object override) {
            return value;
        }
    }
}
