// Stands in for the Kotlin compiler's table of nullability-annotation settings, under the name the
// shrinker gave it (prironia.Logger): the JSR-305 annotation package and its status.
package prironia

object Logger {
    const val jsr305AnnotationName: String = "javax.annotation"

    /** JSR-305 annotations are reported as warnings, with no version that changes it. */
    val jsr305Status: AnnotationStatus = AnnotationStatus(ReportLevel.WARN, null, ReportLevel.WARN)

    private val statuses: Map<String, AnnotationStatus> = mapOf(jsr305AnnotationName to jsr305Status)

    fun statusFor(annotationName: String): AnnotationStatus? = statuses[annotationName]
}
