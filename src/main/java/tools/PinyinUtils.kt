package tools

import net.sourceforge.pinyin4j.PinyinHelper

/** Pinyin initials of contact names, for grouping them by letter (pinyin4j does the lookup). */
object PinyinUtils {

    /**
     * The first letter of the text's first character: the initial of its pinyin for a Chinese
     * character, the character itself otherwise; "" for empty text.
     */
    @JvmStatic
    fun getFirstLetter(text: String): String {
        if (text.isEmpty()) return ""
        val first = text[0]
        val pinyins = PinyinHelper.toHanyuPinyinStringArray(first)
        if (pinyins != null && pinyins.isNotEmpty() && pinyins[0].isNotEmpty()) {
            return pinyins[0].substring(0, 1)
        }
        return first.toString()
    }
}
