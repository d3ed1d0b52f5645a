// Stands in for the Kotlin metadata reader's visitor of one array argument of an annotation.
package metadata;

public interface ArrayArgVisitor {
}
