package kotlin.jvm.internal;

/**
 * Generated name in the Kotlin standard library's package: a boolean cell that a lambda captures
 * and writes (the library's Ref.BooleanRef, which is final).
 */
public final class x_2 implements java.io.Serializable {
    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
