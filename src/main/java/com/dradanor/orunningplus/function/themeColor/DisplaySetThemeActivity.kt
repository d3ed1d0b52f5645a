/*
 * Shows the theme previews stored in Realm or sent by a theme server as a two-column grid, lets
 * the user mark one, and saves its position under the "THEME" preference. initView creates the
 * adapter. It then either builds the list from cached DataColorRecordModel rows for the saved
 * digest or calls requestThemeColor, whose reply replaces every stored theme row and rebuilds the
 * list. The list `data` is shared by the adapter, the load paths and the click handler, and is
 * cleared before each refill. A click rebuilds the list from Realm with the new position marked,
 * and confirm persists that position, notifies ThemeChangeNotifier and restarts MainActivity.
 */
package com.dradanor.orunningplus.function.themeColor

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import channel.ChannelConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DataColorRecordModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDisplaySetThemeBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.clockface.ThemeRecordHolder
import com.dradanor.orunningplus.utils.DateUtils as AppThemeUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ApiClients.RetrofitClient
import com.dradanor.orunningplus.utils.SpUtils
import data.RealmHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notifier.ThemeChangeNotifier
import remoteconfig.GoogleRemoteConfig
import remoteconfig.HuaweiRemoteConfig

class DisplaySetThemeActivity : BaseActivity<ActivityDisplaySetThemeBinding>() {
    /**
     * Position the user has marked but not yet confirmed. It starts at the saved "THEME" value (0
     * if none) and is written back to preferences only by onConfirmClick.
     */
    private var checkedPosition: Int = SpUtils.getInt("THEME", 0)
    /**
     * Backing list handed to the adapter. Every load path clears it and appends one
     * DataPathCheckedBean per theme, in stored order, with at most one entry flagged: the one at
     * lastSeleted or at the clicked position.
     */
    var data: MutableList<DataPathCheckedBean> = mutableListOf()
    var displaySetThemeAdapter: DisplaySetThemeAdapter? = null
    /**
     * Read once from the "THEME" preference and not reassigned in this class. The rebuild loops
     * flag the entry at this index, and the click handler unselects it.
     */
    private var lastSeleted: Int = SpUtils.getInt("THEME", 0)



