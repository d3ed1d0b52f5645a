// Stands in for Kotlin reflection's KotlinBuiltIns, moved by the shrinker into the one-word package
// xx: recognises kotlin.Any and reads an array type's element type.
package xx;

import java.util.List;

public class KotlinBuiltIns {
    /** Whether the type is kotlin.Any (nullable or not). */
    public static boolean isAny(pz.KotlinType type) {
        Object declaration = type.getConstructor().getDeclarationDescriptor();
        return declaration instanceof ay.ClassDescriptor
                && "kotlin".equals(((ay.ClassDescriptor) declaration).packageName())
                && "Any".equals(((ay.ClassDescriptor) declaration).relativeName());
    }

    /** The element type of an array type: its single type argument. */
    public pz.KotlinType getArrayElementType(pz.KotlinType arrayType) {
        List<pz.KotlinType> arguments = arrayType.getArguments();
        if (arguments == null || arguments.size() != 1) {
            throw new IllegalStateException("not an array type: " + arrayType);
        }
        return arguments.get(0);
    }
}
