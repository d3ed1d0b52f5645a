// Stands in for Kotlin reflection's type system (kotlin.reflect.jvm.internal.impl), moved by the shrinker
// into one-word packages; the pieces that the upper-bound eraser uses. Type helpers: a type with every argument replaced by a star projection.
package typeutils;

import descriptors.TypeParameter;
import types.StarProjection;
import types.TypeFactory;
import types.TypeProjection;
import types.UnwrappedType;
import types.SimpleType;

import java.util.ArrayList;
import java.util.List;

public final class TypeArguments {
    private TypeArguments() {
    }

    public static UnwrappedType starProjected(SimpleType type) {
        List<TypeProjection> arguments = new ArrayList<>();
        for (TypeParameter parameter : type.getConstructor().getParameters()) {
            arguments.add(new StarProjection(parameter));
        }
        return TypeFactory.replaceArguments(type, arguments, null, 0);
    }
}
