// Stands in for an RxJava function type (moved by the shrinker into the one-word package listener):
// maps one value to another.
package listener;

public interface ClickListener2 {
    Object call(Object input);
}
