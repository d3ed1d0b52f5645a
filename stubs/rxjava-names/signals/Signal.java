// Stands in for the RxJava helper's one-value signal that an action hands to a consumer.
package signals;

public enum Signal {
    INSTANCE
}
