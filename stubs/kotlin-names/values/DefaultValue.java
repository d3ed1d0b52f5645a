// Stands in for the shared placeholder value that a callback starts with until it is given its
// own.
package values;

public final class DefaultValue {
    public static final Object EMPTY = new Object();

    private DefaultValue() {
    }
}
