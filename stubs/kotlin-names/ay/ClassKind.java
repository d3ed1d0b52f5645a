// Stands in for Kotlin reflection's ClassKind, moved by the shrinker into the one-word package ay.
package ay;

public enum ClassKind {
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT
}
