// Stands in for the Kotlin metadata reader's collector of the d1/d2 string arrays: the visitor it
// belongs to and the slot (0 for d1, 1 for d2) it fills.
package metadata;

public final class DataArrayCollector implements ArrayArgVisitor {
    public final AnnotationArgVisitor owner;
    public final int slot;

    public DataArrayCollector(AnnotationArgVisitor owner, int slot) {
        this.owner = owner;
        this.slot = slot;
    }
}
