/*
 * Routes clicks on the day weight screen by kind code: 0 builds a target-weight dialog in the
 * fragment's shared popup window, 1 to 3 open the add, show-all and unit screens, 4 saves the
 * target, and any other code closes the popup. The dialog wires its own buttons to new listeners
 * of kind 4 and 5, so confirming and cancelling come back through this class.
 * fragment.targetWeight and fragment.isNight carry the chosen value and its unit from the dialog
 * to the save step.
 */
package app.weight

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.bridge.PopupDismissListener

import appcontext.AppContextProvider

import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailDayBinding
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment
import com.dradanor.orunningplus.function.trajectory.WeightSeekBarChangeListener
import com.dradanor.orunningplus.function.weight.WeightAddActivity
import com.dradanor.orunningplus.function.weight.WeightShowAllActivity
import com.dradanor.orunningplus.function.weight.WeightUnitActivity
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils as AppUtilsHolder
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.them.ThemeTextView

import welcome.WelcomeHelper

import numbers.NumberFormatter

class WeightDayClickListener(
    private val fragment: WeightDetailDayFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
        0 -> {
            val inflater = LayoutInflater.from(fragment.mActivity)
            val view = inflater.inflate(LayoutIds.dialog_weight_seekbar, null)

            val seekbar = view.findViewById<SeekBar>(ViewIds.seekbar)
            val tvstate = view.findViewById<TextView>(ViewIds.tvstate)
            val negtive = view.findViewById<TextView>(ViewIds.negtive)
            val tv_dialog = view.findViewById<TextView>(ViewIds.tv_dialog)
            val tvkg = view.findViewById<TextView>(ViewIds.tvkg)
            if (fragment.themeColor?.backgroundColor != "") {
                val ll_dialog = view.findViewById<LinearLayout>(ViewIds.ll_dialog)
                ll_dialog.setBackgroundColor(AppUtils2.parseColorOrWhite(fragment.themeColor?.backgroundColor))
                tvstate.setTextColor(AppUtils2.parseColorOrWhite(fragment.themeColor?.textColor))
                negtive.setTextColor(AppUtils2.parseColorOrWhite(fragment.themeColor?.textColor))
                tv_dialog.setTextColor(AppUtils2.parseColorOrWhite(fragment.themeColor?.textColor))
                tvkg.setTextColor(AppUtils2.parseColorOrWhite(fragment.themeColor?.textColor))
            }
            // This check runs after the theme block, so when it passes, its grey background
            // replaces the themed one; if the context color lookup throws, the color comes from
            // ConnHelper instead.
            if (WelcomeHelper.matchesStoredLanguage(OSportApplication.helper, AppUtilsHolder.appUtils, "com.timeproducts.limitsmart")) {
                val ll_dialog = view.findViewById<LinearLayout>(ViewIds.ll_dialog)
                ll_dialog.setBackgroundColor(
                    try {
                        ContextCompat.getColor(AppContextProvider.getInstance().getContext(), ColorRes.bt_grey_color_c0)
                    } catch (e: Exception) {
                        ConnHelper.logMessage("getColor Exception :", e.message)
                        ConnHelper.getAppColor(OSportApplication.helper, ColorRes.bt_grey_color_c0)
                    }
                )
            }

            val positive = view.findViewById<ThemeTextView>(ViewIds.positive)
            // New listeners are created each time the dialog opens: kind 4 saves the target and
            // kind 5 falls to the dismiss branch.
            positive.setOnClickListener(WeightDayClickListener(fragment, 4))
            negtive.setOnClickListener(WeightDayClickListener(fragment, 5))

            // The slider range follows the unit code: 0 gives 10 to 200, 2 (stones in the save
            // step) gives 1 to 23, and any other value gives 22 to 440; min and max are set before
            // the starting progress.
            when (fragment.isNight) {
                0 -> {
                    seekbar.setMax(200)
                    seekbar.setMin(10)
                    seekbar.setProgress(10)
                }
                2 -> {
                    seekbar.setMax(23)
                    seekbar.setMin(1)
                    seekbar.setProgress(1)
                }
                else -> {
                    seekbar.setMax(440)
                    seekbar.setMin(22)
                    seekbar.setProgress(22)
                }
            }
            // With a positive stored target (60 when none is saved), the slider starts at
            // fragment.targetWeight instead; SeekBar clamps that value into the range set above.
            if (SpUtils.getInt("weight_target", 60) > 0) {
                seekbar.setProgress(fragment.targetWeight)
                tvstate.text = "" + fragment.targetWeight
            }

            seekbar.setOnSeekBarChangeListener(
                WeightSeekBarChangeListener(
                    tvstate,
                    fragment
                )
            )

            // The fragment's single popup window is reused, so each opening replaces its content
            // view and settings.
            val popupWindow = fragment.popupWindow
            popupWindow.setContentView(view)
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            popupWindow.setOutsideTouchable(true)
            popupWindow.setFocusable(true)
            popupWindow.setClippingEnabled(false)

            // The content slides up from one parent height below its place, over 200 ms.
            val alphaAnimation: Animation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0.0f
            )
            alphaAnimation.setInterpolator(AccelerateInterpolator())
            alphaAnimation.setDuration(200)

            // The popup is shown only when it is not already visible, so a repeated click does not
            // open it a second time.
            if (!popupWindow.isShowing()) {
                popupWindow.showAtLocation(positive, Gravity.BOTTOM, 0, 0)
                view.startAnimation(alphaAnimation)
            }

            // The dismiss listener is attached with code 11 each time the dialog opens, after the
            // popup is shown.
            popupWindow.setOnDismissListener(
                PopupDismissListener(
                    fragment,
                    11
                )
            )
        }
        1 -> fragment.startTo(WeightAddActivity::class.java)
        2 -> fragment.startTo(WeightShowAllActivity::class.java)
        3 -> fragment.startTo(WeightUnitActivity::class.java)
        // The label shows the target in the selected unit before conversion, while the stored
        // value is converted to kilograms.
        4 -> {
            (fragment.mBind as FragmentWeightDeatailDayBinding).p.text = "" + fragment.targetWeight
            var targetWeight = fragment.targetWeight
            fragment.weightRecord.refresh()
            // Code 0 keeps the value; 2 multiplies by 14 and the pound factor, e.g. 10 gives about
            // 63.5; other codes use only the pound factor, e.g. 150 gives about 68.0. Each result
            // is formatted with pattern 0.0 and then made an integer.
            when (fragment.isNight) {
                0 -> {}
                // Stones: 1 st = 14 lb, turned into kilograms as the pounds are below.
                2 -> targetWeight = NumberFormatter.format(targetWeight * 14 * 0.45359236f, "0.0").toInt()
                else -> targetWeight = NumberFormatter.format(targetWeight * 0.45359236f, "0.0").toInt()
            }
            // The value is saved under weight_target before dismissing, and the next opening reads
            // it in its positive-target check.
            SpUtils.putInt(targetWeight, "weight_target")
            fragment.popupWindow.dismiss()
        }
        else -> {
            // 取消
            fragment.popupWindow.dismiss()
        }
    }
    }
}
