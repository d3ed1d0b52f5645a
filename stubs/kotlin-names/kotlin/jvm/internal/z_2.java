package kotlin.jvm.internal;

/**
 * Generated name in the Kotlin standard library's package: a float cell that a lambda captures and
 * writes (the library's Ref.FloatRef, which is final).
 */
public final class z_2 implements java.io.Serializable {
    public float element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