    /**
     * 从服务器请求主题颜色列表
     */
    private fun requestThemeColor(digest: String?) {
        // Posts the saved digest with the common parameters and CRC map to the URL from remote
        // config, using Huawei or Google depending on the channel. A reply with data replaces all
        // stored themes. A reply without data, a failed request, or an adapter still empty after
        // subscribing falls back to the cached mDataColorRecordModel rows. The callbacks run on
        // the main thread through AndroidSchedulers.
        val commonServerParameter = OSportApplication.commonServerParameter
        val url: String = if (ChannelConfig.getInstance().useHuaweiServices) {
            HuaweiRemoteConfig.getValueAsString("otav2_url")
        } else {
            GoogleRemoteConfig.getString("otav2_url")
        }

        // Only a non-empty value starting with http (which also covers https) triggers a request.
        // Otherwise only the cache fallback at the end of this method runs.
        if (url.isNotEmpty() && (url.startsWith("https", false) or url.startsWith("http", false))) {

            val themeService = RetrofitClient.getRetrofit(url).create(ThemeService::class.java)
            themeService.requestThemeUsePost(commonServerParameter.getValueMap(), commonServerParameter.crcValueMap, digest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { t -> LogUtils.error("数据处理出错 $t") }
                .subscribe({ colorBean: ThemeColorBean ->
                    LogUtils.debug("key 测试colorBean" + colorBean.data)

                    // The reply has no theme data, so the cached rows are shown first. The digest
                    // handling below still runs afterwards.
                    if (colorBean.data == null) {
                        if (mDataColorRecordModel.isNotEmpty()) {
                            data.clear()
                            data3.clear()
                            for (i in mDataColorRecordModel.indices) {
                                data3.add(mDataColorRecordModel[i].dataColorModel?.themeName)
                            }
                            // The names are collected only to count the non-null ones. The loop
                            // then takes that many records from the start of the cache, so names
                            // [a, null, c] list the first two records, with the one at lastSeleted
                            // flagged.
                            for (i in data3.filterNotNull().indices) {
                                if (i == lastSeleted) {
                                    data.add(
                                        DataPathCheckedBean(mDataColorRecordModel[i].dataColorModel?.imagePath, true)
                                    )
                                } else {
                                    data.add(
                                        DataPathCheckedBean(mDataColorRecordModel[i].dataColorModel?.imagePath, false)
                                    )
                                }
                            }
                            LogUtils.debug("key 测试colorBean")
                            lifecycleScope.launch(Dispatchers.Main) {
                                displaySetThemeAdapter?.setNewData(data)
                            }
                        }


                    }
                    // A changed digest means new themes: the reply is kept in ThemeRecordHolder
                    // and its digest is saved under "theme_digest" (empty if absent). An equal
                    // digest reuses the reply held from an earlier request, and the null check
                    // below covers the case where none is held.
                    val themColor: ThemeColorBean? =
                        if (digest != colorBean.digest) {
                            ThemeRecordHolder.themeRequestRecord.colorBean = colorBean
                            ThemeRecordHolder.themeRequestRecord.digest = colorBean.digest ?: ""
                            SpUtils.putString(colorBean.digest ?: "", "theme_digest")
                            colorBean
                        } else {
                            ThemeRecordHolder.themeRequestRecord.colorBean
                        }
                    LogUtils.debug("key 测试colorBean" + themColor?.data)
                    //判断网络返回数据为空
                    if (themColor != null) {
                        val themeData = themColor.data
                        if (themeData != null) {

                            // One blocking write wipes every DataColorModel and
                            // DataColorRecordModel row and stamps the sync time that initView
                            // reads. It then stores each reply theme as a model wrapped in a
                            // record tagged with the reply digest, so the next initView query by
                            // digest finds them.
                            RealmHolder.db.writeBlocking {
                                val findAll =
                                    query(DataColorModel::class, "TRUEPREDICATE").find()
                                val findAllList =
                                    query(DataColorRecordModel::class, "TRUEPREDICATE").find()
                                delete(findAll)
                                delete(findAllList)
                                SpUtils.putLong(DateUtils.getCurrentTime(), "theme_digest_syncInterval")
                                themeData.forEach {
                                    val digestDataColorModel = DataColorModel()
                                    digestDataColorModel.themeName = it.themeName
                                    digestDataColorModel.imageName = it.imageName
                                    digestDataColorModel.imagePath = it.imagePath
                                    digestDataColorModel.navBackColor = it.navBackColor
                                    digestDataColorModel.navTextColor = it.navTextColor
                                    digestDataColorModel.navImageColor = it.navImageColor ?: ""
                                    digestDataColorModel.changeImageColor = it.changeImageColor
                                    digestDataColorModel.lightWhiteBackColor = it.lightWhiteBackColor
                                    // A missing background colour list is stored as an empty
                                    // RealmList rather than null.
                                    val backGroundColorLists = it.backGroundColorLists
                                    val realmList = realmListOf<String>()
                                    if (backGroundColorLists != null) {
                                        realmList.addAll(backGroundColorLists)
                                    }
                                    digestDataColorModel.backGroundColorLists = realmList
                                    digestDataColorModel.grayTextColor = it.grayTextColor
                                    digestDataColorModel.globalTextColor = it.globalTextColor
                                    digestDataColorModel.homeCellBackColor = it.homeCellBackColor
                                    digestDataColorModel.mainColor = it.mainColor
                                    digestDataColorModel.tabbarBackgroundColor = it.tabbarBackgroundColor
                                    digestDataColorModel.tabbarSelectColor = it.tabbarSelectColor
                                    digestDataColorModel.tabbarUnselectColor = it.tabbarUnselectColor
                                    val dataColorRecordModel = DataColorRecordModel()

                                    dataColorRecordModel.digest = colorBean.digest ?: ""
                                    dataColorRecordModel.dataColorModel = digestDataColorModel
                                    copyToRealm(dataColorRecordModel)
                                }
                                // The list is rebuilt from the reply itself, not re-read from
                                // Realm, using the same count rule as the cache path.
                                data.clear()
                                data3.clear()
                                themeData.forEach {
                                    data3.add(it.themeName)
                                }
                                for (i in data3.filterNotNull().indices) {
                                    if (i == lastSeleted) {
                                        data.add(
                                            DataPathCheckedBean(themeData[i].imagePath, true)
                                        )
                                    } else {
                                        data.add(
                                            DataPathCheckedBean(themeData[i].imagePath, false)
                                        )
                                    }
                                }

                            }
                            // Launched on the main dispatcher, so the adapter update is queued
                            // until after the blocking write has returned.
                            lifecycleScope.launch(Dispatchers.Main) {
                                displaySetThemeAdapter?.setNewData(data)
                            }

                        }
                    }
                }, { t: Throwable ->
                    LogUtils.debug("key 测试失败$t $mDataColorRecordModel")
                    // On any request or parse failure the cached rows are shown instead. With an
                    // empty cache the grid is left as it was.
                    if (mDataColorRecordModel.isNotEmpty()) {
                        data.clear()
                        data3.clear()
                        for (i in mDataColorRecordModel.indices) {
                            data3.add(mDataColorRecordModel[i].dataColorModel?.themeName)
                        }
                        for (i in data3.filterNotNull().indices) {
                            if (i == lastSeleted) {
                                data.add(
                                    DataPathCheckedBean(mDataColorRecordModel[i].dataColorModel?.imagePath, true)
                                )
                            } else {
                                data.add(
                                    DataPathCheckedBean(mDataColorRecordModel[i].dataColorModel?.imagePath, false)
                                )
                            }
                        }
                        lifecycleScope.launch(Dispatchers.Main) {
                            displaySetThemeAdapter?.setNewData(data)
                        }
                    }
                    t.printStackTrace()
                })

        }
        // Runs right after subscribing, and also when the URL was rejected, so an empty grid gets
        // the cached themes without waiting for the reply. A later reply may then replace them.
        if (displaySetThemeAdapter != null) {
            val nowData: MutableList<DataPathCheckedBean>? = displaySetThemeAdapter!!.data
            if (nowData != null && nowData.isEmpty()) {
                if (mDataColorRecordModel.isNotEmpty()) {
                    data.clear()
                    data3.clear()
                    for (i in mDataColorRecordModel.indices) {
                        data3.add(mDataColorRecordModel[i].dataColorModel?.themeName)
                    }
                    for (i in data3.filterNotNull().indices) {
                        if (i == lastSeleted) {
                            data.add(
                                DataPathCheckedBean(mDataColorRecordModel[i].dataColorModel?.imagePath, true)
                            )
                        } else {
                            data.add(
                                DataPathCheckedBean(mDataColorRecordModel[i].dataColorModel?.imagePath, false)
                            )
                        }
                    }
                    lifecycleScope.launch(Dispatchers.Main) {
                        displaySetThemeAdapter?.setNewData(data)
                    }
                }

            }
        }
    }

    /**
     * Theme names from the last rebuild. Only the count of its non-null entries is used, by the
     * rebuild loops and by loadThemeColorsAndSelect.
     */
    private var data3: MutableList<String?> = mutableListOf()
    /**
     * Detached copies of the records whose digest equals the saved one. Filled in initView and
     * used as the offline fallback.
     */
    private var mDataColorRecordModel: List<DataColorRecordModel> = mutableListOf()


    /**
     * Must run before any list is built, because it clears data and creates the adapter that the
     * later setNewData calls target.
     */
    private fun setDisplayThemeAdapter() {
        data.clear()
        displaySetThemeAdapter = DisplaySetThemeAdapter(R.layout.item_theme_color, data)
        displaySetThemeAdapter!!.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        displaySetThemeAdapter?.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            onDisplayThemeItemClick(this, baseQuickAdapter, view, i)
        }
        // Two columns, with vertical scrolling always allowed.
        mBind.rvThemeColor.layoutManager = object : GridLayoutManager(this, 2) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }


