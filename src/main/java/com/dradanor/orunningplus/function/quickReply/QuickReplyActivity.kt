/*
 * Shows the quick reply settings screen, which lists every stored QuickReplyModel and keeps that
 * list in step with the connected device. initView applies the theme colours, binds the on/off
 * switch to a stored preference and fills a RecyclerView through QuickReplyAdapter. initData
 * registers this screen on the event bus and sends two device commands. onResume queries the
 * records again, swaps them into the adapter and sends the full list to the device manager. The
 * event bus registration in initData is released in onDestroy.
 */
package com.dradanor.orunningplus.function.quickReply

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.Subscribe
import app.click.ClickHandler
import com.just.agentweb.R
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsQuickReplyBinding
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import data.RealmHolder
import event.EventMessage
import app.handlers.ActionLambda
import org.greenrobot.eventbus.ThreadMode
import app.quickreply.QuickReplyAdapterListener
import res.StringRes
import text.StringUtils2

class QuickReplyActivity : BaseActivity<ActivitySettingsQuickReplyBinding>() {
    companion object {
        const val DEFAULT_INT = 0
    }
    /**
     * Holds the list from the latest query; onResume replaces it with a new instance rather than
     * changing it in place, so the adapter must be handed each new list.
     */
    var quickReplyList = ArrayList<QuickReplyModel>()
    /**
     * Nullable until initView builds it; onResume uses a safe call, so the adapter refresh is
     * skipped if it has not been created yet.
     */
    var adapter: QuickReplyAdapter? = null
    override fun getLayoutId(): Int {
        return LayoutIds.activity_settings_quick_reply
    }

    override fun initInfo() {

    }

    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            OSportApplication.getContext().resources.getString(StringRes.settings_quick_reply),
            true
        )
        // Theming runs only when a text colour is present. Toolbar colours change unless the style
        // is "white" and the theme is the default one; for example, style "white" on the default
        // theme keeps the toolbar as it is, but the three labels below still take textColor.
        if (getThemeColor()?.textColor != null) {
            val isDefaultTheme = DateUtils.getInstance().isDefaultTheme()
            if (getThemeColor()?.themeStyle != "white" || !isDefaultTheme) {
                val titleBarColor = getThemeColor()?.titleBarColor
                // A null or empty colour string falls back to R.color.white; any other string goes
                // to Color.parseColor, which throws IllegalArgumentException if it cannot parse
                // it.
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(
                    if (titleBarColor != "" && !TextUtils.isEmpty(titleBarColor)) Color.parseColor(titleBarColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
                val titleTextColor = getThemeColor()?.titleTextColor
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (titleTextColor != "" && !TextUtils.isEmpty(titleTextColor)) Color.parseColor(titleTextColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
            val switchTitleColor = getThemeColor()?.textColor
            mBind.tvSwitchTitle.setTextColor(
                if (switchTitleColor != "" && !TextUtils.isEmpty(switchTitleColor)) Color.parseColor(switchTitleColor)
                else ContextCompat.getColor(this, R.color.white)
            )
            val listTitleColor = getThemeColor()?.textColor
            mBind.tvListTitle.setTextColor(
                if (listTitleColor != "" && !TextUtils.isEmpty(listTitleColor)) Color.parseColor(listTitleColor)
                else ContextCompat.getColor(this, R.color.white)
            )
            val maxTipColor = getThemeColor()?.textColor
            mBind.tvMaxTip.setTextColor(
                if (maxTipColor != "" && !TextUtils.isEmpty(maxTipColor)) Color.parseColor(maxTipColor)
                else ContextCompat.getColor(this, R.color.white)
            )
            setBackgroundColorAndLogo(mBind.rootLayout, DrawableRes.bg_color_logo_2)
        }
        // A null iconColor also passes this check. With no theme, themeStyle is null and not
        // "white", and the null colour falls back, so the back icon is tinted white.
        if (getThemeColor()?.iconColor != "") {
            if (getThemeColor()?.themeStyle != "white") {
                val iconColor = getThemeColor()?.iconColor
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (iconColor != "" && !TextUtils.isEmpty(iconColor)) Color.parseColor(iconColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
        }
        // Shows the stored "quick_reply_switch" value, which is true when it has never been saved.
        mBind.switchQuickReply.isChecked = SpUtils.getBoolean("quick_reply_switch", true)

        mBind.switchQuickReply.setOnCheckedChangeListener(QuickReplyAdapterListener(this))
        var desc = getString(StringRes.setting_quick_reply_max_tip)
        val max = "10"
        // Puts the literal 10 in place of the %s placeholder in the tip text.
        desc = StringUtils2.replace(desc, "%s", max)
        mBind.tvMaxTip.text = desc
        mBind.btnAdd.setOnClickListener(ClickHandler(this, 8))

        // Load every stored quick reply
        quickReplyList = ChildAwardUtils.queryList(
            arrayOf<Any?>(), 0, RealmHolder.db, QuickReplyModel::class, "TRUEPREDICATE"
        )
        // Built over the same list instance that the query just returned.
        adapter = QuickReplyAdapter(LayoutIds.item_quick_reply, quickReplyList)

        // The listener and item click handler are attached before the adapter is set on the
        // RecyclerView.
        adapter!!.listener = ActionLambda(this, 7)

        adapter!!.setOnItemClickListener(QuickReplyAdapterListener(this))
        mBind.rvQuickReply.layoutManager = LinearLayoutManager(this)
        mBind.rvQuickReply.adapter = adapter
    }

    override fun initData() {
        // Stays registered until onDestroy calls unregisterEventBus, so onGetEvent can receive
        // posts only in that span.
        registerEventBus(this)
        var alexaManager =
            ServiceLocator.getDeviceManager()
        // The two commands differ only in their second byte and are sent one after the other; the
        // device manager is fetched again before the second send.
        alexaManager.send(
            ServiceLocator.getBleDataHelper()
                .buildCommand(0x02.toByte(), 0xd3.toByte())
        )
        alexaManager =
            ServiceLocator.getDeviceManager()
        alexaManager.send(
            ServiceLocator.getBleDataHelper()
                .buildCommand(0x02.toByte(), 0xe3.toByte())
        )
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Receives EventMessage posts on the main thread while this screen is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
    }

    override fun onResume() {
        super.onResume()
        // Querying again on each resume shows any records stored while the screen was not in
        // front, and the device then receives that same list.
        quickReplyList = ChildAwardUtils.queryList(
            arrayOf<Any?>(), 0, RealmHolder.db, QuickReplyModel::class, "TRUEPREDICATE"
        )
        adapter?.setNewData(quickReplyList)
        ServiceLocator.getDeviceManager().sendQuickReplies(
            quickReplyList
        )
    }


}
