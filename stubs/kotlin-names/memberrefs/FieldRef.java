// Stands in for Kotlin reflection's JVM field reference (one-word package after shrinking).
package memberrefs;

import members.MemberRef;

public final class FieldRef extends MemberRef {
    public FieldRef(String name, String desc) {
        super(name, desc);
    }
}
