// Stands in for Kotlin reflection's DeclarationDescriptorNonRootImpl, moved by the shrinker into the
// one-word package ey: a declaration inside another, with its source.
package ey;

import descriptors.SourceDescriptor;
import names.Name;

public abstract class DeclarationDescriptorNonRootImpl extends DeclarationDescriptorImpl {
    private final Object containingDeclaration;
    private final SourceDescriptor source;

    protected DeclarationDescriptorNonRootImpl(Object containingDeclaration, Iterable<?> annotations, Name name,
            SourceDescriptor source) {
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
