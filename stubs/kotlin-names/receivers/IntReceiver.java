// Stands in for a function type the shrinker moved into the one-word package receivers: takes one
// int (as java.util.function.IntConsumer does).
package receivers;

public interface IntReceiver {
    void apply(int value);
}
