package dialdesign

import android.graphics.Color
import android.view.View
import com.dradanor.orunningplus.function.diaChildDesign.CustomChildDialActivity
import com.dradanor.orunningplus.utils.SpUtils

/**
 * A colour of the kids designer's colour panels. The panel's options run none, black, red, blue,
 * green, yellow, magenta, cyan, grey, gold; each listener gets the ten check marks and its code:
 * the text panel's codes are 1 to 9 and 11, the background panel's 0, 10 and 12 to 19. A click
 * shows the option's check mark only, and colours the face's name and time (text panel, none
 * leaves them white; the colour is kept for the name and time views made later) or the face's
 * background (background panel, none clears it); the background colour is kept as pendingColor
 * and under "SET_DIA_CHILD_COLOR".
 */
class ColorSelectListener(
    val activity: CustomChildDialActivity,
    noMark: View?, blackMark: View?, redMark: View?, blueMark: View?, greenMark: View?,
    yellowMark: View?, magentaMark: View?, cyanMark: View?, grayMark: View?, goldMark: View?,
    val code: Int
) : View.OnClickListener {

    private val marks = listOf(noMark, blackMark, redMark, blueMark, greenMark, yellowMark, magentaMark, cyanMark, grayMark, goldMark)

    override fun onClick(view: View) {
        val textPanel = code in TEXT_CODES
        val index = (if (textPanel) TEXT_CODES else BACKGROUND_CODES).indexOf(code)
        marks.forEachIndexed { i, mark -> mark?.visibility = if (i == index) View.VISIBLE else View.INVISIBLE }
        val color = COLORS[index]
        if (textPanel) {
            val textColor = if (color == 0) Color.WHITE else color
            activity.textView?.setTintColor(textColor)
            activity.timeView?.setTintColor(textColor)
            activity.tfavorites = textColor
            activity.watchFaceColor = textColor
        } else {
            activity.pendingColor = color
            SpUtils.saveInt(color, "SET_DIA_CHILD_COLOR")
            activity.mBind.dialView.setBackgroundColor(color)
        }
    }

    companion object {
        private val TEXT_CODES = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 11)
        private val BACKGROUND_CODES = listOf(0, 10, 12, 13, 14, 15, 16, 17, 18, 19)

        /** None (0), black, red, blue, green, yellow, magenta, cyan, grey, gold. */
        private val COLORS = intArrayOf(
            0, Color.BLACK, Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW,
            Color.MAGENTA, Color.CYAN, Color.GRAY, Color.rgb(0xFF, 0xD7, 0x00)
        )
    }
}
