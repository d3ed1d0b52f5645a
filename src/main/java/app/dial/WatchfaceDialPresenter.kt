/*
 * Loads the watch-face catalogue for the connected device and hands it to a DialListView, choosing
 * the source from the device model string given by UiModelManager. fetchDialList is the entry
 * point. Depending on the model, it calls the device manager directly, calls a FitCloud dial
 * service and shows the answer, or goes through requestDialList, which fetches categories over
 * Retrofit and RxJava and passes the raw JSON to parseDialResponse. parseDialResponse runs a
 * blocking database write that returns list JSON, then routes it by its format field to
 * showDialList or showDialCategories. Those two fill a list inside another write and give it to
 * the view, always through a null check on view.
 */
package app.dial

import android.widget.Toast

import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.CommonServerParameter
import com.dradanor.orunningplus.bean.WatchfaceBaseResponse
import com.dradanor.orunningplus.bean.WatchfaceCategoryResponse
import com.dradanor.orunningplus.bean.WatchfaceResponse
import com.dradanor.orunningplus.function.main.clockface.WatchfaceService
import com.dradanor.orunningplus.manager.CrpWatchManager as CrpManager
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.FundoManager
import com.dradanor.orunningplus.manager.RealmWriteBlock
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.manager.CrpWatchFaceCallback as WatchfaceCallback
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.RetrofitServiceManager
import com.dradanor.orunningplus.utils.SpUtils as SPUtils
import com.dradanor.orunningplus.utils.StringUtils
import com.dradanor.orunningplus.view.UiModelManager

import api.FitCloudDialService
import database.DbUtils
import app.home.DialListView
import app.home.DialPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ecg.listener.ErrorLogger
import logging.LogHelper as MessageLog
import region.ServiceRegion as RegionManager

/**
 * Implements DialPresenter; callers set view before fetching and clear it with detachView.
 */
class WatchfaceDialPresenter : DialPresenter {
    /**
     * Nullable so that answers arriving after detachView do nothing; every use goes through ?.
     */
    var view: DialListView? = null
    /**
     * Holds only the subscription made by requestDialList, so a new request disposes the previous
     * one and only the latest answer reaches parseDialResponse.
     */
    var disposable: Disposable? = null
    /**
     * Paging counter for CRP devices; fetchDialList resets it and loadMore advances it.
     */
    var page = 1
    /**
     * Seconds from AppUtils.currentTimeSeconds, read by the five-second guard in requestDialList;
     * it starts at 0, so the first call always passes.
     */
    var lastRequestTime = 0L

