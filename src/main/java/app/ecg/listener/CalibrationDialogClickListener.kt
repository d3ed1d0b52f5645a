/*
 * Opens one of two calibration dialogs on click, chosen by the mode given at construction. Mode 0
 * builds an input dialog for systolic and diastolic readings and hands both fields to
 * ConfirmClickListener, which acts when the positive button is pressed. Every other mode builds a
 * grade-selection dialog: its radio group reports to GradeCheckListener and its positive button
 * goes to ViewClickListener. Both branches recolour their views from the activity's themeColor
 * before showing, and each click inflates and shows a new dialog.
 */
package app.ecg.listener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import app.manual.listener.DismissClickListener
import app.remind.ConfirmClickListener
import app.ui.ViewClickListener
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.ecg.CalibrationActivity
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.view.them.ThemeTextView

/**
 * mode is fixed at construction and read on every click, so one instance always opens the same
 * kind of dialog. activity supplies the theme and system services and is passed on to the button
 * listeners.
 */
class CalibrationDialogClickListener(val activity: CalibrationActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The dialog is created here, but its content is attached to the window only after
                // show(), further down.
                val dialog = AlertDialog.Builder(activity).create()
                val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_caliration_accurate, null)
                val et_jiaozhundiaolog_sbp = inflate.findViewById<EditText>(R.id.et_jiaozhundiaolog_sbp)
                val et_jiaozhundiaolog_dbp = inflate.findViewById<EditText>(R.id.et_jiaozhundiaolog_dbp)
                val findViewById = inflate.findViewById<View>(R.id.negtive)
                val findViewById2 = inflate.findViewById<View>(R.id.positive)
                // Both button listeners get this same dialog instance so they can act on it, and
                // each also receives the value 2.
                findViewById.setOnClickListener(DismissClickListener(dialog, 2))
                // The confirm listener receives the EditText views themselves rather than their
                // text, so it reads whatever is typed when the button is pressed.
                findViewById2.setOnClickListener(ConfirmClickListener(dialog, et_jiaozhundiaolog_sbp, et_jiaozhundiaolog_dbp, activity, 2))
                val themeColorModel = activity.themeColor
                // Theming runs only when textColor is set. backgroundColor and editTextColor are
                // not checked and go to parseColorOrWhite as they are, possibly null.
                if (themeColorModel?.textColor != null) {
                    inflate.findViewById<LinearLayout>(R.id.ll_dialog).setBackgroundColor(AppUtils2.parseColorOrWhite(activity.themeColor?.backgroundColor))
                    inflate.findViewById<ThemeTextView>(R.id.tv_dialog).setTextColor(AppUtils2.parseColorOrWhite(activity.themeColor?.textColor))
                    inflate.findViewById<ThemeTextView>(R.id.tv_dialog_systolic).setTextColor(AppUtils2.parseColorOrWhite(activity.themeColor?.textColor))
                    inflate.findViewById<ThemeTextView>(R.id.tv_dialog_dlastollc).setTextColor(AppUtils2.parseColorOrWhite(activity.themeColor?.textColor))
                    inflate.findViewById<EditText>(R.id.et_jiaozhundiaolog_sbp).setTextColor(AppUtils2.parseColorOrWhite(activity.themeColor?.editTextColor))
                    inflate.findViewById<EditText>(R.id.et_jiaozhundiaolog_sbp).setBackgroundColor(AppUtils2.parseColorOrWhite(activity.themeColor?.backgroundColor))
                    inflate.findViewById<EditText>(R.id.et_jiaozhundiaolog_dbp).setTextColor(AppUtils2.parseColorOrWhite(activity.themeColor?.editTextColor))
                    inflate.findViewById<EditText>(R.id.et_jiaozhundiaolog_dbp).setBackgroundColor(AppUtils2.parseColorOrWhite(activity.themeColor?.backgroundColor))
                    inflate.findViewById<ThemeTextView>(R.id.negtive).setTextColor(AppUtils2.parseColorOrWhite(activity.themeColor?.textColor))
                    inflate.findViewById<ThemeTextView>(R.id.negtive).setBackgroundColor(AppUtils2.parseColorOrWhite(activity.themeColor?.backgroundColor))
                    inflate.findViewById<ThemeTextView>(R.id.positive).setBackgroundColor(AppUtils2.parseColorOrWhite(activity.themeColor?.backgroundColor))
                }
                // show() must come before setContentView below, because the AlertDialog lays out
                // its own content when it is first shown and would replace a view set earlier.
                dialog.show()
                // Allow the dialog to take focus so the soft keyboard can show for the inputs
                dialog.getWindow()!!.clearFlags(131080)
                dialog.getWindow()!!.setSoftInputMode(4)
                dialog.getWindow()!!.setContentView(inflate)
                dialog.getWindow()!!.setGravity(17)
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(0, 2)
            }
            else -> {
                // Any mode other than 0 lands here, negative values included.
                val dialog = AlertDialog.Builder(activity).create()
                val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_caliration_grade, null)
                // Grade choices reach GradeCheckListener as soon as the checked radio button
                // changes, before the positive button is pressed.
                inflate.findViewById<RadioGroup>(R.id.rg_grade).setOnCheckedChangeListener(GradeCheckListener(activity))
                val findViewById = inflate.findViewById<View>(R.id.negtive)
                val findViewById2 = inflate.findViewById<View>(R.id.positive)
                // Here the dismiss listener gets 3 and the positive button a ViewClickListener
                // with 4, unlike the 2 used by the input dialog.
                findViewById.setOnClickListener(DismissClickListener(dialog, 3))
                findViewById2.setOnClickListener(ViewClickListener(4, dialog, activity))
                val themeColorModel = activity.themeColor
                if (themeColorModel?.textColor != null) {
                    inflate.findViewById<RelativeLayout>(R.id.rl_caliration).setBackgroundColor(AppUtils2.parseColorOrWhite(activity.themeColor?.backgroundColor))
                    inflate.findViewById<LinearLayout>(R.id.ll_calibration_grade_bgk).setBackgroundColor(AppUtils2.parseColorOrWhite(activity.themeColor?.backgroundColor))
                    inflate.findViewById<ThemeTextView>(R.id.tv_caliration_grade).setTextColor(AppUtils2.parseColorOrWhite(activity.themeColor?.textColor))
                    inflate.findViewById<ThemeTextView>(R.id.rbtn_grade1).setTextColor(AppUtils2.parseColorOrWhite(activity.themeColor?.textColor))
                    inflate.findViewById<ThemeTextView>(R.id.rbtn_grade2).setTextColor(AppUtils2.parseColorOrWhite(activity.themeColor?.textColor))
                    inflate.findViewById<ThemeTextView>(R.id.rbtn_grade3).setTextColor(AppUtils2.parseColorOrWhite(activity.themeColor?.textColor))
                    inflate.findViewById<ThemeTextView>(R.id.rbtn_grade4).setTextColor(AppUtils2.parseColorOrWhite(activity.themeColor?.textColor))
                    inflate.findViewById<ThemeTextView>(R.id.rbtn_grade5).setTextColor(AppUtils2.parseColorOrWhite(activity.themeColor?.textColor))
                    inflate.findViewById<ThemeTextView>(R.id.negtive).setTextColor(AppUtils2.parseColorOrWhite(activity.themeColor?.textColor))
                    inflate.findViewById<ThemeTextView>(R.id.negtive).setBackgroundColor(AppUtils2.parseColorOrWhite(activity.themeColor?.backgroundColor))
                    inflate.findViewById<ThemeTextView>(R.id.positive).setBackgroundColor(AppUtils2.parseColorOrWhite(activity.themeColor?.backgroundColor))
                }
                // Unlike the input dialog, the content is set through setView before show(), so
                // the AlertDialog places it inside its own layout.
                dialog.setView(inflate)
                dialog.show()
            }
        }
    }
}
