package app.watch.util;

/** A provider that holds one value, made once (Dagger's instance factory shape). */
public class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
