/*
 * Routes list events for a ClockFaceFragment showing watch-face dials: it handles child-item
 * clicks, pull-to-refresh, load-more, and the Task run that loads dial data. The integer mode
 * picks the device-specific branch in each callback. All paths read shared fragment state:
 * isSending blocks actions while a dial is being sent, isLoadingMore gates paging, and
 * categoryItems and dialItems are cleared before a refresh. Item clicks in modes 0, 3, 4 and the
 * default branch set a mode-specific bottom listener on a confirmation dialog, then show it; that
 * listener gets the clicked position, view and adapter.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.HapticFeedbackConstants
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.databinding.FragmentClockFaceBinding
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.Task
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import debug.DebugLog
import app.dial.WatchfaceDialPresenter
import res.StringRes

/**
 * Each instance serves one mode, so one handler can be registered for all four listener roles of
 * the same list.
 */
class ClockFaceActionHandler(val fragment: ClockFaceFragment, val mode: Int) :
    BaseQuickAdapter.OnItemChildClickListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener, Task {
    /**
     * 加载数据
     */
    override fun run() {
        // Task entry point; it only hands off to the fragment's loader.
        fragment.loadDialData()
    }

    override fun onLoadMoreRequested() {
        // Only mode 2 throttles paging. Every other mode calls loadMore on each callback, with no
        // flag check.
        when (mode) {
            2 -> {
                // The preference defaults to false when absent, so paging is skipped only after
                // "crp_device_pair" has been stored as true.
                if (!SpUtils.getBoolean("crp_device_pair", false)) {
                    //是否允许继续加载更多
                    if (fragment.isLoadingMore) {
                        // Load-more is disabled and the flag cleared before the request. Until
                        // isLoadingMore is set back to true, later callbacks in mode 2 do nothing,
                        // so one scroll cannot start overlapping loadMore calls.
                        fragment.adapter?.setEnableLoadMore(false)
                        fragment.isLoadingMore = false

                        //请求加载更多
                        (fragment.presenter as WatchfaceDialPresenter).loadMore()
                    }
                }
            }

            else -> {

                    (fragment.presenter as WatchfaceDialPresenter).loadMore()

            }
        }
    }

    /** 刷新 */
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        (refreshLayout as SmartRefreshLayout).finishRefresh(1000)
        // The finishRefresh(1000) call above always ends the spinner after one second. While
        // sending, it is also finished at once and a toast shown, and no request or haptic
        // feedback follows.
        if (fragment.isSending) {
            (fragment.mBind as FragmentClockFaceBinding).refreshLayout.finishRefresh()
            fragment.showToast(fragment.getString(StringRes.dial_send_tip))
        } else {
            // A non-null disposable selects the presenter request path; when it is null, the
            // fragment's lazyLoadData runs instead.
            if (fragment.disposable != null) {
                val lineSeparator = LogConfig.lineSeparator
                LogUtils.logDebug("mPresenter 发起请求")
                val context = fragment.mActivity
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // getNetworkCapabilities yields null when there is no active network, and that
                // case falls through to the offline log.
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                // Only Wi-Fi, cellular or Ethernet transport counts as connected. Any other
                // capability set is treated as offline: it is logged and the current lists are
                // kept.
                if (networkCapabilities != null && (networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) || networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) || networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_ETHERNET
                    ))
                ) {
                    // 网络已连接
                    fragment.categoryItems.clear()
                    // Both lists are emptied before the request so the reply fills them fresh.
                    // When "crp_device_pair" is true, they are emptied and nothing is requested.
                    fragment.dialItems.clear()
                    if (!SpUtils.getBoolean("crp_device_pair", false)) {
                        (fragment.presenter as WatchfaceDialPresenter).requestCachedDialList()
                    }

                } else {
                    // 网络未连接
                    LogUtils.logError("网络未连接 请求表盘 ")
                }

            } else {
                val lineSeparator = LogConfig.lineSeparator
                LogUtils.logDebug("mPresenter 未初始化")
                fragment.lazyLoadData()
            }
            // Haptic feedback runs after either branch unless "is_shakee" is stored as false
            // (default true).
            if (SpUtils.getBoolean("is_shakee", true)) {
                (fragment.mBind as FragmentClockFaceBinding).refreshLayout.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY
                )
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (mode) {
            // Mode 3 builds a fresh dialog on every click: reminder title, push-watchface message,
            // then cancel and OK buttons chained on through ConnHelper.
            3 -> {
                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringRes.dial_send_tip))
                } else {
                    val drawableRes = com.valbelia.bluetooth.conn.ConnHelper.getStringResource(
                        OSportApplication.helper, StringRes.reminder, "getString(...)"
                    )
                    val stringRes = AppHelper.getAppContext().resources
                        .getString(StringRes.push_watchface_pop_message)
                    val baseDialog = fragment.getDialog(drawableRes, stringRes)
                    val cancelDialog = com.valbelia.bluetooth.conn.ConnHelper.setNegativeButton(
                        StringRes.picture_cancel, "getString(...)", baseDialog
                    )
                    val dialog = com.valbelia.bluetooth.conn.ConnHelper.setPositiveButton(
                        StringRes.ok, "getString(...)", cancelDialog
                    )
                    // CrpSetDialListener also gets the dialog itself, unlike the other modes,
                    // which reuse fragment.dialog.
                    dialog.setOnClickBottomListener(
                        CrpSetDialListener(
                            dialog, fragment, view, adapter, position
                        )
                    )
                    dialog.show(
                        fragment.parentFragmentManager, "crpDialAdapter"
                    )
                }
            }

            // Mode 0 reuses the fragment's shared dialog and only swaps its bottom listener, so
            // the latest click's position wins.
            0 -> {
                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringRes.dial_send_tip))
                } else {
                    fragment.dialog.setOnClickBottomListener(
                        EvmeroSetDialListener(
                            position, view, adapter, fragment
                        )
                    )
                    fragment.dialog.show(
                        fragment.parentFragmentManager, "evmeroDialAdapter"
                    )
                }
            }

            // Mode 4 wraps the whole branch in a try; any exception from showing the dialog is
            // only printed.
            4 -> try {
                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringRes.dial_send_tip))
                } else {
                    // Mode 4 checks the device connection before offering the dialog, but not the
                    // battery level.
                    if (!ServiceLocator.getUserManager().isConnected) {
                        fragment.showToast(
                            AppHelper.getAppContext().resources
                                .getString(StringRes.device_state_not_conn)
                        )
                    } else {
                        fragment.dialog.setOnClickBottomListener(
                            EonDialAdapterListener(
                                position, view, adapter, fragment
                            )
                        )
                        fragment.dialog.show(
                            fragment.parentFragmentManager, "dialAdapter"
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            else -> {
                // Battery is read before the connection check. The checks then run in order:
                // connected, battery, sending.
                val battery = ServiceLocator.getSyncManager().getBatteryInfo().battery
                val lineSeparator = LogConfig.lineSeparator
                DebugLog.logValue(battery, "当前电量：")
                if (!ServiceLocator.getUserManager().isConnected) {
                    fragment.showToast(
                        AppHelper.getAppContext().resources
                            .getString(StringRes.device_state_not_conn)
                    )
                    return
                }
                // The threshold is strict: 29 shows the low-power alert and stops, while 30 passes
                // on to the sending check.
                if (battery < 30) {
                    fragment.showAlert(
                        fragment.getString(StringRes.watchface_low_power),
                        false,
                        DrawableRes2.settings_firmware,
                        true
                    )
                    return
                }

                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringRes.dial_send_tip))
                } else {
                    fragment.dialog.setOnClickBottomListener(
                        FitCloudDialAdapterListener(
                            position, view, adapter, fragment
                        )
                    )
                    fragment.dialog.show(
                        fragment.parentFragmentManager, "fitCloudDialAdapter"
                    )
                }
            }
        }
    }
}
