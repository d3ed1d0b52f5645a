// Stands in for Kotlin reflection's DeclarationDescriptorNonRootImpl, under the shrunk name ey.p_2:
// a declaration inside another, with its source.
package ey;

import descriptors.SourceDescriptor;
import names.Name;

public abstract class p_2 extends o_2 {
    private final Object containingDeclaration;
    private final SourceDescriptor source;

    protected p_2(Object containingDeclaration, Iterable<?> annotations, Name name, SourceDescriptor source) {
        super(annotations, name);
        this.containingDeclaration = containingDeclaration;
        this.source = source;
    }

    public Object getContainingDeclaration() {
        return containingDeclaration;
    }

    public SourceDescriptor getSource() {
        return source;
    }
}
