package languages

/**
 * The languages the language screen offers. Each row: the name shown (in that language), its
 * English name, and the code stored as "APP_LANGUAGE" (index 2).
 */
object LanguageLists {
    @JvmField
    val languages: MutableList<Array<String>> = mutableListOf(
        arrayOf("English", "English", "en"),
        arrayOf("简体中文", "Chinese (Simplified)", "zh_CN"),
        arrayOf("繁體中文", "Chinese (Traditional)", "zh_TW"),
        arrayOf("Deutsch", "German", "de"),
        arrayOf("Español", "Spanish", "es"),
        arrayOf("Français", "French", "fr"),
        arrayOf("Italiano", "Italian", "it"),
        arrayOf("Português", "Portuguese", "pt"),
        arrayOf("Nederlands", "Dutch", "nl"),
        arrayOf("Polski", "Polish", "pl"),
        arrayOf("Русский", "Russian", "ru"),
        arrayOf("Türkçe", "Turkish", "tr"),
        arrayOf("日本語", "Japanese", "ja"),
        arrayOf("한국어", "Korean", "ko"),
        arrayOf("العربية", "Arabic", "ar"),
    )

    /** The list one brand shows: its markets' languages. */
    @JvmField
    val alternateLanguages: MutableList<Array<String>> = mutableListOf(
        arrayOf("English", "English", "en"),
        arrayOf("Deutsch", "German", "de"),
        arrayOf("Español", "Spanish", "es"),
        arrayOf("Français", "French", "fr"),
        arrayOf("Italiano", "Italian", "it"),
        arrayOf("Nederlands", "Dutch", "nl"),
    )
}
