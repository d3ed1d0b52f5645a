// Stands in for Kotlin reflection's ClassDescriptor, moved by the shrinker into the one-word package
// ay: the parts of a class's name that the internal-name lookup reads, its kind, default type and
// static scope.
package ay;

public interface ClassDescriptor {
    /** The package's fully qualified name, empty for the root package. */
    String packageName();

    /** The class's name inside its package, outer classes first, joined with dots. */
    String relativeName();

    /** The class's default type (its supertypes hang off its constructor). */
    pz.KotlinType getDefaultType();

    /** The class's static member scope. */
    Object getStaticScope();

    /** What kind of class this is. */
    ClassKind kind();
}
