/*
 * Holds JSR-305 settings and derives whether nullability is ignored; the companion initializer
 * builds DEFAULT from the current language version and Logger's status.
 */
package prironia

import versions.LanguageVersion

class JavaPriroNiaState(val settings: Jsr305Settings) {
  /**
   * True if the settings ignore everything or DialRecord reports IGNORE for Logger's annotation
   * name.
   */
  val ignoreNullability: Boolean = settings.ignoreAll || DialRecord(Logger.jsr305AnnotationName) == ReportLevel.IGNORE

  override fun toString(): String {
    return "JavaPriroNiaState(jsr305=" +
      settings +
      ", getReportLevelForAnnotation=" +
      DialRecord +
      ")"
  }

  companion object {
    val DEFAULT: JavaPriroNiaState

    init {
      val configuredKotlinVersion = LanguageVersion.CURRENT
      val status = Logger.jsr305Status
      val sinceVersion = status.sinceVersion
      // The later level applies once the configured version has reached the "since" version
      val globalReportLevel =
        if (sinceVersion != null && sinceVersion.version - configuredKotlinVersion.version <= 0) {
          status.reportLevelAfter
        } else {
          status.reportLevelBefore
        }
      // The migration level is null only when the global level is WARN.
      DEFAULT = JavaPriroNiaState(
        Jsr305Settings(globalReportLevel, if (globalReportLevel == ReportLevel.WARN) null else globalReportLevel))
    }
  }
}