    /**
     * With no connection nothing is requested: a long toast is shown and an error is logged.
     */
    fun fetchDialList() {
        if (DeviceManager.getInstance().isConnected()) {
            when (UiModelManager.getModel()) {
                "DEVICE_FUNDO" -> {
                    val isFundo = DeviceManager.getInstance().currentManager is FundoManager
                }

                "DEVICE_ZH" -> {
                    // ZH devices skip the ten-second and shielding-time checks of the default
                    // branch and go straight to requestDialList.
                    requestCachedDialList()
                }

                "DEVICE_FITCLOUD" -> {
                    // 获取表盘信息
                    val size = SPUtils.getSPInt("fit_cloud_lcd", 0)
                    val toolV = SPUtils.getSPStr("fit_cloud_tool_version", "")
                    val rawV = SPUtils.getSPStr("fit_cloud_raw_version", "")
                    val parameter = OSportApplication.serverParameters

                    // The hetangsmart list URL takes priority; otav2_url is used only when that
                    // one is empty and otav2_url itself starts with http, otherwise no request is
                    // made.
                    val serverUrl = AppUtils.getConfigValue("otav2_url")
                    val serverUrl1 =
                        AppUtils.getConfigValue("hetangsmart_diallist_url")
                    if (StringUtils.isEmpty(serverUrl1.ifEmpty { "" })) {
                        if (serverUrl.isNotEmpty() && (serverUrl.startsWith("https") or serverUrl.startsWith(
                                "http"
                            ))
                        ) {
                            // Answers on this path go straight to showDialList without the
                            // database write in parseDialResponse; errors only hide loading and
                            // log.
                            RetrofitServiceManager.getInstance(serverUrl)
                                .create(FitCloudDialService::class.java).requestWatchfaceInfo(
                                    rawV.trim(),
                                    size,
                                    toolV,
                                    parameter.getValueMap(),
                                    parameter.crcValueMap
                                )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    showDialList(it)
                                }, {
                                    view?.hideLoading()
                                    LogUtils.logError("请求海量表盘失败: ${it.message}")
                                })
                        }
                    } else {
                        // A trailing slash is appended because Retrofit base URLs must end in "/";
                        // the V1 call takes no server parameter maps.
                        RetrofitServiceManager.getInstance(
                            AppUtils.getConfigValue(
                                "hetangsmart_diallist_url"
                            ).ifEmpty { "" } + "/"
                        ).create(FitCloudDialService::class.java)
                            .requestWatchfaceInfoV1(
                                rawV.trim(),
                                size,
                                toolV
                            )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                showDialList(it)
                            }, {
                                view?.hideLoading()
                                LogUtils.logError("请求海量表盘失败: ${it.message}")
                            })

                    }

                }

                "DEVICE_EVMERO" -> {
                    // Evmero devices are handled wholly by EvmeroManager; nothing here touches the
                    // view.
                    EvmeroManager.getInstance().getMarketDial()
                }

                "DEVICE_CRP" -> {
                    // page is reset to 1 and becomes 2 once the query is issued, so the next
                    // loadMore works from 2; the query's answer goes to WatchfaceCallback, not to
                    // this presenter.
                    page = 1
                    val manager = DeviceManager.getInstance().currentManager
                    if (manager is CrpManager) {
                        LogUtils.logWithTag("", "queryIsSupportDial=:")
                        // If crpBleConnection is null the query is skipped without any message.
                        manager.crpBleConnection?.querySupportWatchFace(
                            WatchfaceCallback(manager)
                        )
                    }
                    page++
                }

                else -> {
                    val parameter = OSportApplication.serverParameters

                    val spMac = com.dradanor.orunningplus.manager.AppState.macAddress
                    val record =
                        com.valbelia.bluetooth.conn.g.h(
                            arrayOf<Any?>(spMac), 1, DbUtils.db,
                            WatchfaceRequestRecordModel::class, "mac == \$0"
                        ) as WatchfaceRequestRecordModel?

                    val serverUrl = AppUtils.getConfigValue(
                        "clock_dial_shielding_time"
                    )
                    // The config value is in hours; an empty or non-positive value falls back to
                    // 12, giving 12 * 3600 = 43200 seconds of shielding.
                    val hours = if (serverUrl.isNotEmpty() && serverUrl.toInt() > 0) {
                        serverUrl.toInt()
                    } else {
                        12 // 默认值
                    }

                    val shieldingInterval = hours * 60 * 60
                    // createTime is compared with seconds since the epoch, so it is treated as
                    // seconds; with no record it is 0, which always exceeds the interval.
                    val currentTime = record?.createTime ?: 0L
                    val currentTime1 = System.currentTimeMillis() / 1000
                    val lastRequesTime = SPUtils.getSPLong("dial_init_time", 0L)
                    val currentTime2 = System.currentTimeMillis()
                    // dial_init_time is in milliseconds; a call within 10 000 ms of the last
                    // accepted one does nothing at all, e.g. stored 100 000 and now 105 000 gives
                    // 5 000, so the branch is skipped.
                    val time = currentTime2 - lastRequesTime
                    if (time >= 10 * 1000) {
                        // The timestamp is stored before any request, so even a failing request
                        // blocks the next attempt for ten seconds.
                        SPUtils.setSPLong(System.currentTimeMillis(), "dial_init_time")
                        // Example: createTime 1 000 and now 50 000 gives 49 000 > 43 200, so the
                        // server is asked again; at now 40 000 the cached dataStr is parsed
                        // instead.
                        if (record == null || currentTime1 - currentTime > shieldingInterval) {
                            // 没有记录或超过屏蔽时间，需要请求数据
                            requestDialList(parameter, record)
                        } else {
                            // 有缓存，直接使用
                            record?.dataStr?.let { jsonString ->
                                if (jsonString.isNotBlank()) {
                                    // The cached path passes createTime as checkTime, while
                                    // requestDialList passes lastUpdateTime.
                                    parseDialResponse(jsonString, record.createTime, record)
                                }
                            }
                        }
                    }
                }
            }
        } else {
            val application = OSportApplication.getAppContext()
            val appString = application.resources.getString(R.string.device_state_not_conn)
            Toast.makeText(
                application,
                appString,
                Toast.LENGTH_LONG
            ).show()
            LogUtils.logError("请求海量表盘失败，设备未连接！")
        }
    }

    /**
     * Asks the CRP device for supported faces again and advances page; with any other manager only
     * page changes.
     */
    fun loadMore() {
        // 上拉加载更多
        LogUtils.log("onLoadMore: 上拉加载更多")
        val manager = DeviceManager.getInstance().currentManager
        if (manager is CrpManager) {
            LogUtils.logWithTag("", "queryIsSupportDial=:")
            manager.crpBleConnection?.querySupportWatchFace(
                WatchfaceCallback(manager)
            )
        }
        page++
    }

    override fun detachView() {
        view = null
    }

    /**
     * Does the same record lookup as the default branch of fetchDialList but without the
     * ten-second and shielding checks; when disconnected it shows the toast without logging.
     */
    fun requestCachedDialList() {
        if (DeviceManager.getInstance().isConnected()) {
            val parameter = OSportApplication.serverParameters
            val spMac = com.dradanor.orunningplus.manager.AppState.macAddress
            val record =
                com.valbelia.bluetooth.conn.g.h(
                    arrayOf<Any?>(spMac), 1, DbUtils.db,
                    WatchfaceRequestRecordModel::class, "mac == \$0"
                ) as WatchfaceRequestRecordModel?
            requestDialList(parameter, record)
        } else {
            val application = OSportApplication.getAppContext()
            val appString = application.resources.getString(R.string.device_state_not_conn)
            Toast.makeText(
                application,
                appString,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Sends either a full category request or, when the record has a dataVersion, an update
     * request carrying that version; the raw body goes to parseDialResponse.
     */
    fun requestDialList(
        parameter: CommonServerParameter,
        record: WatchfaceRequestRecordModel?
    ) {
        // 5秒内不重复请求
        val now = AppUtils.currentTimeSeconds()
        // Example: last request at 100 s, a call at 104 s returns at once and a call at 105 s
        // proceeds.
        if (now - lastRequestTime < 5) {
            return
        }
        lastRequestTime = now

        // The otav2_url base comes from connection settings in the Esp region and from device
        // config elsewhere.
        val url = if (RegionManager.getInstance().isEsp) {
            com.valbelia.bluetooth.conn.ConnHelper.getSettingAsString("otav2_url", "getValueAsString(...)")
        } else {
            com.valbelia.bluetooth.conn.ConnHelper.getDeviceConfigValue("otav2_url")
        }
        LogUtils.log("checkClockDial $url")
        LogUtils.log("checkClockDialrecord $record")
        val service = RetrofitServiceManager.getInstance(url)
            .create(
                WatchfaceService::class.java
            )
        // Disposing before subscribing drops any earlier answer still in flight.
        disposable?.dispose()
        val request =
            if (record?.dataVersion.isNullOrEmpty()) {
                service.requestWatchfaceCategories(
                    parameter.getValueMap(),
                    parameter.crcValueMap,
                    2
                )
            } else {
                service.updateWatchfaceCategories(
                    parameter.getValueMap(),
                    parameter.crcValueMap,
                    2,
                    record?.dataVersion ?: ""
                )
            }
        this.disposable =
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseBody ->
                    parseDialResponse(
                        responseBody.string(),
                        record?.lastUpdateTime ?: 0,
                        record
                    )
                }, {
                    // Failure only hides loading; nothing is logged, and lastRequestTime still
                    // blocks retries for five seconds.
                    view?.hideLoading()
                })
    }

    /**
     * json is the raw server or cached body; checkTime and record are handed to
     * WatchfaceDigestWriteAction along with the MAC and the parsed response.
     */
    fun parseDialResponse(
        json: String,
        checkTime: Long,
        record: WatchfaceRequestRecordModel?
    ) {
        val spMac = com.dradanor.orunningplus.manager.AppState.macAddress
        try {
            val gson = com.google.gson.Gson()
            val watchfaceResponse =
                gson.fromJson(json, WatchfaceBaseResponse::class.java)
            // data may decode as a list or as an array; the flag tells the write action which
            // shape it got.
            val isArray = watchfaceResponse.data is List<*> || watchfaceResponse.data is Array<*>
            LogUtils.log("isArray=${isArray} ${watchfaceResponse}")

            // writeBlocking returns the action's result, cast to the list JSON string; any other
            // result type throws ClassCastException, which the catch below handles.
            val mList = DbUtils.db.writeBlocking(
                WatchfaceDigestWriteAction(
                    record,
                    watchfaceResponse,
                    isArray,
                    spMac,
                    json,
                    checkTime
                )
            ) as String

            // Status 0, msg "success" and non-empty list JSON are all required. Format "1" yields
            // a flat face list, "2" a category list, and any other format shows nothing.
            if (watchfaceResponse.status?.toInt() == 0 && watchfaceResponse.msg == "success" && mList.isNotEmpty()) {
                if (watchfaceResponse.format == "1") {
                    val mListData = gson.fromJson(
                        mList, WatchfaceResponse::class.java
                    )
                    showDialList(mListData)
                }
                if (watchfaceResponse.format == "2") {
                    val mListData = gson.fromJson(
                        mList, WatchfaceCategoryResponse::class.java
                    )
                    showDialCategories(mListData)
                }

            } else {
                LogUtils.log("请求海量表盘失败")
            }
        } catch (e: Exception) {
            // Any Gson, database or cast failure ends here, hiding loading and logging the
            // exception.
            view?.hideLoading()
            ErrorLogger.log("解析海量表盘失败e", e)
        }
    }

    /**
     * The view receives mListData only after the blocking write, so its contents are whatever
     * WatchfaceWriteBlock put there during the transaction.
     */
    fun showDialList(response: WatchfaceResponse) {
        if (response.status?.toInt() == 0 && response.msg == "success") {
            val mListData = ArrayList<Any>()

            val group = WatchfaceWriteBlock(
                0, response, mListData
            )
            // 使用事务更新
            DbUtils.db.writeBlocking(group)

            // The second argument is false here, whereas showDialCategories passes true only for
            // more than one category.
            view?.showWatchfaces(mListData, false)
        } else {
            MessageLog.log("请求海量表盘失败: ", response.msg)
        }
    }

    fun showDialCategories(response: WatchfaceCategoryResponse) {
        if (response.status?.toInt() == 0 && response.msg == "success") {
            val mListData = ArrayList<Any>()

            val group = RealmWriteBlock(
                29, response, mListData
            )
            // 使用事务更新

            DbUtils.db.writeBlocking(group)

            // Example: two categories give true; one category or null data gives false.
            view?.showWatchfaces(
                mListData,
                (response.data?.size
                    ?: 0) > 1
            )
        } else {
            MessageLog.log("请求海量表盘失败: ", response.msg)
        }
    }

    /** True while a list request is out; the request's answer clears it. */
    var isRequesting = false

    /** parseDialResponse under the name the request's answer handler calls. */
    fun handleDialJson(json: String, requestTimeSeconds: Long, record: WatchfaceRequestRecordModel) =
        parseDialResponse(json, requestTimeSeconds, record)
}
