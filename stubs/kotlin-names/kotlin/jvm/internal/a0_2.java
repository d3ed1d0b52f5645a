package kotlin.jvm.internal;

/**
 * Generated name in the Kotlin standard library's package: an int cell that a lambda captures and
 * writes (the library's Ref.IntRef, which is final). Callers build it with the start value.
 */
public final class a0_2 implements java.io.Serializable {
    public int element;

    public a0_2(int element) {
        this.element = element;
    }

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
