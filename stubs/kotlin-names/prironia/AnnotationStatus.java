// Stands in for the Kotlin compiler's nullability-annotation status (one-word package): the level
// before a language version, that version (null: none) and the level from it on.
package prironia;

import versions.LanguageVersion;

public final class AnnotationStatus {
    public final ReportLevel reportLevelBefore;
    public final LanguageVersion sinceVersion;
    public final ReportLevel reportLevelAfter;

    public AnnotationStatus(ReportLevel reportLevelBefore, LanguageVersion sinceVersion, ReportLevel reportLevelAfter) {
        this.reportLevelBefore = reportLevelBefore;
        this.sinceVersion = sinceVersion;
        this.reportLevelAfter = reportLevelAfter;
    }
}
