// Stands in for Kotlin reflection's KotlinBuiltIns, under the shrunk name xx.h: recognises
// kotlin.Any and reads an array type's element type.
package xx;

import java.util.List;

public class h {
    /** Whether the type is kotlin.Any (nullable or not). */
    public static boolean w(pz.v_2 type) {
        Object declaration = type.T().a();
        return declaration instanceof ay.e
                && "kotlin".equals(((ay.e) declaration).packageName())
                && "Any".equals(((ay.e) declaration).relativeName());
    }

    /** The element type of an array type: its single type argument. */
    public pz.v_2 f(pz.v_2 arrayType) {
        List<pz.v_2> arguments = arrayType.getArguments();
        if (arguments == null || arguments.size() != 1) {
            throw new IllegalStateException("not an array type: " + arrayType);
        }
        return arguments.get(0);
    }
}