        mBind.rvThemeColor.adapter = displaySetThemeAdapter
    }


    override fun getLayoutId(): Int = R.layout.activity_display_set_theme

    override fun initView() {

        setDisplayThemeAdapter()
        val themeDigestSyncTime: Long = SpUtils.getLong("theme_digest_syncInterval", 0L)
        val mDigest: String = SpUtils.getString("theme_digest", "")
        // The cache is stale when more than 180 units of DateUtils.getCurrentTime have passed
        // since the last sync. For example, synced at 1000 and now 1200 gives 200 > 180, so the
        // server is asked. A missing time of 0 is stale for any current time above 180.
        val compareTime: Boolean = DateUtils.getCurrentTime() - themeDigestSyncTime > 180
        RealmHolder.db.writeBlocking {
            // copyFromRealm detaches the rows so they stay usable after this write block ends.
            mDataColorRecordModel = copyFromRealm(
                query(DataColorRecordModel::class, "digest == $0", mDigest)
                    .find())
            // Any stored theme with an empty image path forces a refresh.
            val dataColorModel =
                query(DataColorModel::class, "imagePath == $0", "")
                    .find()
            LogUtils.debug( "输出mDataColorRecordModeldigest$mDigest =$compareTime =$themeDigestSyncTime" +
                    "=${DateUtils.getCurrentTime()} =${mDataColorRecordModel.isEmpty()} " +
                    "\n=${dataColorModel.isNotEmpty()}  compareTime$compareTime")
            // The cache is used only if it has rows for the digest, no row lacks an image path,
            // and the last sync is recent. Otherwise requestThemeColor runs, still inside this
            // write block, and its reply arrives later on the main thread.
            if (mDataColorRecordModel.isNotEmpty() && dataColorModel.isEmpty() && !compareTime) {
                for (i in mDataColorRecordModel.indices) {
                    data3.add(mDataColorRecordModel[i].dataColorModel?.themeName)
                }
                for (i in data3.filterNotNull().indices) {

                    if (i == lastSeleted) {
                        data.add(
                            DataPathCheckedBean(mDataColorRecordModel[i].dataColorModel?.imagePath, true)
                        )
                    } else {
                        data.add(
                            DataPathCheckedBean(mDataColorRecordModel[i].dataColorModel?.imagePath, false)
                        )
                    }

                }
                displaySetThemeAdapter?.setNewData(data)
            } else {

                requestThemeColor(mDigest)
            }
        }

        initToolbar(mBind.includeToolbar, getString(R.string.dispaly_them), true)
        // Applies the current theme's colours to the toolbar and root layout once the toolbar has
        // been set up.
        themeColor()
        mBind.btnConfirm.setOnClickListener { v -> onConfirmClick(this, v) }

    }
    /** Lists the stored themes with the one at [checkedPosition] chosen (RealmWriteAction 3). */
    fun loadThemeColorsAndSelect(checkedPosition: Int, realm: MutableRealm) {
        // Delegates to the companion version, which appends the stored themes to data with the
        // given position flagged.
        loadThemeColorsAndSelect(this, checkedPosition, realm)
    }

    /**
     * Does nothing without a colour config. The toolbar is recoloured unless the theme is named
     * "white" while the getThemeConfig flag is enabled. An empty navBackColor falls back to white,
     * and a malformed one makes Color.parseColor throw IllegalArgumentException.
     */
    fun themeColor() {
        if (getThemeColor()?.colorConfig != null) {
            val themColor = AppThemeUtils.getThemeConfig().isEnabled()

            if (getThemeColor()?.themeName != "white" || !themColor) {
                val navBackColor = getThemeColor()?.navBackColor
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(

                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor))
                        Color.parseColor(navBackColor)
                    else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                )
            }
            // The background and logo are applied for any theme with a colour config, including
            // the white case skipped above.
            setBackgroundColorAndLogo(mBind.rootLayout, R.drawable.bg_color_logo_2)

        }
    }
    override fun initData() {
    }

    override fun initInfo() {
    }


    override fun onClick(v: View) {
    }

    companion object {
        /**
         * Unselects the entry at lastSeleted if it lies inside the adapter's list, selects the
         * clicked one and records it in checkedPosition. It then rebuilds data from Realm with
         * that position flagged and redraws the grid. Nothing is saved until confirm.
         */
        fun onDisplayThemeItemClick(activity: DisplaySetThemeActivity, adapter: BaseQuickAdapter<*, *>, view: View, checkedPositio: Int) {
            val dataNow: MutableList<DataPathCheckedBean>? = activity.displaySetThemeAdapter?.data
            if (dataNow != null) {
            val count: Int = dataNow.size
            val lastSelected: Int = activity.lastSeleted

            val i = lastSelected
            if (i >= 0 && i < count) {
                dataNow[i].setSelete(false)
            }
            // The position comes from the adapter's child-click callback, so it indexes the
            // adapter's list.
            dataNow[checkedPositio].setSelete(true)
            activity.checkedPosition = checkedPositio
            activity.data.clear()
            // writeBlocking only supplies a MutableRealm for the query; this block writes nothing.
            RealmHolder.db.writeBlocking {
                            loadThemeColorsAndSelect(activity,  checkedPositio, this)

            }
            LogUtils.debug("CheckedPosition$checkedPositio  data${activity.data}"
            )
            activity.displaySetThemeAdapter?.notifyDataSetChanged()
        }


    }

        /**
         * Appends one entry per non-null name in data3, taking image paths from all stored
         * DataColorModel rows in query order. Nothing is added when fewer than two themes are
         * stored. For example, four names, four stored themes and a click on 2 give entries 0 to 3
         * with only entry 2 selected.
         */
        private fun loadThemeColorsAndSelect(
            activity: DisplaySetThemeActivity,
            checkedPositio: Int,
            mutableRealm: MutableRealm
        ) {
            val mDigestDataColorModels =
                mutableRealm.query(DataColorModel::class, "TRUEPREDICATE").find()
            val allThemeColor: MutableList<DataColorModel> = mDigestDataColorModels.filterNotNull().toMutableList()

            LogUtils.debug("输出allThemeColor=${allThemeColor}")

            for (i in activity.data3.filterNotNull().indices) {
                val themColor = allThemeColor.isNotEmpty() && allThemeColor.size > 1
                if (themColor) {
                    activity.data.add(
                        DataPathCheckedBean(allThemeColor[i].imagePath, i == checkedPositio)
                    )
                }
            }
        }

        /**
         * This is the only place the choice is persisted: checkedPosition is written to "THEME",
         * listeners are notified, and MainActivity is started through startToNewTask.
         */
        private fun onConfirmClick(activity: DisplaySetThemeActivity, view: View) {
            val theme = activity.checkedPosition
            SpUtils.putInt(theme, "THEME")
            ThemeChangeNotifier.getInstance().notifyThemeChanged()
            activity.startToNewTask(MainActivity::class.java)
        }
    }


}
