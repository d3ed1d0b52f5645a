/*
 * Shows the editing screen for a single quick reply. initView applies the same theme rules as the
 * list screen to the toolbar, text field and hint, then sets the title. It fills the field from a
 * "QuickReply" parcelable extra when that extra carries a non-empty name. Last, it wires the back
 * button, the save button (which is given that possibly null model), a text watcher and a key
 * listener on the field.
 */
package com.dradanor.orunningplus.function.quickReply

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.bridge.ClickDispatcher
import app.click.ClickHandler
import com.just.agentweb.R
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsQuickReplyEditBinding
import com.dradanor.orunningplus.function.ai.ReminderTextWatcher
import com.dradanor.orunningplus.function.trajectory.BluetoothDialogListener
import com.dradanor.orunningplus.utils.DateUtils
import res.StringRes

class QuickReplyEditActivity : BaseActivity<ActivitySettingsQuickReplyEditBinding>() {
    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Starts false on each new instance of this screen.
     */
    var isEdited: Boolean = false

    override fun getLayoutId(): Int {
        return LayoutIds.activity_settings_quick_reply_edit
    }

    override fun initInfo() {

    }

    override fun initView() {
        // Follows the same theme rule as the list screen. For example, a non-"white" style or a
        // non-default theme recolours the toolbar, while the field colours depend only on
        // textColor being set.
        if (getThemeColor()?.textColor != null) {
            val isDefaultTheme = DateUtils.getInstance().isDefaultTheme()
            if (getThemeColor()?.themeStyle != "white" || !isDefaultTheme) {
                val titleBarColor = getThemeColor()?.titleBarColor
                // A null or empty colour string falls back to R.color.white; any other string is
                // parsed with Color.parseColor.
                mBind.toolbarLayout.setBackgroundColor(
                    if (titleBarColor != "" && !TextUtils.isEmpty(titleBarColor)) Color.parseColor(titleBarColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
                val titleTextColor = getThemeColor()?.titleTextColor
                mBind.tvTitle.setTextColor(
                    if (titleTextColor != "" && !TextUtils.isEmpty(titleTextColor)) Color.parseColor(titleTextColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
            val textColor = getThemeColor()?.textColor
            mBind.etQuickReply.setTextColor(
                if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor)
                else ContextCompat.getColor(this, R.color.white)
            )
            // The hint takes the same textColor as typed text, so the two are shown in one colour.
            val hintColor = getThemeColor()?.textColor
            mBind.etQuickReply.setHintTextColor(
                if (hintColor != "" && !TextUtils.isEmpty(hintColor)) Color.parseColor(hintColor)
                else ContextCompat.getColor(this, R.color.white)
            )
            setBackgroundColorAndLogo(mBind.rootLayout, DrawableRes.bg_color_logo_2)
        }
        // A null iconColor also passes this check, and the back icon is then tinted with the white
        // fallback.
        if (getThemeColor()?.iconColor != "") {
            if (getThemeColor()?.themeStyle != "white") {
                val iconColor = getThemeColor()?.iconColor
                mBind.ivBack.setColorFilter(
                    if (iconColor != "" && !TextUtils.isEmpty(iconColor)) Color.parseColor(iconColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
        }
        // Uses the same string resource as the list screen's toolbar title, and is set after
        // theming.
        mBind.tvTitle.text = OSportApplication.getContext().resources.getString(StringRes.settings_quick_reply)
        // This is null when the intent has no "QuickReply" extra; the field then stays empty and
        // shows its hint.
        var quickReplyModel = intent.getParcelableExtra<QuickReplyModel>("QuickReply")
        if (quickReplyModel != null) {
            // A name that is null or "" leaves the field untouched, so the hint stays visible.
            if (quickReplyModel.name != null && quickReplyModel.name != "") {
                mBind.etQuickReply.setText(quickReplyModel.name)
            }
        }
        mBind.ivBack.setOnClickListener(ClickHandler(this, 9))
        // The save handler gets quickReplyModel exactly as read above, including when it is null.
        mBind.btnSave.setOnClickListener(ClickDispatcher(28, quickReplyModel, this))
        // The text watcher and key listener are both attached to the same field and each receives
        // this activity.
        mBind.etQuickReply.addTextChangedListener(ReminderTextWatcher(this, 6))
        mBind.etQuickReply.setOnKeyListener(BluetoothDialogListener(this, 3))
    }

    override fun initData() {

    }

    override fun onClick(v: View) {

    }

}
