// Stands in for a list of types of Kotlin reflection (shrunk into typelists), EMPTY for none.
package typelists;

import java.util.Collections;
import java.util.List;

public final class TypeList {
    public static final TypeList EMPTY = new TypeList(Collections.emptyList());
    public final List<?> types;

    public TypeList(List<?> types) {
        this.types = types;
    }
}
