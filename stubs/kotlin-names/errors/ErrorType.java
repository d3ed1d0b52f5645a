// Stands in for Kotlin reflection's type system (kotlin.reflect.jvm.internal.impl), moved by the shrinker
// into one-word packages; the pieces that the upper-bound eraser uses. A type that could not be computed, with the reason.
package errors;

import java.util.Collections;

import types.SimpleType;
import types.TypeConstructor;

public class ErrorType extends SimpleType {
    public final String debugMessage;

    public ErrorType(String debugMessage) {
        super(new TypeConstructor(null, Collections.emptyList()), Collections.emptyList());
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return debugMessage;
    }
}
