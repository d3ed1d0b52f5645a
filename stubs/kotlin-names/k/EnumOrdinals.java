// Stands in for the when-mapping the Kotlin compiler writes for kotlin-reflect's AnnotatedCallableKind
// (shrunk into k): PROPERTY (2), PROPERTY_GETTER (3) and PROPERTY_SETTER (4) map to 1, 2 and 3;
// any other kind to 0.
package k;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int kind) {
        return kind >= 2 && kind <= 4 ? kind - 1 : 0;
    }
}
