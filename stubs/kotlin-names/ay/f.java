// Stands in for Kotlin reflection's ClassKind, under the shrunk name ay.f.
package ay;

public enum f {
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT
}
