// Stands in for Kotlin reflection's ClassDescriptor, under the shrunk name ay.e: the parts of a
// class's name that the internal-name lookup reads.
package ay;

public interface e {
    /** The package's fully qualified name, empty for the root package. */
    String packageName();

    /** The class's name inside its package, outer classes first, joined with dots. */
    String relativeName();
}
