/*
 * Edits one WhatsApp quick reply. initView themes the screen, sets the title, pre-fills the text
 * field from the "QuickReply" Parcelable extra and wires the back button, save button, text
 * watcher and key listener. The save dispatcher receives the same model read from the Intent,
 * which may be null.
 */
package com.dradanor.orunningplus.function.quickReplyWhatsApp

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.db.model.QuickReplyWhatsAppModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsQuickReplyEditBinding
import com.dradanor.orunningplus.function.ai.ReminderTextWatcher as QuickReplyTextWatcher
import com.dradanor.orunningplus.function.trajectory.BluetoothDialogListener
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import app.click.ClickHandler
import app.bridge.ClickDispatcher
import res.StringRes

class QuickReplyWhatsAppEditActivity : BaseActivity<ActivitySettingsQuickReplyEditBinding>() {
    /**
     * Per-instance flag that starts false whenever the activity is created.
     */
    var modified = false

    override fun getLayoutId(): Int = LayoutIds.activity_settings_quick_reply_edit

    override fun initData() {}

    override fun initInfo() {}

    override fun initView() {
        //设置颜色
        if (getThemeColor()?.textColor != null) {
            // Applies the same theme rules as the list screen, but to this layout's own toolbar
            // views instead of an included toolbar.
            val darkMode = DateUtils.getInstance().isDarkMode()
            if (getThemeColor()?.themeName != "white" || !darkMode) {
                val titleBarColor = getThemeColor()?.titleBarColor
                mBind.toolbarBg.setBackgroundColor(
                    if (titleBarColor != "" && !TextUtils.isEmpty(titleBarColor)) Color.parseColor(titleBarColor!!)
                    else ContextCompat.getColor(this, R.color.white)
                )
                val titleTextColor = getThemeColor()?.titleTextColor
                mBind.tvTitle.setTextColor(
                    if (titleTextColor != "" && !TextUtils.isEmpty(titleTextColor)) Color.parseColor(titleTextColor!!)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
            mBind.etQuickReply.setTextColor(
                AppUtils2.parseColorOrWhite(
                    getThemeColor()?.textColor
                )
            )
            mBind.etQuickReply.setHintTextColor(
                AppUtils2.parseColorOrWhite(
                    getThemeColor()?.textColor
                )
            )
            // Two entries make a horizontal gradient; otherwise a non-empty theme name gets a
            // solid fill from the first entry.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val colors = intArrayOf(
                    AppUtils2.parseColorOrWhite(
                        backGroundColorLists?.get(0)
                    ), AppUtils2.parseColorOrWhite(
                        backGroundColorLists?.get(1)
                    )
                )
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind.rootLayout.background = drawable
            } else if (getThemeColor()?.themeName != "") {
                mBind.rootLayout.setBackgroundColor(
                    AppUtils2.parseColorOrWhite(
                        backGroundColorLists?.get(0)
                    )
                )
            }
        }

        // Checked outside the text-colour block, so the back icon is tinted even without a theme,
        // falling back to white.
        if (getThemeColor()?.titleIconColor != "" && getThemeColor()?.themeName != "white") {
            val titleIconColor = getThemeColor()?.titleIconColor
            mBind.ivBack.setColorFilter(
                if (titleIconColor != "" && !TextUtils.isEmpty(titleIconColor)) Color.parseColor(titleIconColor!!)
                else ContextCompat.getColor(this, R.color.white)
            )
        }

        // Set directly because this layout's toolbar is not passed to initToolbar as it is on the
        // list screen.
        mBind.tvTitle.setText(
            AppHelper.getAppContext()
                .getResources().getString(StringRes.settings_quick_reply)
        )

        // Null when the screen is opened without the "QuickReply" extra; the field then starts
        // empty.
        val model = getIntent().getParcelableExtra<QuickReplyWhatsAppModel>("QuickReply")
        // Blank content is treated like no model: for content "" the field keeps its hint.
        if (model != null && model.content != null && model.content != "") mBind.etQuickReply.setText(
            model.content
        )
        mBind.ivBack.setOnClickListener(ClickHandler(this, 14))
        // The model is unparcelled once here, so saving works on the Intent's copy rather than a
        // fresh database read.
        mBind.tvSave.setOnClickListener(ClickDispatcher(29, model, this))
        // The watcher and key listener are added after setText, so the prefill above does not
        // reach the watcher.
        mBind.etQuickReply.addTextChangedListener(QuickReplyTextWatcher(this, 7))
        mBind.etQuickReply.setOnKeyListener(BluetoothDialogListener(this, 4))
    }

    override fun onClick(v: View) {
    }

    companion object {
        @JvmField
        val defaultValue = 0
    }
}
