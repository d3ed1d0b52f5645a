package callbacks;

/** Told the events the watch reports while a sport runs (the command queue keeps one). */
public interface EventCallback {
}
