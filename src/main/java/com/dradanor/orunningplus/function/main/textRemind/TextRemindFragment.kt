/*
 * Shows the reminder list screen and drives its presenter, adapter and navigation. The presenter
 * is created lazily behind the same isInitialized guard in initInjector, lazyLoadData, onGetEvent
 * and viewResume, so whichever runs first creates it. EventBus is registered in initView and
 * unregistered in onDetach. The list reloads on resume only while a device is connected, and again
 * on each "UPDATE_TYPE_ALARM" event. checkCountAndAdd opens the add screen only while the count is
 * below the limit and the device is connected.
 */
package com.dradanor.orunningplus.function.main.textRemind

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.Dispatcher
import click.ReminderClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.just.agentweb.R
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentRemindBinding
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import app.dispatch4.CallbackDispatcher
import event.EventMessage
import location.LocationSource
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.BloodOxygenPresenter
import presenter.ReminderView
import res.StringRes
import java.util.ArrayList

class TextRemindFragment :
    BaseFragment<FragmentRemindBinding>(), ReminderView {

    /**
     * Read once when the fragment is constructed.
     */
    val isCEAdaptered = DateUtils.getInstance().isCEAdaptered()


    lateinit var mPresenter: BloodOxygenPresenter


    lateinit var remindAdapter: TextRemindAdapter

    /**
     * The same list instance is handed to the adapter, so both refer to one list.
     */
    var remindList = ArrayList<RemindTextModel>()
    var isVisibleToUser = false

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_remind
    }

    override fun initInjector() {
        // Guarded so a presenter created earlier is kept rather than replaced.
        if (!::mPresenter.isInitialized) {
            mPresenter = BloodOxygenPresenter(0)
            mPresenter.view = this
        }
    }


    override fun initView() {
        this.registerEventBus(this)
        if (getnavImageColor1() == "") {
        } else {
        }

        if (getNavBackColor1() == "") {
        } else {
            // The bar colour is skipped only when the theme is named "white" and isCEAdaptered is
            // true; any other case applies it.
            if (!themeColor?.getThemeName().equals("white") || !isCEAdaptered) {
                val navBackColor = getNavBackColor1()
                mBind.rlTopBar.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) {
                        Color.parseColor(navBackColor)
                    } else {
                        Color.WHITE
                    }
                )
            }
        }

        val packageName = OSportApplication.getContext().packageName

        // All text and icon tinting below depends on a non-empty global text colour.
        if (getglobalTextColor1() != "") {
            if (!isCEAdaptered || packageName.equals("com.dradanor.gojiactive")) {
                mBind.tvTitle.setTextColor(ColorUtils.parseColorOrWhite(getnavTextColor1()))
                mBind.tvAddTitle.setTextColor(
                    ColorUtils.parseColorOrWhite(
                        getnavTextColor1()
                    )
                )
            }
            // For one specific package the add title's colour is overridden after the earlier
            // setting, so colorPrimary wins.
            if (packageName.equals("com.dradanor.silvercrestwatch")) {
                mBind.tvAddTitle.setTextColor(
                    AppUtils.getColorCompat(
                        ColorRes.colorPrimary
                    )
                )
            }

            mBind.srlDate.tvDate.setTextColor(
                ColorUtils.parseColorOrWhite(
                    getglobalTextColor1()
                )
            )
            mBind.srlDate.tvShouyeToday.setTextColor(
                ColorUtils.parseColorOrWhite(
                    getglobalTextColor1()
                )
            )
            mBind.srlDate.tvShouyeDaka.setTextColor(
                ColorUtils.parseColorOrWhite(
                    getglobalTextColor1()
                )
            )
            mBind.ivBack.setColorFilter(
                AppUtils.getColorCompat(
                    ColorRes.toolbarIconColor
                )
            )
        }


        mBind.addTextRemind.text = "+ " + getString(StringRes.reminders_add)

        mBind.tvAddTitle.setOnClickListener(ReminderClickListener(this, 0))

        // The adapter is given remindList itself, not a copy.
        remindAdapter = TextRemindAdapter(LayoutIds.item_reminder, remindList)
        remindAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        mBind.reminders.layoutManager = LinearLayoutManager(mActivity)
        remindAdapter.switchListener = Dispatcher(this, 18)
        remindAdapter.deleteListener = LocationSource(this, 22)
        mBind.reminders.adapter = remindAdapter
        remindAdapter.setOnItemClickListener(CallbackDispatcher(this, 28))
        mBind.addTextRemind.setOnClickListener(ReminderClickListener(this, 1))

        mBind.ivBack.setOnClickListener(ReminderClickListener(this, 2))

        SpUtils.getBoolean("customization_ic", false)

        mBind.ivBack.visibility = View.VISIBLE


    }

    override fun lazyLoadData() {
        if (!::mPresenter.isInitialized) {
            mPresenter = BloodOxygenPresenter(0)
            mPresenter.view = this
        }
    }

    /**
     * Clears the presenter's view so the presenter keeps no reference to this fragment once it is
     * detached.
     */
    override fun onDetach() {
        super.onDetach()
        this.unRegisterEventBus(this)
        if (::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }

    /**
     * Delivered on the main thread, and the event may arrive before any other entry point has
     * built the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        if (event.type.equals("UPDATE_TYPE_ALARM")) {
            if (!::mPresenter.isInitialized) {
                mPresenter = BloodOxygenPresenter(0)
                mPresenter.view = this
            }
            mPresenter.loadRemindList()
        }
    }

    override fun viewResume() {
        LogUtils.log("viewResume  ")
        if (!::mPresenter.isInitialized) {
            // Creates the presenter on first resume if neither initInjector nor lazyLoadData has
            // yet.
            lazyLoadData()
        }
        // Loading is skipped while disconnected and the existing list stays shown, and the log
        // line records which condition failed.
        if (::mPresenter.isInitialized && BleDeviceManager.instance.isConnected()
        ) {
            mPresenter.loadRemindList()
            return
        }
        LogUtils.log("设备未连接或未初始化  ${::mPresenter.isInitialized}   BleDeviceManager.instance.isConnected()  ${BleDeviceManager.instance.isConnected()}")


    }

    fun checkCountAndAdd(size: Int, number: Int) {
        LogUtils.log("size ${size}   number  ${number}")

        // With size 5 and number 6 the add screen opens if connected; with size 6 and number 6 the
        // limit toast is shown.
        if (size < number) {
            if (BleDeviceManager.instance.isConnected()
            ) {
                startActivity(Intent(activity, AddTextRemindActivity::class.java))
            } else {
                showToast(getString(StringRes.device_state_not_conn))
            }

        } else {
            // Every "6" character in the hint text is replaced by number, so a limit of 10 turns
            // each "6" into "10".
            showToast(getString(StringRes.reminders_hint1).replace("6", "$number"))
        }


    }

    /** Whether a tap on a list item opens its edit screen; taps are ignored while it is false. */
    var itemClickEnabled = true
}
