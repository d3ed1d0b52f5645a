// Stands in for RxJava 2's ObjectHelper under its shrunk name ev.d: b(value, message) throws a
// NullPointerException with the message when the value is null, else gives the value.
package ev;

public final class d {
    private d() {
    }

    public static <T> T b(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
