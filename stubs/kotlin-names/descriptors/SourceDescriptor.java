// Stands in for the Kotlin reflection descriptors' source element (where a declaration comes
// from).
package descriptors;

public interface SourceDescriptor {
}
