// Stands in for Kotlin reflection's JVM method reference (one-word package after shrinking).
package memberrefs;

import members.MemberRef;

public final class MethodRef extends MemberRef {
    public MethodRef(String name, String desc) {
        super(name, desc);
    }
}
