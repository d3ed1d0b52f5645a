package colorpalette

import android.graphics.Color

/**
 * The two colours of a theme's gradient made from its main colour ("#rrggbb"): a light tint of it
 * (60% of the way to white) and the colour itself, as "#rrggbb" text.
 */
fun String.getMainColorArr(): List<String> {
    val color = Color.parseColor(this)
    val tint = { c: Int -> c + ((255 - c) * 0.6f).toInt() }
    val light = Color.rgb(tint(Color.red(color)), tint(Color.green(color)), tint(Color.blue(color)))
    return listOf(String.format("#%06x", light and 0xffffff), this)
}
