/*
 * Shows a centered dialog with the localized stop text over a transparent background; tapping
 * outside does not close it, but tapping the text or cancelling does. Before the base class acts,
 * show() and dismiss() each make sure a shared ContextSingleton exists, creating it from the
 * application context if needed, and notify it. That lets that object follow when the dialog
 * appears and goes away.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.core.content.ContextCompat

import appcontext.AppContextHolder

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.LogConfig

import wm.ContextSingleton

class StopLoadingDialog(context: Context) : Dialog(context, R.style.loading_dialog) {
    init {
        // The text is read through the application context rather than the context the dialog was
        // built with.
        val stopText = OSportApplication.getAppContext().getString(R.string.stop)

        this.setCanceledOnTouchOutside(false)
        // A cancel, such as a back press, ends in the overridden dismiss(), so ContextSingleton is
        // notified on that path too.
        setOnCancelListener { _ ->
            dismiss()
        }

        this.setContentView(R.layout.loading_dialog_sos)
        val tvLoadingTx = this.findViewById<TextView>(R.id.tv_loading_tx)
        tvLoadingTx.text = stopText
        // If reading through the holder's context throws, the same white color is read through the
        // application context instead, so the text color gets set on both paths.
        val textColor = try {
            ContextCompat.getColor(AppContextHolder.getInstance().getContext(), R.color.white)
        } catch (e: Exception) {
            LogConfig.e("getColor Exception :" + e.message)
            // fall back to the application context
            ContextCompat.getColor(OSportApplication.getAppContext(), R.color.white)
        }
        tvLoadingTx.setTextColor(textColor)
        // The text also serves as the stop button; tapping it runs the overridden dismiss().
        tvLoadingTx.setOnClickListener {
            dismiss()
        }
        val loadingAnimation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.loading_animation)
        // 设置Gravity属性
        val layoutParams = this.window!!.attributes

        layoutParams.gravity = Gravity.CENTER


        // 设置背景为透明
        this.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
    override fun dismiss() {
        val context = OSportApplication.getAppContext()
        // The first check runs without the lock so the usual case never synchronizes; the second
        // check inside the lock keeps two threads from each creating an instance.
        if (ContextSingleton.instance == null) {
            synchronized(ContextSingleton::class.java) {
                if (ContextSingleton.instance == null) {
                    ContextSingleton.instance = ContextSingleton(context)
                }
            }
        }
        ContextSingleton.instance?.onDialogDismissed()
        super.dismiss()
    }

    override fun show() {
        val context = OSportApplication.getAppContext()
        if (ContextSingleton.instance == null) {
            synchronized(ContextSingleton::class.java) {
                if (ContextSingleton.instance == null) {
                    ContextSingleton.instance = ContextSingleton(context)
                }
            }
        }
        // Notified before super.show(), matching dismiss(), which notifies before super.dismiss().
        ContextSingleton.instance?.onDialogShown()
        super.show()
    }
}
