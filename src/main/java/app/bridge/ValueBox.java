package app.bridge;

/** A box holding one value, which a ValueHolder may hold in turn. */
public class ValueBox {
    public Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
