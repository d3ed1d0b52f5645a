package kotlin.jvm.internal;

/**
 * Generated name in the Kotlin standard library's package: a function reference (arity, owner,
 * name, JVM signature, flags), as callers extend it. Hands on to the library's
 * FunctionReferenceImpl.
 */
public abstract class k_2 extends FunctionReferenceImpl {
    public k_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
