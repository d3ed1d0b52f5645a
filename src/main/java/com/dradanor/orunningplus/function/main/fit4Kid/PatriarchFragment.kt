/*
 * Shows the parent's list of children and reacts to watch-connection events. While task rewards
 * are off, initView builds a PatriarchBean from preferences, the current device and the signed-in
 * user. It then turns on rewards for two package names, themes the header and title, binds the
 * option listeners, and fills the RecyclerView or shows the empty view. The fragment registers on
 * EventBus in initView and unregisters in onDestroyView. onEvent rebuilds the list on
 * "patriarch_message", and after a successful Bluetooth connection it gives the watch to the
 * current child and refreshes the adapter. patriarchBeans is the list shared by the adapter,
 * onEvent and giveWatchToChild.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.just.agentweb.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.databinding.FragmentPatriarchBinding
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.vicpin.krealmextensions.l
import com.vicpin.krealmextensions.n
import com.vicpin.krealmextensions.q

import account.UserAccount

import event.EventMessage

import org.greenrobot.eventbus.Subscribe

import debug.DebugLog

import listeners.FragmentClickListener

import navigation.NavigationListener

import org.greenrobot.eventbus.ThreadMode

class PatriarchFragment : BaseFragment<FragmentPatriarchBinding>() {
    /**
     * Stays null until a non-empty list is found. Every use is a safe call, so refreshes before
     * that do nothing.
     */
    var adapter: PatriarchAdapter? = null
    /**
     * Set when the fragment is built, then replaced by initView and onEvent only when their lookup
     * is non-empty. giveWatchToChild reads and rewrites entries in it.
     */
    var patriarchBeans = PatriarchBean().l()
    public override fun initInjector() {}

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_patriarch
    }

    override fun lazyLoadData() {}
    override fun viewResume() {

    }

    override fun initView() {
        // Registration comes before the list is built. Because the subscriber takes sticky events,
        // one already posted can reach onEvent during this call, while adapter is still null.
        registerEventBus(this)
        // The flag set a few lines below is written after this check, so it only affects later
        // runs.
        if (!PreferenceUtils2.getBoolean("children_task_reward", false)) {
            val user: UserInfoModel = UserAccount.currentUser()
            val userInfoStored = UserInfo().l()
            // No bean is built when UserInfo().l() is empty.
            if (!userInfoStored.isEmpty()) {
                val patriarchBean = PatriarchBean()
                // child_id defaults to 0 and background_color defaults to 1 when absent from
                // preferences.
                patriarchBean.id = PreferenceUtils2.getInt("child_id", 0)
                patriarchBean.macAddress = ServiceLocator.getInstance().currentDevice.macAddress
                patriarchBean.macBleName = ServiceLocator.getInstance().currentDevice.bleName
                patriarchBean.color = PreferenceUtils2.getInt("background_color", 1)
                patriarchBean.iconPath = user.iconPath
                patriarchBean.name = user.name
                patriarchBean.q()
            }
        }

        // 指定包名下直接开启任务奖励
        val colorUtils: ColorUtils = DateUtils.colorUtils
        val appHelper: AppHelper = OSportApplication.appHelper
        val appPackage = DebugLog.packageNameOf(appHelper, colorUtils)
        // Only these two exact package names turn the flag on; nothing here sets it back to false.
        if (appPackage == "com.dradanor.fitness4kids" || appPackage == "com.abyxfit.abyxfitkiddo") {
            PreferenceUtils2.put(true, "children_task_reward")
        }
        // Only "" is excluded; a null list or entry falls back to Color.WHITE.
        if (backGroundColorLists?.get(0) != "") {
            mBind.headerView.setBackgroundColor(
                backGroundColorLists?.get(0)?.let { if (it.isEmpty() || TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(
                    it
                )
                }
                    ?: Color.WHITE
            )
        }

        // The value is fetched twice; a null result passes this check and falls back to white.
        if (getglobalTextColor1() != "") {
            mBind.tvTitle.setTextColor(
                getglobalTextColor1()?.let { if (it.isEmpty() || TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(
                    it
                )
                }
                    ?: Color.WHITE
            )
        }
        // Each option view gets the number in its id, and every index from 0 to 12 is bound
        // exactly once.
        mBind.option5.setOnClickListener(FragmentClickListener(this, 5))
        mBind.option6.setOnClickListener(FragmentClickListener(this, 6))
        mBind.option9.setOnClickListener(FragmentClickListener(this, 9))
        mBind.option10.setOnClickListener(FragmentClickListener(this, 10))
        mBind.option11.setOnClickListener(FragmentClickListener(this, 11))
        mBind.option12.setOnClickListener(FragmentClickListener(this, 12))
        mBind.option0.setOnClickListener(FragmentClickListener(this, 0))
        mBind.option1.setOnClickListener(FragmentClickListener(this, 1))
        mBind.option2.setOnClickListener(FragmentClickListener(this, 2))
        mBind.option3.setOnClickListener(FragmentClickListener(this, 3))
        mBind.option4.setOnClickListener(FragmentClickListener(this, 4))
        mBind.option7.setOnClickListener(FragmentClickListener(this, 7))
        mBind.option8.setOnClickListener(FragmentClickListener(this, 8))




        val patriarchBean = PatriarchBean().l()
        LogUtils.logInfo(("输出patriarchBean==￥$patriarchBean"))
        // When the result is empty, patriarchBeans keeps its construction value and adapter stays
        // null. Only emptyView is changed; the RecyclerView keeps whatever visibility the layout
        // gave it.
        if (!patriarchBean.isEmpty()) {
            patriarchBeans = patriarchBean
            mBind.recyclerView.setVisibility(View.VISIBLE)
            mBind.emptyView.setVisibility(View.GONE)
            mBind.recyclerView.setLayoutManager(LinearLayoutManager(AppHelper.getContext()))
            adapter = PatriarchAdapter(LayoutIds.item_patriarch, patriarchBeans)
            mBind.recyclerView.setAdapter(adapter)
        } else {
            mBind.emptyView.setVisibility(View.VISIBLE)
        }

        // Does nothing when the list was empty, because adapter is still null. onEvent attaches
        // the same listener, with index 15, whenever it builds an adapter.
        adapter?.setOnItemClickListener(NavigationListener(this@PatriarchFragment, 15))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Repeats the initView rebuild, but here the empty case also hides the RecyclerView. A new
        // adapter replaces any earlier one.
        if (event.message == "patriarch_message") {
            val patriarchBean = PatriarchBean().l()

            if (!patriarchBean.isEmpty()) {
                patriarchBeans = patriarchBean
                mBind.recyclerView.setVisibility(View.VISIBLE)
                mBind.emptyView.setVisibility(View.GONE)
                mBind.recyclerView.setLayoutManager(LinearLayoutManager(AppHelper.getContext()))
                adapter = PatriarchAdapter(LayoutIds.item_patriarch, patriarchBeans)
                mBind.recyclerView.setAdapter(adapter)
                adapter?.setOnItemClickListener(NavigationListener(this@PatriarchFragment, 15))
            } else {
                mBind.recyclerView.setVisibility(View.GONE)
                mBind.emptyView.setVisibility(View.VISIBLE)
            }
        } else if (event.message == "BLUETOOTH_MESSAGE") {
            val data = event.data
            // Only String payloads are handled; null and other types are skipped, including the
            // log at the end.
            if (data != null && data is String) {
                when (data) {
                    "CONNECTION_SUCCESS" -> {
                        LogUtils.logInfo("连接成功  ${ServiceLocator.getInstance().currentDevice} ")
                        // The watch is assigned before the refresh, so the notify calls show the
                        // updated entry.
                        giveWatchToChild()
                        setConnectState(true)
                        adapter?.notifyDataSetChanged()
                    }

                    "CONNECTION_FAILED" -> {
                        // Both failure states only trigger a refresh; no watch is taken away from
                        // a child.
                        setConnectState(false)
                    }

                    "CONNECTION_FAILED_RECONNECT" -> {
                        setConnectState(false)
                    }

                    "CONNECTIONNTING" -> {

                    }
                }
                // Logs every String payload, including values not matched above.
                ChildAwardUtils.logValue(data, "输出BLUETOOTH_MESSAGE")
            }
        } else if (event.message == "UPDATE_TYPE_BATTERY") {
            LogUtils.logInfo(("输出UPDATE_TYPE_BATTERY"))
        }
    }

    /**
     * The current child ("child_id") without a watch gets the one just connected, unless another
     * child has it.
     */
    private fun giveWatchToChild() {
        val device = ServiceLocator.getInstance().currentDevice
        // the address the list compares with the connected watch's (ConnHelper.getDeviceMac)
        val mac = device.bleAddress.ifEmpty { device.macAddress }
        // Returns when n finds nothing for the stored child_id, which is 0 if unset.
        val child = PatriarchBean().n { equalTo("id", PreferenceUtils2.getInt("child_id", 0)) } ?: return
        // A child that already has an address keeps it, and an empty device address is never
        // stored.
        if (!child.macAddress.isNullOrEmpty() || mac.isEmpty()) return
        // Checks the in-memory list rather than a new lookup. For example, if child 2 already
        // shows AA:BB and child 3 is selected, this returns and child 3 gets nothing.
        if (patriarchBeans.any { it.macAddress == mac }) return
        child.macAddress = mac
        // The name falls back to deviceName when bleName is empty, in the same way the address
        // falls back.
        child.macBleName = device.bleName.ifEmpty { device.deviceName }
        child.q()
        // Puts the updated object into the list so the adapter shows the address on its next
        // notify; entries with other ids are left as they are.
        patriarchBeans.replaceAll { if (it.id == child.id) child else it }
    }

    /**
     * Both branches refresh the adapter and differ only in logging. Nothing happens when no
     * account is signed in.
     */
    fun setConnectState(isConnect: Boolean) {
        DebugLog.logFlag("setConnectState  ", isConnect)
        if (UserAccount.isSignedIn()) {
            if (isConnect) {
                adapter?.notifyDataSetChanged()
            } else {
                LogUtils.logError("断开连接2")
                adapter?.notifyDataSetChanged()
            }
        }
    }
}
