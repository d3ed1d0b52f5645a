// Stands in for Kotlin reflection's binary class member visitor (kotlin.reflect.jvm.internal.impl.load.kotlin),
// moved by the shrinker into the one-word package visitors: the reader that made it and the member's
// signature.
package visitors;

import signatures.MemberSignature;

public class MemberVisitor {
    public final Object owner;
    public final MemberSignature signature;

    public MemberVisitor(Object owner, MemberSignature signature) {
        this.owner = owner;
        this.signature = signature;
    }
}
