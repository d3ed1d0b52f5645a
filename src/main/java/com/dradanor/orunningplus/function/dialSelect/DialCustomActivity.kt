/*
 * Builds the custom watchface screen. It shows three entry cards (custom, request, AI) and a
 * three-column grid of the user's dials loaded through DialPresenter. Each card's visibility and
 * click handler depend on a stored request record, the app package and a status value read through
 * ConnHelper. initView wires everything in order and creates the presenter before the grid reads
 * its dials, then applies theme colours. On each restart the dial list is reloaded into the same
 * adapter, and counters read through SpUtils decide whether a rating dialog appears.
 */
package com.dradanor.orunningplus.function.dialSelect

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import r0.CommonHelper as AppUtils
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.base.BaseView
import com.dradanor.orunningplus.databinding.ActivityDialCustomBinding
import com.dradanor.orunningplus.function.breast.DispatchListener
import com.dradanor.orunningplus.function.connect.ConnectCallbackHandler
import com.dradanor.orunningplus.function.dialBg.DialBgCustomAdapter
import com.dradanor.orunningplus.function.dialSelect.DialPresenter
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import data.RealmHolder
import res.StringRes
import me.DeviceConfig

class DialCustomActivity : BaseActivity<ActivityDialCustomBinding>(), BaseView<Any?> {
    /**
     * Null until initView creates it; the ?. calls in onRestart skip the refresh in that case.
     */
    var adapter: DialBgCustomAdapter? = null
    /**
     * Assigned from the presenter in initView and reassigned in onRestart; reading it before
     * initView throws because it is lateinit.
     */
    lateinit var itemDialList: List<ZdDialModel>
    override fun getLayoutId() = LayoutIds.activity_dial_custom


    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Exposed as a plain Java field; it is filled from the "dial_position" intent extra and falls
     * back to DEFAULT_POSITION (0) when the extra is absent.
     */
    @JvmField
    var dialPosition = 0
    override fun initInfo() {

    }

