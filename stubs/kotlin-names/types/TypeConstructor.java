// Stands in for Kotlin reflection's type system (kotlin.reflect.jvm.internal.impl), moved by the shrinker
// into one-word packages; the pieces that the upper-bound eraser uses. A type's constructor: the declaration it names (a class or a type parameter) and its parameters.
package types;

import descriptors.TypeParameter;

import java.util.List;

public class TypeConstructor {
    private final Object declaration;
    private final List<TypeParameter> parameters;

    public TypeConstructor(Object declaration, List<TypeParameter> parameters) {
        this.declaration = declaration;
        this.parameters = parameters;
    }

    public Object getDeclaration() {
        return declaration;
    }

    public List<TypeParameter> getParameters() {
        return parameters;
    }
}
