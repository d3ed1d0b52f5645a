// Stands in for Kotlin reflection's ClassDescriptor, under the shrunk name ay.e: the parts of a
// class's name that the internal-name lookup reads, its kind, default type and static scope.
package ay;

public interface e {
    /** The package's fully qualified name, empty for the root package. */
    String packageName();

    /** The class's name inside its package, outer classes first, joined with dots. */
    String relativeName();

    /** The class's default type (its supertypes hang off its constructor). */
    pz.v_2 f();

    /** The class's static member scope. */
    Object c0();

    /** What kind of class this is. */
    f kind();
}
