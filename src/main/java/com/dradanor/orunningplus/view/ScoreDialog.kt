/*
 * A centered, transparent-background alert dialog as wide as the display, with a cancel row and
 * two confirm rows that forward taps to callbacks set by the caller. Callbacks are stored in
 * fields and only read when a row is clicked, so they can be set before or after showing. The
 * close-row visibility flag is applied once in onCreate, so setCloseBtnVisibility must be called
 * before the dialog is first shown. When the theme defines a text color, the dialog background and
 * one text view are recolored from it.
 */
package com.dradanor.orunningplus.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.view.them.ThemeTextView

class ScoreDialog(context: Context) : AlertDialog(context) {


    private lateinit var cancelButton: LinearLayout     //取消按钮
    private lateinit var confirmButton1: LinearLayout     //确认按钮
    private lateinit var confirmButton5: LinearLayout     //确认按钮
    private var onCancelListener: (() -> Unit)? = null
    private var onConfirmListener: (() -> Unit)? = null
    private var onConfirmListener5: (() -> Unit)? = null
    /**
     * Read only in onCreate; changing it after the dialog has been created has no effect.
     */
    private var isVisibility = true
    val themeColor = Logger.instance.getThemeColor()    //主题色

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.score_input_dialog_layout)
        cancelButton = findViewById(ViewIds.ll_cancel)
        confirmButton5 = findViewById(ViewIds.ll_score_dialog_5)
        confirmButton1 = findViewById(ViewIds.ll_score_dialog_1)
        val window = window
        val attributes = window?.attributes
        attributes?.gravity = Gravity.CENTER
        val windowManager = OSportApplication.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        // The dialog takes the full display width in pixels, e.g. a 1080 px wide display gives a
        // 1080 px wide dialog.
        attributes?.width = display.width
        window?.attributes = attributes
        // A transparent window background leaves only the layout's own background visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Taps outside do not dismiss the dialog, so the user has to pick one of the rows.
        setCanceledOnTouchOutside(false)
        confirmButton5.setOnClickListener {
            onConfirmListener5?.invoke()
            Logger.log("跳转google play评分5")
        }
        val packageName = DateUtils.UrlConfig.getPackageName(OSportApplication.appContext)
        // For these two package names the single-confirm row is hidden, leaving only the
        // five-score row and cancel.
        if (packageName == "com.timeproducts.limitsmart"
        || packageName == "com.timeproducts.sekondahybrid"){
            confirmButton1.visibility = View.GONE
        }
        // Still registered when the row is hidden; a GONE view receives no clicks.
        confirmButton1.setOnClickListener {
            onConfirmListener?.invoke()
        }
        cancelButton.visibility = if (isVisibility) View.VISIBLE else View.GONE
        cancelButton.setOnClickListener {
            onCancelListener?.invoke()
        }
        // Both colors go through ColorUtils.parseColorOrWhite, and the background is recolored
        // only when a theme text color exists.
        if (themeColor?.textColor != null) {
            val decorView = findViewById<RelativeLayout>(ViewIds.rl_score_bgk)
            val positiveButton = findViewById<ThemeTextView>(ViewIds.positive1)
            decorView.setBackgroundColor(ColorUtils.parseColorOrWhite(themeColor?.backgroundColor))
            positiveButton.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.textColor))
        }
    }


    /**
     * Must be called before the dialog is first shown for the value to be applied.
     */
    fun setCloseBtnVisibility(isVisibility: Boolean) {
        this.isVisibility = isVisibility
    }

    fun setOnCancelListener(listener: () -> Unit) {
        onCancelListener = listener
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirmListener = listener
    }
    fun setOnConfirmListener5(listener: () -> Unit) {
        onConfirmListener5 = listener
    }
}
