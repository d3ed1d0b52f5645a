package kotlin.jvm.internal;

/**
 * Generated name in the Kotlin standard library's package: a typed object cell that a lambda
 * captures and writes (the library's Ref.ObjectRef&lt;T&gt;, which is final).
 */
public final class b0_2<T> implements java.io.Serializable {
    public T element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
