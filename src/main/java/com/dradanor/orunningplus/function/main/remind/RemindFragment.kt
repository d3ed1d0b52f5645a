/*
 * Shows the reminder list screen. It themes the title bar and empty-state text from the stored
 * colours and the app package, builds a RemindAdapter over remindList, and wires the add, back and
 * item listeners. The list is loaded through mPresenter, which is created by whichever of
 * initInjector, lazyLoadData, viewResume or the alarm event runs first, each behind the same
 * isInitialized check. A reload is requested on each resume while the device is connected and on
 * every UPDATE_TYPE_ALARM event. The event bus is registered in initView and unregistered in
 * onDetach. checkRemindCount decides whether a new reminder may be added.
 */
package com.dradanor.orunningplus.function.main.remind

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch4.CallbackDispatcher
import app.ui.ViewClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.just.agentweb.R
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentRemindBinding
import com.dradanor.orunningplus.manager.DeviceManager2
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.ResourceUtils
import contract.HomeView
import app.dispatch5.Dispatcher
import event.EventMessage
import debug.DebugLog
import listener.ClickListener
import location.LocationSource
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.BloodOxygenPresenter
import res.StringRes

class RemindFragment: BaseFragment<FragmentRemindBinding>(), HomeView {

    lateinit var mPresenter: BloodOxygenPresenter
    lateinit var  remindAdapter: RemindAdapter
    var hasLoadedData: Boolean = false
    /**
     * The adapter is given this same list object, so the rows show whatever this list holds.
     */
    var remindList = ArrayList<RemindModel>()
    val isCustomApp: Boolean = com.dradanor.orunningplus.utils.UrlConfig.getInstance().isCustomized()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_remind
    }

    override fun initInjector() {

        // The guard keeps a single presenter no matter which entry point creates it first; mView
        // links it back to this fragment.
        if (!this::mPresenter.isInitialized) {
            mPresenter = BloodOxygenPresenter(2)
            mPresenter.mView = this
        }
    }

    override fun initView() {
        // Paired with unRegisterEventBus in onDetach, so UPDATE_TYPE_ALARM events arrive only
        // while the fragment is attached.
        registerEventBus(this)
        var nav =  getnavImageColor1() == ""
        var navbackcolor =  getNavBackColor1() == ""
        if( !navbackcolor) {
            // The title bar colour is applied only when a nav back colour is set, and then only if
            // the theme style is not "white" or the app is not customized. A null colour passes
            // the empty-string check and becomes white.
            if( getThemeColor()?.getThemeStyle() != "white" || !isCustomApp ) {
                mBind.rlTitle.setBackgroundColor(if (getNavBackColor1().isNullOrEmpty()) Color.WHITE else Color.parseColor(getNavBackColor1()))
            }
        }
        var customfix = DebugLog.getPackageName(OSportApplication.Companion, com.dradanor.orunningplus.utils.UrlConfig.colorUtils)
        if( getglobalTextColor1() != "" ) {
            // Non-customized apps and the listed package take the nav text colour for the title
            // and the no-data text.
            if( !isCustomApp || customfix == "com.dradanor.gojiactive" ) {
                mBind.tvTitle.setTextColor( com.dradanor.orunningplus.utils.ColorUtils.toColor( getnavTextColor1()) )
                mBind.tvNoData.setTextColor( com.dradanor.orunningplus.utils.ColorUtils.toColor( getnavTextColor1()) )
            }
            // These package checks run after the general colouring, so for the listed packages
            // they override the no-data text colour set above.
            if( customfix == "com.dradanor.silvercrestwatch" ) {
                mBind.tvNoData.setTextColor(ResourceUtils.getColor(ColorRes.colorPrimary))
            }
            if( customfix == "com.dradanor.crivitwatch" ) {
                if( getThemeColor() != null ) {
                    if( getThemeColor()!!.getThemeStyle() == "white" ) {
                        mBind.tvNoData.setTextColor(ResourceUtils.getColor(ColorRes.colorPrimary))
                    }
                }
            }
            mBind.viewWhether.tvWhetherTitle.setTextColor(com.dradanor.orunningplus.utils.ColorUtils.toColor(getglobalTextColor1()))
            mBind.viewWhether.tvWhetherMessage.setTextColor(com.dradanor.orunningplus.utils.ColorUtils.toColor(getglobalTextColor1()))
            mBind.viewWhether.tvWhetherLocation.setTextColor(com.dradanor.orunningplus.utils.ColorUtils.toColor(getglobalTextColor1()))
            // The back icon is tinted only when a global text colour is set.
            mBind.ivBack.setColorFilter(ResourceUtils.getColor(ColorRes.toolbarIconColor))
        }
        mBind.tvMrAddTitle.setText( "+ "+getString( StringRes.reminders_add ))
        mBind.tvNoData.setOnClickListener( ClickListener(this,0 ))
        // The list is shown with an alpha fade-in load animation and a vertical
        // LinearLayoutManager.
        remindAdapter = RemindAdapter(LayoutIds.item_reminder, remindList)
        remindAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        mBind.rvRemind.layoutManager = LinearLayoutManager(mActivity)
        remindAdapter.itemChildClickListener = LocationSource(this,15)
        remindAdapter.itemLongClickListener = Dispatcher(this,9)
        mBind.rvRemind.adapter = remindAdapter
        remindAdapter.onItemClickListener = CallbackDispatcher(this,20)
        var pairModel = DeviceManager2.getDeviceInfoManager().getDeviceInfo()

        mBind.tvMrAddTitle.setOnClickListener(ViewClickListener(2,pairModel,this))
        mBind.ivBack.setOnClickListener( ClickListener(this,1 ))
        com.dradanor.orunningplus.utils.PreferenceUtils2.getBoolean("customization_ic", false)
        // The back arrow is made visible for every device type except "DEVICE_FUNDO"; for that
        // type its visibility stays as the layout sets it.
        if( pairModel.getDeviceType() != "DEVICE_FUNDO" ) {
            mBind.ivBack.setVisibility(View.VISIBLE)
        }
    }

    override fun lazyLoadData() {
        if (!this::mPresenter.isInitialized) {
            mPresenter = BloodOxygenPresenter(2)
            mPresenter.mView = this
        }
    }
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        // Clearing mView stops the presenter from calling back into a detached fragment.
        if (::mPresenter.isInitialized) {
            mPresenter.mView = null
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.action) {
            "UPDATE_TYPE_ALARM" -> {
                if (!this::mPresenter.isInitialized) {
                    mPresenter = BloodOxygenPresenter(2)
                    mPresenter.mView = this
                }
                mPresenter.loadRemindList()
            }
            else -> {
            }
        }
    }

    override fun viewResume() {
        var tag = LogTags.TAG
        com.dradanor.orunningplus.utils.LogUtils.log("viewResume  ")
        if (!this::mPresenter.isInitialized) {
            lazyLoadData()
        }
        // A reload is requested only while a device is connected; otherwise the state is just
        // logged.
        if (this::mPresenter.isInitialized && DeviceManager2.getInstance().isConnected()) {
            mPresenter.loadRemindList()
        } else {
            com.dradanor.orunningplus.utils.LogUtils.log("设备未连接或未初始化  " + this::mPresenter.isInitialized + "   BleDeviceManager.instance.isConnected()  " + DeviceManager2.getInstance().isConnected())
        }
    }

    /**
     * size is compared against the limit number. With size 5 and number 6 the add screen opens if
     * a device is connected, and a not-connected toast shows otherwise. With size 6 and number 6
     * the limit hint is shown instead.
     */
    fun checkRemindCount(size: Int , number: Int) {
        var tag = LogTags.TAG
        com.dradanor.orunningplus.utils.LogUtils.log("size $size   number  $number")
        if(size < number) {
            if( DeviceManager2.getInstance().isConnected() ) {
                startActivity(Intent(activity, AddRemindActivity::class.java))
            }  else {
                var stringx = getString( StringRes.device_state_not_conn )
                showToast( stringx )
            }
        } else {
            // Every "6" in the hint text is replaced with number, for example with 10 when number
            // is 10.
            showToast( getString( StringRes.reminders_hint1  ).replace("6", number.toString()) )
        }
    }

    /** Whether a tap on a list item opens its edit screen; taps are ignored while it is false. */
    var itemClickEnabled = true
}
