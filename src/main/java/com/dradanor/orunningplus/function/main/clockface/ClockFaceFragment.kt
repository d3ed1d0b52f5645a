package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.dial.WatchfaceDialPresenter
import app.home.DialListView
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.DialFitCloudBean
import com.dradanor.orunningplus.databinding.FragmentClockFaceBinding
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.CustomProgressDialog
import event.EventMessage
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import loadingdialog.LoadingProgressDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The watch face screen of ClockFaceActivity: the dials from the server (page by page) in a grid,
 * pull-to-refresh and the custom dial button. A push refuses other taps until it ends.
 */
class ClockFaceFragment : BaseFragment<FragmentClockFaceBinding>(), DialListView {

    var presenter: WatchfaceDialPresenter? = null
    val disposable: Disposable?
        get() = presenter?.disposable
    var isSending = false
    var isLoadingMore = true

    /** Every dial shown, and the server's categories and dials of the last answer. */
    val allDials = ArrayList<LocalDialModel>()
    /** The dial categories' names, and each category's dials. */
    val dialList = ArrayList<String>()
    val categoryItems = ArrayList<Any>()
    val dialItems = ArrayList<Any>()
    val dataMap = HashMap<String, ArrayList<LocalDialModel>>()

    var adapter: DialAdapter? = null
    val listAdapter: DialAdapter?
        get() = adapter
    var categoriesAdapter: CategoriesAdapter? = null
    var loadingDialog: LoadingProgressDialog? = null
    var progressDialog: CustomProgressDialog? = null
    lateinit var dialog: CommonDialog

    override fun getLayoutId(): Int = R.layout.fragment_clock_face

    override fun initView() {
        registerEventBus(this)
        dialog = getDialog(getString(R.string.reminder), getString(R.string.push_watchface_pop_message))
        mBind.titleText.text = getString(R.string.main_clock_face)
        mBind.backButton.visibility = View.VISIBLE
        mBind.backButton.setOnClickListener(ClockFaceClickListener(this, 0))
        mBind.addButton.setOnClickListener(ClockFaceClickListener(this, 1))
        adapter = DialAdapter(R.layout.item_watch_dial, allDials)
        adapter?.setEnableLoadMore(true)
        adapter?.setOnLoadMoreListener(ClockFaceActionHandler(this, 2), mBind.dialRecyclerView)
        adapter?.setOnItemChildClickListener(ClockFaceActionHandler(this, 1))
        mBind.dialRecyclerView.layoutManager = GridLayoutManager(activity, 3)
        mBind.dialRecyclerView.adapter = adapter
        mBind.refreshLayout.setEnableLoadMore(false)
        mBind.refreshLayout.setOnRefreshListener(ClockFaceActionHandler(this, 2))
    }

    override fun lazyLoadData() {
        loadDialData()
    }

    /** Asks the server for the dials (the presenter is made on the first call). */
    fun loadDialData() {
        val current = presenter ?: WatchfaceDialPresenter().also {
            it.view = this
            presenter = it
        }
        current.fetchDialList()
    }

    override fun onRequestFinished() {
        mBind.refreshLayout.finishRefresh()
    }

    override fun showFitCloudDial(dialData: DialFitCloudBean) {
        dialItems.clear()
        dialItems.addAll(dialData.data)
    }

    /** Groups the dials by category: the category names in order, and each one's dials. */
    fun dataReplaceCorountine(dials: List<LocalDialModel>) {
        dialList.clear()
        dataMap.clear()
        for (dial in dials) {
            val category = dial.category ?: ""
            if (!dataMap.containsKey(category)) {
                dialList.add(category)
                dataMap[category] = ArrayList()
            }
            dataMap[category]!!.add(dial)
        }
    }

    /**
     * The server's answer: several categories set up the category list (ClockFaceSetupCoroutine),
     * a plain dial list replaces the dials shown (ClockFaceReloadCoroutine).
     */
    @Suppress("UNCHECKED_CAST")
    override fun onDialListReceived(list: ArrayList<Any>, isSetup: Boolean) {
        mBind.refreshLayout.finishRefresh()
        if (isSetup) {
            lifecycleScope.launch { ClockFaceSetupCoroutine(list as List<LocalDialModel>) }
        } else {
            lifecycleScope.launch { ClockFaceReloadCoroutine(list as List<LocalDialModel>) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        when (event.type) {
            "DIAL_SEND_START" -> isSending = true
            "DIAL_SEND_END" -> isSending = false
            "UPDATE_TYPE_DIAL" -> loadDialData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
    }

    override fun onDetach() {
        super.onDetach()
        presenter?.view = null
    }
}
