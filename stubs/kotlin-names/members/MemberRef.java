// Stands in for Kotlin reflection's JVM member reference (moved by the shrinker into a one-word
// package): a field or a method, by name and JVM descriptor.
package members;

public abstract class MemberRef {
    public final String name;
    public final String desc;

    protected MemberRef(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }
}
