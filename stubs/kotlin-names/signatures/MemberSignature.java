// Stands in for Kotlin reflection's MemberSignature (kotlin.reflect.jvm.internal.impl.load.kotlin), moved
// by the shrinker into the one-word package signatures: a member's name and JVM descriptor in one string.
package signatures;

public final class MemberSignature {
    public final String signature;

    public MemberSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MemberSignature && signature.equals(((MemberSignature) o).signature);
    }

    @Override
    public int hashCode() {
        return signature.hashCode();
    }

    @Override
    public String toString() {
        return signature;
    }
}
