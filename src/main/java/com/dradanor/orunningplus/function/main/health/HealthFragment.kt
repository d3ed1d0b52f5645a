/*
 * Shows one day's ECG records in a pull-to-refresh list. Records are reloaded from HealthDataStore
 * when the date view steps left or right, the list is pulled, or an "ECG_DETAIL_DATA" event
 * arrives. initInjector creates the presenter and sets its view to this fragment, and lazyLoadData
 * reaches the fragment again through that view. onDetach clears the link, so reloads after
 * detaching change nothing. initView builds the adapter on ecgList, and lazyLoadData then replaces
 * the adapter's rows with setNewData, switching between the list and the empty layout.
 */
package com.dradanor.orunningplus.function.main.health

import health.HealthItemListener
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentHealthBinding
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.CommonUtils
import com.dradanor.orunningplus.utils.LogUtils
import contract.HealthView
import welcome.WelcomeHelper
import event.EventMessage
import com.dradanor.orunningplus.view.dateView.HealthDateListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.BloodOxygenPresenter
import res.StringRes
import java.util.Date
import java.util.Locale

class HealthFragment : BaseFragment<FragmentHealthBinding>(), HealthView {
    lateinit var ecgAdapter: ECGAdapter
    lateinit var mPresenter: BloodOxygenPresenter
    /**
     * This is the adapter's initial backing list. initView reads its size to choose between the
     * list and the empty layout before any load has run.
     */
    val ecgList = ArrayList<ECGModel>()
    /**
     * The day whose records are loaded. It starts as the current time and is overwritten by the
     * date view callbacks before each reload.
     */
    var date = Date();
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_health
    }

    override fun initInjector() {
        // Setting view here is what lets lazyLoadData find this fragment. Until this runs,
        // lazyLoadData returns without loading.
        mPresenter = BloodOxygenPresenter(4)
        mPresenter.view = this
    }

    override fun initView() {
        mBind.btnPrimary.setOnClickListener{
        }
        mBind.btnSecondary.setOnClickListener{
        }
        // When the list is empty the refresh layout is hidden, so pull-to-refresh cannot be used.
        // Reloads then come only from the date view or from events.
        if(ecgList.isNotEmpty()){
            mBind.refreshLayout.visibility = View.VISIBLE
            mBind.layoutEmpty.visibility = View.GONE
        }else{
            mBind.refreshLayout.visibility = View.GONE
            mBind.layoutEmpty.visibility = View.VISIBLE
        }
        // 输出ecgList==
        LogUtils.log("输出ecgList==" + ecgList.size)
        ecgAdapter = ECGAdapter(LayoutIds.item_ecg_list, ecgList)
        ecgAdapter.openLoadAnimation(4)
        ecgAdapter.setOnItemClickListener { adapter, view, position ->
            HealthItemListener(this).onItemClick(adapter, view, position)
        }
        mBind.rvEcg.layoutManager = LinearLayoutManager(mActivity)
        mBind.rvEcg.adapter = ecgAdapter
        // Registration comes after the adapter is attached because the subscriber is sticky. An
        // earlier "ECG_DETAIL_DATA" event is delivered right away and calls lazyLoadData, which
        // uses ecgAdapter.
        registerEventBus(this)
        // 设置刷新相关
        mBind.refreshLayout.setPrimaryColors(ContextCompat.getColor(mBind.refreshLayout.context, ColorRes.colorPrimary))
        mBind.refreshLayout.setEnableLoadMore(false)
        //刷新事件
        mBind.refreshLayout.setOnRefreshListener {
            lazyLoadData()
        }
        // Ends any refresh state left from setup after a short delay.
        mBind.refreshLayout.finishRefresh(50)
        mBind.dateView.setListener(object : HealthDateListener {
            // The new date is stored in the field before reloading because lazyLoadData reads the
            // field, not the argument.
            override fun onLeftClick(date: Date) {
                this@HealthFragment.date = date
                lazyLoadData()
            }

            override fun onRightClick(date: Date) {
                this@HealthFragment.date = date
                lazyLoadData()
            }

            override fun onDateClick() {
            }

        })
        initToolbar(this.getString(StringRes.ecg).uppercase(Locale.ROOT))
        // 这里开始设置各种app的背景色等
        if (getnavImageColor1() !="") {
            mBind.includeToolbar.ivBack
                .setColorFilter(ColorUtils.parseColor(getThemeColor()?.titleImageColor))
            val transparent = CommonUtils.getSettings().isCustomThemeColor()
            LogUtils.log("isCustomThemeColor=$transparent")
            if (getThemeColor().themeName != "white" || !transparent) {
                mBind.includeToolbar.tvTitle.setTextColor(ColorUtils.parseColor(getThemeColor().titleTextColor))
                mBind.includeToolbar.viewToolbarBg.setBackgroundColor(ColorUtils.parseColor(getThemeColor().titleBarColor))
            }
            mBind.layoutContent.setBackgroundColor(ColorUtils.parseColor(getNavBackColor1()))
            mBind.rvEcg.setBackgroundColor(ColorUtils.parseColor(getNavBackColor1()))
            mBind.dateView.mBind.ivRight.setColorFilter(ColorUtils.parseColor(getnavImageColor1()))
            mBind.dateView.mBind.ivLeft.setColorFilter(ColorUtils.parseColor(getnavImageColor1()))
            // The "babyblue" theme keeps the date view's own colors for the date and weekday text.
            if (getThemeColor()?.themeName != "babyblue") {
                mBind.dateView.mBind.tvDate.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
                mBind.dateView.mBind.tvWeek.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
            }
            mBind.dateView.mBind.ivCalendar.setColorFilter(ColorUtils.parseColor(getnavTextColor1()))
            mBind.dateView.mBind.tvTitle.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
            setBackgroundColorAndLogo(mBind.layoutRoot, null, DrawableRes.bg_color_logo_2)
        }

        // Sets the title to the ECG string as it is, not uppercased.
        mBind.includeToolbar.tvTitle.setText(OSportApplication.getInstance().getString(StringRes.ecg))
        if (WelcomeHelper.isDeviceType("DEVICE_YC")) {
            mBind.includeToolbar.ivBack.setVisibility(View.GONE)
        }
    }

    override fun viewResume() {}
    override fun showAlert(message: String, flag: Boolean, type: Int, error: Boolean) {}
    override fun lazyLoadData() {

        // Returns without loading until initInjector has set mPresenter.
        if (::mPresenter.isInitialized) {

            val ecgs = HealthDataStore.getEcgList(date)

            LogUtils.log("getEcgData " + ecgs.size + " ")
            // This is this fragment while it is attached, and null after onDetach, in which case
            // nothing is loaded.
            val view = mPresenter.view as HealthView?
            if (view != null) {
                val fragment = view as HealthFragment
                LogUtils.log("输出ecgs=" + ecgs)
                // The pull indicator is stopped whether or not any records were found.
                fragment.mBind.refreshLayout.finishRefresh()
                //设置到列表中
                fragment.ecgAdapter.setNewData(ecgs)
                if (ecgs.isNotEmpty()) {
                    fragment.mBind.refreshLayout.visibility = View.VISIBLE
                    fragment.mBind.layoutEmpty.visibility = View.GONE
                } else {
                    fragment.mBind.refreshLayout.visibility = View.GONE
                    fragment.mBind.layoutEmpty.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        // Clearing the presenter's view after unregistering makes any later lazyLoadData call skip
        // its view updates.
        if (::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        // Event types other than "ECG_DETAIL_DATA" are ignored.
        when (event.type) {
            "ECG_DETAIL_DATA" -> {
                lazyLoadData()
            }
        }
    }


}
