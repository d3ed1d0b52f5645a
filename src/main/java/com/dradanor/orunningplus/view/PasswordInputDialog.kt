/*
 * Shows a modal password-entry dialog for a BLE device, colors it from a theme model, and passes
 * the result to the device manager. Callers set listeners, the confirm label and cancel-button
 * visibility before show(). onCreate then binds the views, applies those settings and the theme,
 * and wires the handlers. The split input's listener keeps the latest typed text in password. The
 * confirm handler reads that text to send it or drop the connection, while cancel posts an
 * EventBus event and sends a fixed password.
 */
package com.dradanor.orunningplus.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.al.open.SplitEditTextView
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.LogUtils
import common.Checks
import event.EventMessage
import input.InputListener
import org.greenrobot.eventbus.EventBus

class PasswordInputDialog(context: Context) : AlertDialog(context) {
    private lateinit var cancelButton: AppCompatTextView
    private lateinit var confirmButton: AppCompatTextView
    private lateinit var titleTextView: AppCompatTextView
    private lateinit var rlPasswordInput: RelativeLayout
    private lateinit var editText: SplitEditTextView
    private var confirmText: String = ""
    private var password: String = ""
    private var content: String = ""
    private var title: String = ""
    private var onConfirmListener: (() -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null
    /**
     * Read once when the dialog is constructed, so a theme change after that is not reflected
     * here; when Checks.isValid rejects it, onCreate skips all theming and the layout's own colors
     * stay.
     */
    private val themeColor: DataColorModel? = LogUtils.getThemeColor()

    /**
     * Only read in onCreate, so it must be set before the dialog is first shown; the default false
     * hides the cancel button.
     */
    private var isVisibility = false

    /**
     * The listener runs after the cancel event is posted and before the fixed password is sent.
     */
    fun setOnCancelListener(listener: () -> Unit) {
        onCancelListener = listener
    }

    /**
     * The listener runs on every confirm tap, before the password is sent or the connection is
     * dropped.
     */
    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirmListener = listener
    }

     fun setCloseBtnVisibility(isVisibility :Boolean) {
        this.isVisibility = isVisibility
    }

    /**
     * The text is stored and applied in onCreate; once the dialog is created the button is
     * updated at once.
     */
    fun setConfirmText(text: String) {
        confirmText = text
        if (::confirmButton.isInitialized) confirmButton.text = text
    }

    fun setContent(content: String) {
        this.content = content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.password_input_dialog_layout)

        rlPasswordInput = findViewById(ViewIds.rl_password_input)
        cancelButton = findViewById(ViewIds.negtive)
        confirmButton = findViewById(ViewIds.positive)
        titleTextView = findViewById(ViewIds.dialog_title_tv)
        editText = findViewById(ViewIds.splitEdit1)
        // An empty string keeps the layout's own button label.
        if (confirmText.isNotEmpty()) confirmButton.text = confirmText
        cancelButton.setVisibility(if (isVisibility) View.VISIBLE else View.GONE)
        // A transparent window background leaves rlPasswordInput's drawable as the only visible
        // backdrop.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Text color choice: when the background, text and main colors are all equal, the
        // secondary text color is used; otherwise the text color is used. For example, background,
        // text and main all "#FFFFFF" picks the secondary color. In every branch an empty or null
        // string falls back to white, and a malformed one makes Color.parseColor throw.
        if (Checks.isValid(themeColor)) {
            if (themeColor?.getThemeName() == "black") {
                rlPasswordInput.alpha = 0.9f
            }
            // Each branch casts rlPasswordInput's background to GradientDrawable, so the layout
            // must give it a shape drawable or the cast throws.
            if (themeColor?.getBackgroundColor() == themeColor?.getTextColor()) {
                if (themeColor?.getBackgroundColor() == themeColor?.getMainColor()) {
                    val textColor = themeColor?.getSecondaryTextColor()
                    val toColor = if (textColor != "" && !TextUtils.isEmpty(textColor)) {
                        Color.parseColor(textColor)
                    } else {
                        Color.WHITE
                    }
                    (rlPasswordInput.background as GradientDrawable).setColor(
                        if (themeColor?.getBackgroundColor() != "" && !TextUtils.isEmpty(themeColor?.getBackgroundColor())) Color.parseColor(
                            themeColor?.getBackgroundColor()
                        ) else Color.WHITE
                    )
                    titleTextView!!.setTextColor(toColor)
                    confirmButton.setTextColor(toColor)
                    cancelButton.setTextColor(toColor)
                    editText.setTextColor(toColor)
                } else {
                    val textColor = themeColor?.getTextColor()
                    val toColor = if (textColor != "" && !TextUtils.isEmpty(textColor)) {
                        Color.parseColor(textColor)
                    } else {
                        Color.WHITE
                    }
                    (rlPasswordInput.background as GradientDrawable).setColor(
                        if (themeColor?.getBackgroundColor() != "" && !TextUtils.isEmpty(themeColor?.getBackgroundColor())) Color.parseColor(
                            themeColor?.getBackgroundColor()
                        ) else Color.WHITE
                    )
                    titleTextView!!.setTextColor(toColor)
                    confirmButton.setTextColor(toColor)
                    cancelButton.setTextColor(toColor)
                    editText.setTextColor(toColor)
                }
            } else {
                val textColor = themeColor?.getTextColor()
                val toColor = if (textColor != "" && !TextUtils.isEmpty(textColor)) {
                    Color.parseColor(textColor)
                } else {
                    Color.WHITE
                }
                (rlPasswordInput.background as GradientDrawable).setColor(
                    if (themeColor?.getBackgroundColor() != "" && !TextUtils.isEmpty(themeColor?.getBackgroundColor())) Color.parseColor(
                        themeColor?.getBackgroundColor()
                    ) else Color.WHITE
                )
                titleTextView!!.setTextColor(toColor)
                confirmButton.setTextColor(toColor)
                cancelButton.setTextColor(toColor)
                editText.setTextColor(toColor)
            }
        }

        // Taps outside the dialog never cancel it, so they never run the cancel handler.
        setCanceledOnTouchOutside(false)
        confirmButton.setOnClickListener {
            onConfirmListener?.invoke()
            // Logs only a masked placeholder, never the entered digits.
            LogConfig.eLN { "密码：******" }
            // A password shorter than six digits ends the connection
            if(password.length < 6){
                ServiceLocator.getDeviceManager().disConnectBle()
            }else{
                // For example, "123456" (length 6) is sent and "1234" (length 4) triggers
                // disConnectBle. Longer input is sent whole, since no upper bound is checked.
                ServiceLocator.getDeviceManager().sendPassword(password)
            }
        }
        cancelButton.setOnClickListener {
            // Subscribers receive the action "password_input_dialog_cancel" before
            // onCancelListener runs.
            val event = EventMessage()
            event.action = "password_input_dialog_cancel"
            EventBus.getDefault().post(event)
            onCancelListener?.invoke()
            // Cancelling falls back to the default password
            ServiceLocator.getDeviceManager().sendPassword("000000")
        }
        // Both callbacks overwrite password, so it holds whatever the input showed last. A null
        // string leaves the previous value, which starts as empty and therefore fails the length
        // check.
        editText.setOnInputListener(object : InputListener {
            override fun onInputFinished(s: String?) {
                LogConfig.eLN { "应用配对密码：******" }
                s?.let {
                    password = it
                }
            }

            override fun onInputChanged(s: String?) {
                LogConfig.eLN { "应用配对密码框变化：******" }
                s?.let {
                    password = it
                }
            }

        })
    }
}
