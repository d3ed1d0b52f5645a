package kotlin.jvm.internal;

/**
 * Generated name in the Kotlin standard library's package: an object cell that a lambda captures
 * and writes (the library's Ref.ObjectRef, which is final). Callers build it as c0_2(0): the
 * argument is the shrinker's constructor selector and carries no value, so element starts null.
 */
public final class c0_2 implements java.io.Serializable {
    public Object element;

    public c0_2(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
