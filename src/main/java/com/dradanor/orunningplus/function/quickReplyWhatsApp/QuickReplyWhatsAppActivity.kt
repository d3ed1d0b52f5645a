/*
 * Shows the WhatsApp quick-reply settings screen: an on/off switch, a tip about the maximum count,
 * an add button and a swipeable list of saved replies. Theme colours from the base activity tint
 * the toolbar, labels and background before the list is built. Replies are read from Realm into
 * quickReplyList, handed to QuickReplyWhatsAppAdapter, and re-read on every resume, then pushed to
 * the connected device. The activity is registered with EventBus in initData and unregistered in
 * onDestroy.
 */
package com.dradanor.orunningplus.function.quickReplyWhatsApp

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.just.agentweb.R
import com.dradanor.db.model.QuickReplyWhatsAppModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsQuickReplyBinding
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import app.click.ClickHandler
import app.quickreply.listeners.QuickReplyClickListener
import app.handlers.ActionLambda
import text.StringUtils2
import data.RealmHolder
import res.StringRes
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuickReplyWhatsAppActivity : BaseActivity<ActivitySettingsQuickReplyBinding>() {
    /**
     * Null until initView creates it, so onResume reaches it only through a safe call.
     */
    var adapter: QuickReplyWhatsAppAdapter? = null
    /**
     * Replaced rather than mutated on each query; the adapter receives each new list through its
     * constructor or setNewData.
     */
    var quickReplyList = ArrayList<QuickReplyWhatsAppModel>()

    override fun getLayoutId(): Int = LayoutIds.activity_settings_quick_reply

    override fun initData() {
        // Must stay paired with unregisterEventBus in onDestroy so the bus does not keep a
        // reference to a destroyed activity.
        registerEventBus(this)
        // Sends two commands to the device, each built from the same first byte and a different
        // second byte, in this order every time initData runs.
        ServiceLocator.getDeviceManager().sendBytes(
            ServiceLocator.getBleDataHelper()
                .buildCommand(2.toByte(), (-45).toByte())
        )
        ServiceLocator.getDeviceManager().sendBytes(
            ServiceLocator.getBleDataHelper()
                .buildCommand(2.toByte(), (-29).toByte())
        )
    }

    override fun initInfo() {}

    override fun initView() {
        val includeToolbar = mBind.includeToolbar
        initToolbar(
            includeToolbar,
            AppHelper.getAppContext().resources.getString(StringRes.settings_quick_reply),
            true
        )
        // All theming in this block runs only when the theme supplies a text colour; the back-icon
        // tint below is checked separately.
        if (getThemeColor()?.textColor != null) {
            val darkMode = DateUtils.getInstance().isDarkMode()
            // Toolbar colours are skipped only for the white theme in dark mode; for example, the
            // white theme with dark mode off still recolours them.
            if (getThemeColor()?.themeName != "white" || !darkMode) {
                // A null or empty title-bar colour falls back to R.color.white, while a non-empty
                // value must be a string Color.parseColor accepts or it throws.
                val titleBarColor = getThemeColor()?.titleBarColor
                mBind.includeToolbar.toolbarBg.setBackgroundColor(
                    if (titleBarColor != "" && !TextUtils.isEmpty(titleBarColor)) Color.parseColor(titleBarColor!!)
                    else ContextCompat.getColor(this, R.color.white)
                )
                val titleTextColor = getThemeColor()?.titleTextColor
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (titleTextColor != "" && !TextUtils.isEmpty(titleTextColor)) Color.parseColor(titleTextColor!!)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
            mBind.tvSwitchTitle.setTextColor(
                AppUtils2.parseColorOrWhite(
                    getThemeColor()?.textColor
                )
            )
            mBind.tvListTitle.setTextColor(
                AppUtils2.parseColorOrWhite(
                    getThemeColor()?.textColor
                )
            )
            mBind.tvMaxTip.setTextColor(
                AppUtils2.parseColorOrWhite(
                    getThemeColor()?.textColor
                )
            )
            // Exactly two background entries give a left-to-right gradient; any other count falls
            // to the solid branch, which uses only the first entry and is skipped when themeName
            // is empty.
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

        // With no theme at all, both sides compare null and pass, and the null icon colour then
        // falls back to white.
        if (getThemeColor()?.titleIconColor != "" && getThemeColor()?.themeName != "white") {
            val titleIconColor = getThemeColor()?.titleIconColor
            mBind.includeToolbar.ivBack.setColorFilter(
                if (titleIconColor != "" && !TextUtils.isEmpty(titleIconColor)) Color.parseColor(titleIconColor!!)
                else ContextCompat.getColor(this, R.color.white)
            )
        }
        // Defaults to on when the quick_reply_switch preference has never been stored.
        mBind.switchQuickReply.setChecked(
            SpUtils.getBoolean(
                "quick_reply_switch",
                true
            )
        )
        mBind.switchQuickReply.setOnCheckedChangeListener(
            QuickReplyClickListener(this)
        )
        val string = getString(StringRes.setting_quick_reply_max_tip)
        // Fills the %s placeholder with the literal 10, so the tip shows ten however many replies
        // are stored.
        val format = StringUtils2.replace(string, "%s", "10")
        mBind.tvMaxTip.setText(format)
        mBind.ivAdd.setOnClickListener(ClickHandler(this, 13))
        // TRUEPREDICATE matches every stored object, so this loads all quick replies with no
        // filter.
        quickReplyList = ChildAwardUtils.query(
            arrayOf<Any>(),
            0,
            RealmHolder.db,
            QuickReplyWhatsAppModel::class,
            "TRUEPREDICATE"
        )
        // The row layout's root must be a LeftDeleteView, since the adapter casts each item view
        // to it.
        adapter = QuickReplyWhatsAppAdapter(LayoutIds.item_quick_reply, quickReplyList)
        adapter!!.itemListener = ActionLambda(this, 9)

        adapter!!.setOnItemClickListener(QuickReplyClickListener(this))
        mBind.rvQuickReply.setLayoutManager(
            LinearLayoutManager(
                this
            )
        )
        mBind.rvQuickReply.setAdapter(adapter)
    }

    override fun onClick(v: View) {}
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * The annotation asks EventBus to deliver EventMessage posts here on the main thread while the
     * activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the whole table on every resume, so changes saved while this screen was hidden
        // show when it returns.
        quickReplyList = ChildAwardUtils.query(
            arrayOf<Any>(),
            0,
            RealmHolder.db,
            QuickReplyWhatsAppModel::class,
            "TRUEPREDICATE"
        )

        // If initView has not built the adapter yet, the refresh is skipped but the device sync
        // below still runs.
        adapter?.setNewData(quickReplyList)
        // Sends the freshly read list to the device on every resume, whether or not it changed.
        ServiceLocator.getDeviceManager().syncQuickReplyList(quickReplyList)
    }

    companion object {
        @JvmField
        val defaultValue = 0
    }
}
