/*
 * Shows the list of limit reminders and gates access to the add screen. One
 * `BloodOxygenPresenter(5)` per fragment is created lazily by whichever runs first of
 * `initInjector`, `lazyLoadData` and the event handler, each using the same null guard. The
 * presenter is refreshed on `viewResume` only while the BLE device is connected, and on every
 * "UPDATE_TYPE_ALARM" EventBus message. `initView` applies theme and per-package colors, builds
 * the adapter over `remindList` and wires the listeners. EventBus registration in `initView` is
 * paired with unregistration in `onDetach`, which also detaches the presenter's view.
 */
package com.dradanor.orunningplus.function.main.limitRemind

import presenter.BloodOxygenPresenter

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import location.LocationSource

import app.remind.LimitRemindClickListener

import com.just.agentweb.R
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentLimitRemindBinding
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SpUtils

import debug.DebugLog

import event.EventMessage

import app.dispatch4.CallbackDispatcher as RemindItemClickListener

import org.greenrobot.eventbus.ThreadMode

import remind.LimitRemindView

import res.StringRes

import com.dradanor.orunningplus.utils.StringUtils

class LimitRemindFragment : BaseFragment<FragmentLimitRemindBinding>(), LimitRemindView {
    /**
     * Null until one of the three guarded creators runs; once set, it is reused for the fragment's
     * life.
     */
    private var mPresenter: BloodOxygenPresenter? = null
    var remindList: ArrayList<RemindModel> = ArrayList()
    /**
     * `lateinit`, so reading it before `initView` throws `UninitializedPropertyAccessException`.
     */
    lateinit var remindAdapter: RemindAdapter
    var pendingFlag: Boolean = false
    private val dateFlag = DateUtils.getConfig().isDateFlag()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_limit_remind
    }

    override fun initInjector() {
        // The elvis only builds a presenter when none exists; `apply` stores it and attaches this
        // fragment as its view.
        mPresenter ?: BloodOxygenPresenter(5).apply {
            mPresenter = this
            view = this@LimitRemindFragment
        }
    }

    override fun initView() {
        registerEventBus(this)
        getnavImageColor1() == ""
        // The content background changes only when the nav back color is non-empty and either the
        // style is not "white" or `dateFlag` is false.
        if (getNavBackColor1() != "") {
            if (getThemeColor()?.themeStyle != "white" || !dateFlag) {
                mBind.rlContent.setBackgroundColor(
                    if (getNavBackColor1() == "" || TextUtils.isEmpty(
                            getNavBackColor1()
                        )
                    ) ContextCompat.getColor(requireContext(), R.color.white) else Color.parseColor(
                        getNavBackColor1()
                    )
                )
            }
        }
        // Compared below with fixed package names to choose per-app text colors.
        val packageName = DebugLog.packageName(OSportApplication.context, DateUtils.colorUtils)
        if (getglobalTextColor1() != "") {
            if (!dateFlag || packageName == "com.dradanor.gojiactive") {
                mBind.tvNavTitle.setTextColor(ColorUtils.parseColorOrWhite(getnavTextColor1()))
                mBind.tvLimitRemindAdd.setTextColor(ColorUtils.parseColorOrWhite(getnavTextColor1()))
            }
            // Placed after the nav-color step, so for this package the add button's primary color
            // overrides the nav text color set above. The next check does the same for another
            // package, but only with the "white" style.
            if (packageName == "com.dradanor.silvercrestwatch") {
                mBind.tvLimitRemindAdd.setTextColor(
                    ResourceUtils.getColor(ColorRes.colorPrimary)
                )
            }
            if (packageName == "com.dradanor.crivitwatch") {
                if (getThemeColor()?.themeStyle == "white") {
                    mBind.tvLimitRemindAdd.setTextColor(
                        ResourceUtils.getColor(ColorRes.colorPrimary)
                    )
                }
            }
            mBind.tvLimitRemindTitle.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            // The back icon is tinted only when `navImageColor` is non-empty and the style is not
            // "white".
            if (getThemeColor()?.navImageColor == "" || getThemeColor()?.themeStyle == "white") {
            } else {
                mBind.ivBackLeft.setColorFilter(
                    ColorUtils.parseColorOrWhite(getThemeColor()?.navImageColor)
                )
            }

        }

        mBind.tvAddLimit.text = "+ " + getString(StringRes.reminders_add)
        mBind.tvLimitRemindAdd.setOnClickListener(LimitRemindClickListener(this, 0))
        remindAdapter =
            RemindAdapter(LayoutIds.item_limit_reminder, remindList).apply {
                openLoadAnimation(1)
            }
        mBind.rvList.layoutManager = LinearLayoutManager(mActivity)
        // The adapter gets its listener, observer and item click handler from this fragment, each
        // built with a different number.
        remindAdapter.listener = LocationSource(this, 1)
        remindAdapter.observer = io.ktor.client.plugins.logging.MultiModeHolder(this, 26)
        mBind.rvList.adapter = remindAdapter
        remindAdapter.setOnItemClickListener(RemindItemClickListener(this, 7))
        mBind.tvAddLimit.setOnClickListener(LimitRemindClickListener(this, 1))
        mBind.ivBackLeft.setOnClickListener(LimitRemindClickListener(this, 2))
        // The back button is only ever made visible here, when the "customization_ic" preference
        // is true. Otherwise it keeps its layout visibility.
        val fetchBoolean = SpUtils.getBoolean("customization_ic", false)
        if (fetchBoolean) {
            mBind.ivBackLeft.visibility = View.VISIBLE
        }
    }

    override fun lazyLoadData() {
        mPresenter ?: BloodOxygenPresenter(5).apply {
            mPresenter = this
            view = this@LimitRemindFragment
        }
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        mPresenter?.view = null
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Any other event type is ignored. The presenter is created here if missing, so an alarm
        // update can refresh the list even before `lazyLoadData` has run.
        when (event.type) {
            "UPDATE_TYPE_ALARM" -> {
                mPresenter ?: BloodOxygenPresenter(5).apply {
                    mPresenter = this
                    view = this@LimitRemindFragment
                }
                mPresenter?.refresh()
            }
        }

    }

    override fun viewResume() {
        LogUtils.log("viewResume  ")
        // Builds the presenter through `lazyLoadData` when it is still null.
        mPresenter ?: lazyLoadData()
        mPresenter?.let {
            // Refreshes and returns only while the device is connected. Otherwise the log line
            // records whether the presenter exists and the connection state.
            if (BleDeviceManager.instance.isConnected()) {
                it.refresh()
                return
            }
        }
        LogUtils.log("设备未连接或未初始化  " + (mPresenter != null) + "   BleDeviceManager.instance.isConnected()  " + BleDeviceManager.instance.isConnected())
    }


    /**
     * Opens the add screen while fewer than [maxRemindCount] reminders exist and the device is connected.
     */
    fun tryAddRemind(itemCount: Int, maxRemindCount: Int) {
        LogUtils.log("size $itemCount   number  $maxRemindCount")
        // For example, with a limit of 6: 3 items and a connected device open
        // `AddLimitRemindActivity`, 3 items while disconnected show the not-connected toast, and 6
        // items show the limit hint. That hint is passed to `replaceText` with "6" and the limit
        // as text.
        if (itemCount < maxRemindCount) {
            if (BleDeviceManager.instance.isConnected()) {
                startActivity(Intent(activity, AddLimitRemindActivity::class.java))
            } else {
                showToast(getString(StringRes.device_state_not_conn))
            }
        } else {
            showToast(StringUtils.replaceText(getString(StringRes.reminders_hint1), "6", maxRemindCount.toString()))
        }
    }

    /** Whether a tap on a list item opens its edit screen; taps are ignored while it is false. */
    var itemClickEnabled = true

    /** Whether the list is in edit mode (the edit button toggles it; the adapter shows delete icons). */
    @JvmField var isEditing = false
}
