// Stands in for the Kotlin compiler's language version, moved by the shrinker into a one-word
// package; version orders them (major * 100 + minor).
package versions

enum class LanguageVersion(val major: Int, val minor: Int) {
    KOTLIN_1_9(1, 9),
    KOTLIN_2_0(2, 0),
    KOTLIN_2_1(2, 1);

    val version: Int get() = major * 100 + minor

    companion object {
        @JvmField
        val CURRENT: LanguageVersion = KOTLIN_2_1
    }
}
