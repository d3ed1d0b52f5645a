/*
 * Bundles the JSR-305 report levels; ignoreAll holds only when both global and migration levels
 * are IGNORE.
 */
package prironia

import com.bumptech.glide.c_2

data class Jsr305Settings(
  val globalLevel: ReportLevel,
  val migrationLevel: ReportLevel?,
  val userDefinedLevelForSpecificAnnotation: Map<String, ReportLevel> = emptyMap()
) {
  init {
    c_2.l { listOfNotNull(globalLevel, migrationLevel) }
  }

  val ignoreAll: Boolean =
    globalLevel == ReportLevel.IGNORE && migrationLevel == ReportLevel.IGNORE
}
