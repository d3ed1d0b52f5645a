// Stands in for Kotlin reflection's DeclarationDescriptorImpl, under the shrunk name ey.o_2: a
// declaration's annotations and name.
package ey;

import names.Name;

public abstract class o_2 implements com.obvelio.fundo.u_2 {
    private final Iterable<?> annotations;
    private final Name name;

    protected o_2(Iterable<?> annotations, Name name) {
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
