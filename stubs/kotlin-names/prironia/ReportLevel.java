// Stands in for the Kotlin compiler's nullability-annotation report level, moved by the shrinker
// into a one-word package: how a kind of annotation is reported.
package prironia;

public enum ReportLevel {
    IGNORE,
    WARN,
    STRICT
}