    override fun initView() {
        dialPosition = intent.getIntExtra("dial_position", DEFAULT_POSITION)
        // The presenter must exist before loadDials at the end of this method and before
        // onRestart, since both use it.
        mPresenter = DialPresenter(this)
        val toolbarBinding = mBind.includeToolbar
        initToolbar(toolbarBinding, getString(StringRes.custom_clockface), true)
        // Entries get listeners with distinct indices: 0 here, 1 for the request entry and 2 for
        // the AI entry.
        mBind.customDialEntry.setOnClickListener(DialSelectClickListener(this, 0))
        val deviceMac = ConnHelper.getCurrentUserId()
        // The request entry is only shown when a watchface request was stored for this device
        val isRequest = ConnHelper.queryFirst(
            arrayOf<Any?>(deviceMac),
            1,
            RealmHolder.db,
            WatchfaceRequestRecordModel::class,
            "mac == \$0"
        ) as WatchfaceRequestRecordModel?
        if (isRequest == null) mBind.dialRequestEntry.visibility = View.GONE
        // The listener is attached even when the entry was just hidden.
        mBind.dialRequestEntry.setOnClickListener(DialSelectClickListener(this, 1))

        val ps = AppUtils.getAppPackage(OSportApplication.instance, DateUtils.helper)
        // For these two package names the AI entry is hidden and no status is read.
        if (ps == "com.example.fitapp" || ps == "com.example.sportwatch") {
            mBind.aiDialEntry.visibility = View.GONE
        } else {
            var status = ""
            // The status source depends on the current DeviceConfig: getValueAsString when it is
            // enabled, dcfGetValue otherwise. Both feed the same check below.
            if (DeviceConfig.current().enabled) {
                status = ConnHelper.getValueAsString("ai_watchface_status", "getValueAsString(...)")
            } else {
                status = ConnHelper.dcfGetValue("ai_watchface_status")
            }
            // An empty or "X" status keeps the AI entry available; any other value than 1 hides it
            if (status.isNotEmpty() && !status.equals("X")) {
                // Example: status "1" attaches the AI listener, while "0" or "2" hides the entry.
                if (Integer.parseInt(status) != 1) {
                    mBind.aiDialEntry.visibility = View.GONE
                } else {
                    mBind.aiDialEntry.setOnClickListener(
                        DialSelectClickListener(
                            this,
                            2
                        )
                    )
                }
            } else {
                mBind.aiDialEntry.setOnClickListener(
                    DialSelectClickListener(
                        this,
                        2
                    )
                )
            }
        }

        // The same list backs the adapter until onRestart replaces it.
        itemDialList = mPresenter.loadDials()
        ConnHelper.logValue("数据表盘数组： ", itemDialList)
        adapter = DialBgCustomAdapter(LayoutIds.item_dial_bg_custom, itemDialList)
        itemDialList.forEach {
            LogUtils.log("initRecycleView $it")
        }
        adapter?.apply {
            openLoadAnimation(1)
            // Three columns per row; the adapter is set on the RecyclerView last, after the layout
            // manager and listeners.
            mBind.rvDial.layoutManager = GridLayoutManager(this@DialCustomActivity, 3)
            // Child-view clicks and whole-item clicks go to separate handlers.
            setOnItemChildClickListener(DispatchListener(this@DialCustomActivity, 16))
            setOnItemClickListener(ConnectCallbackHandler(3))
            mBind.rvDial.adapter = this
        }

        val themeColor = getThemeColor()
        // Theming runs only when the theme supplies a text colour; otherwise the toolbar, texts
        // and background keep their layout defaults.
        if (themeColor?.getTextColor() != null) {
            val isDarkMode = DateUtils.getSettingsStore().isDarkMode()
            // Colours are skipped just for the white theme in dark mode. For example, white with
            // dark mode on leaves the toolbar and texts unchanged, yet the background and logo
            // below are still set.
            if (getThemeColor()?.getColorName() != "white" || !isDarkMode) {
                toolbarBinding.apply {
                    toolbarBackground.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.getToolbarColor()))
                }
                mBind.apply {
                    tvCustomTitle.setTextColor(ColorUtils.parseColor(getThemeColor()?.getTextColor()))
                    tvCustomDesc.setTextColor(ColorUtils.parseColor(getThemeColor()?.getTextColor()))
                    tvRequestTitle.setTextColor(ColorUtils.parseColor(getThemeColor()?.getTextColor()))
                    tvRequestDesc.setTextColor(ColorUtils.parseColor(getThemeColor()?.getTextColor()))
                    tvAiTitle.setTextColor(ColorUtils.parseColor(getThemeColor()?.getTextColor()))
                    tvAiDesc.setTextColor(ColorUtils.parseColor(getThemeColor()?.getTextColor()))
                    tvMyDialTitle.setTextColor(ColorUtils.parseColor(getThemeColor()?.getTextColor()))
                    tvMyDialDesc.setTextColor(ColorUtils.parseColor(getThemeColor()?.getTextColor()))
                }
            }
            setBackgroundColorAndLogo(mBind.rootLayout, DrawableRes.bg_color_logo_2)
        }
    }

    override fun initData() {
        mPresenter
    }

    override fun onClick(v: View) {

    }

    lateinit var mPresenter: DialPresenter
    override fun onRestart() {
        super.onRestart()
        // Reloading on restart lets dials changed on other screens show up when the user returns.
        itemDialList = mPresenter.loadDials()
        adapter?.setNewData(itemDialList)
        val numberOfCustomWatchfaces = SpUtils.getInt("create_dial", 0)
        val numberOfAiWatchfaces = SpUtils.getInt("use_an_ai_dial", 0)
        val numberOfEnhancedWatchfaces = SpUtils.getInt("magnanimity_dial", 0)
        // Ask for a rating once one of the usage counters reaches its configured threshold
        val createDialCount = LogUtils.createDialCount
        // The checks are ordered: the custom counter wins, then AI, then enhanced, so at most one
        // dialog shows per restart. A threshold of 0 or less disables its check. For example,
        // createDialCount 3 with create_dial 3 shows dialog 1 whatever the other counters hold.
        if (numberOfCustomWatchfaces >= createDialCount && createDialCount > 0) {
            scoreDialogShow(1)
        } else {
            val aiDialCount = LogUtils.aiDialCount
            if (numberOfAiWatchfaces >= aiDialCount && aiDialCount > 0) {
                scoreDialogShow(0)
            } else {
                val againDialCount = LogUtils.againDialCount
                if (numberOfEnhancedWatchfaces >= againDialCount && againDialCount > 0) {
                    scoreDialogShow(4)
                }
            }
        }
    }

    override fun setPresenter(presenter: Any?) {

    }

    /** The dial presenter (set in initView). */
    fun getPresenter(): DialPresenter = mPresenter
}
