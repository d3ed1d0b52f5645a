// Stands in for Kotlin reflection's type system (kotlin.reflect.jvm.internal.impl), moved by the shrinker
// into one-word packages; the pieces that the upper-bound eraser uses. A declared class, named by its fully qualified name.
package descriptors;

public class ClassDeclaration {
    public final String name;

    public ClassDeclaration(String name) {
        this.name = name;
    }
}
