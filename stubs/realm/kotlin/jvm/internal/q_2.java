// Stand-in for Kotlin's MutablePropertyReference1Impl under the generated name
// kotlin.jvm.internal.q_2 that the property references of Realm's compiled models extend (written in
// Java: Kotlin refuses kotlin.* packages). Subclasses give get and set.
package kotlin.jvm.internal;

public class q_2 extends MutablePropertyReference1Impl {
    public q_2(Class<?> owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
