// Stands in for Kotlin reflection's Java class loading (kotlin.reflect.jvm.internal.impl.load.java), moved by the shrinker
// into one-word packages; the pieces that the lazy type-parameter resolver uses. The resolver's context:
// the shared components and the enclosing scope's type-parameter lookup.
package javaresolve;

import typeresolve.ResolverComponents;
import typeresolve.TypeParameterLookup;

public class ResolverContext {
    private final ResolverComponents components;
    private final TypeParameterLookup parentLookup;

    public ResolverContext(ResolverComponents components, TypeParameterLookup parentLookup) {
        this.components = components;
        this.parentLookup = parentLookup;
    }

    public ResolverComponents getComponents() {
        return components;
    }

    public TypeParameterLookup getParentLookup() {
        return parentLookup;
    }
}
