// Stands in for Kotlin reflection's type system (kotlin.reflect.jvm.internal.impl), moved by the shrinker
// into one-word packages; the pieces that the upper-bound eraser uses. A type made of one constructor and its arguments.
package types;

import java.util.List;

public class SimpleType extends UnwrappedType {
    private final TypeConstructor constructor;
    private final List<TypeProjection> arguments;

    public SimpleType(TypeConstructor constructor, List<TypeProjection> arguments) {
        this.constructor = constructor;
        this.arguments = arguments;
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    public List<TypeProjection> getArguments() {
        return arguments;
    }
}
