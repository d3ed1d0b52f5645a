package kotlin.jvm.internal;

/**
 * Generated name in the Kotlin standard library's package: a mutable property reference with one
 * receiver, as the callers' property objects (app.db.properties) extend it with get and set. Hands
 * on to the library's MutablePropertyReference1Impl.
 */
public abstract class q_2 extends MutablePropertyReference1Impl {
    public q_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
