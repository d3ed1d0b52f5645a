// Stands in for the Kotlin compiler's "report level for an annotation" function, under the name the
// shrinker gave it (prironia.DialRecord): the level an annotation package gets before any version.
package prironia

object DialRecord {
    operator fun invoke(annotationName: String): ReportLevel =
        Logger.statusFor(annotationName)?.reportLevelBefore ?: ReportLevel.IGNORE

    override fun toString(): String = "getReportLevelForAnnotation"
}
