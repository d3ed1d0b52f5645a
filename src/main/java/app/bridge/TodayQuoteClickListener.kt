/*
 * Handles clicks on the quote screen, with kind choosing the action. The actions are: close the
 * popup, save the quote content as a JPEG image, open the background picker, show the popup
 * anchored on the background image, or open the settings screen.
 */
package app.bridge

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteBackgroundActivity
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteSettingActivity
import com.dradanor.orunningplus.utils.DateUtils
import res.StringRes

class TodayQuoteClickListener(private val activity: TodayQuoteActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.popupWindow.dismiss()
            1 -> {
                // The bitmap uses the view's measured size, so the content must already have been
                // laid out. A zero width or height makes createBitmap throw.
                val bitmap = Bitmap.createBitmap(activity.mBind.layoutTodayQuoteContent.measuredWidth,
                    activity.mBind.layoutTodayQuoteContent.measuredHeight,
                    Bitmap.Config.ARGB_8888)
                // The view draws itself into the bitmap, so the image holds exactly what is on
                // screen, including the background.
                Canvas(bitmap).also { activity.mBind.layoutTodayQuoteContent.draw(it) }
                // The current time in milliseconds names the file, so each save gets a new name
                // unless two saves fall in the same millisecond.
                DateUtils.saveBitmap(activity, bitmap, "${System.currentTimeMillis()}.jpg")
                activity.showToast(AppHelper.getAppContext().resources.getString(
                    StringRes.save_success))
            }
            2 -> activity.startTo(TodayQuoteBackgroundActivity::class.java)
            // The popup is anchored to the background image view.
            3 -> activity.showPopupWindow(activity.mBind.ivTodayQuoteChangeBg2)
            else -> activity.startTo(TodayQuoteSettingActivity::class.java)
        }

    }
}
