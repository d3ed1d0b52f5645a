// Stands in for Kotlin reflection's DeclarationDescriptorImpl, moved by the shrinker into the
// one-word package ey: a declaration's annotations and name.
package ey;

import names.Name;

public abstract class DeclarationDescriptorImpl implements com.obvelio.fundo.Annotated {
    private final Iterable<?> annotations;
    private final Name name;

    protected DeclarationDescriptorImpl(Iterable<?> annotations, Name name) {
        this.annotations = annotations;
        this.name = name;
    }

    @Override
    public Iterable<?> getAnnotations() {
        return annotations;
    }

    public Name getName() {
        return name;
    }
}
