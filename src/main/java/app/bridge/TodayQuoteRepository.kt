/*
 * Supplies the day's quote and wallpaper background data, keeping all state in this one object.
 * loadTodayQuote tries currentQuote (if TodayQuoteStateReader reports today and the same
 * language), then a quote already used today, then marks the first unused quote in the language.
 * Only when nothing could be marked and the language has no more than the minimum stored does it
 * fetch from a configured URL, store the answer through updateQuoteInDatabase and mark again.
 * loadWallpaperQuotes fetches from a second URL. Request callbacks run on the main-thread
 * scheduler.
 */
package app.bridge

import callback.Acceptor
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundJsonBean
import com.dradanor.orunningplus.utils.ApiClients
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import config.AppChannel
import config.DefaultConfigHolder
import config.RemoteConfigHolder
import data.RealmHolder
import io.realm.kotlin.internal.RealmResultsImpl
import java.net.URL
import java.util.Date
import kotlin.jvm.internal.Ref
import mainthread.MainSchedulers
import app.multi.MultiTaskHolder
import request.RtqRequestHelper
import worker.SchedulerHolder

/**
 * 今日一言数据仓库
 * 封装今日一言的获取、缓存、更新等逻辑
 */
object TodayQuoteRepository : Acceptor<Throwable> {
    /**
     * Set here and by TodayQuoteBlockingWriter type 0; checkMemoryCache returns it only while the
     * stored day and language match.
     */
    var currentQuote: TodayQuoteTextModel? = null
    /**
     * When non-null, loadWallpaperQuotes hands it back without making a request.
     */
    var cachedQuotes: List<*>? = null
    /**
     * True while a quote-text request is out; either subscribe callback or accept clears it, and
     * while it is set no second fetch starts.
     */
    var fetchInFlight = false
    /**
     * Epoch milliseconds of the last fetch attempt. For example, with the last attempt at 100000,
     * a call at 120000 is within 30000 ms and returns without a fetch.
     */
    var lastFetchTime = 0L

    /**
     * While true, a new loadWallpaperQuotes call gets cachedQuotes instead of starting a request.
     */
    var requesting = false
    /**
     * Used in every quote query and sent as quotelang.
     */
    var lang: String = "en"

    /**
     * 获取今日一言数据
     * @param callback 回调函数
     */
    @Synchronized
    fun loadTodayQuote(callback: Function1<Any?, Any?>) {
        // 检查功能开关
        if (!isTodayQuoteEnabled()) {
            // The callback gets null here and loading stops.
            if (getQuoteUrl().isEmpty()) {
                // Both conditions must hold: with the switches off but a URL configured, loading
                // still goes ahead.
                callback.invoke(null)
                return
            }
        }
        // Refreshed before the cache checks, since the memory check and every query compare
        // against it.
        lang = AppUtils.getQuoteLang()

        // 检查内存缓存
        checkMemoryCache()?.let {
            // A memory hit is delivered and loading stops.
            callback.invoke(it)
            return
        }

        // 检查数据库缓存
        val quoteFromDb = getTodayQuoteFromDatabase()
        // The callback runs before currentQuote is set, so a callback that reads currentQuote
        // still sees the old value.
        if (quoteFromDb != null) {
            callback.invoke(quoteFromDb)
            currentQuote = quoteFromDb
            return
        }

        LogUtils.debug("mTodayQuoteTextFirstBean=1:$lang  $quoteFromDb ")
        // 检查本地缓存
        val bean = getTodayQuoteFromDatabaseForLang()
        LogUtils.debug("mTodayQuoteTextFirstBean=2:$bean")
        val usedQuote = if (bean != null) {
            // Writer type 0 marks bean used today and sets currentQuote from its own query;
            // usedQuote is that value, not bean itself.
            RealmHolder.db.K(TodayQuoteBlockingWriter(bean, 0))
            currentQuote
        } else {
            null
        }
        if (usedQuote != null) {
            callback.invoke(usedQuote)
            return
        }

        LogUtils.debug("mTodayQuoteTextFirstBean=3:$usedQuote")
        // Every stored quote in the language, used or not; the response handler later works from
        // this snapshot.
        val list = getQuotesForLang()

        val quoteSize = list.size
        // Thresholds come from bean when it exists, else 7 and 50; for example, with no bean and 7
        // stored quotes, 7 > 7 fails and a fetch is tried.
        val mQuotesUnusedMinimum = bean?.quotesUnusedMinimum ?: 7
        val mQuotesStoredMaximum = bean?.quotesStoredMaximum ?: 50

        // 打印日志
        LogUtils.debug("mTodayQuoteTextFirstBean=== $quoteSize $mQuotesUnusedMinimum")
        // Reached only when nothing was marked, so bean is handed over unmarked; with no unused
        // quote and more than 7 stored, the callback gets null.
        if (quoteSize > mQuotesUnusedMinimum) {
            currentQuote = bean
            callback.invoke(bean)
            return
        }

        val now = System.currentTimeMillis()
        LogUtils.debug("mTodayQuoteTextFirstBean==3:$now $lastFetchTime  ${(now - lastFetchTime < 30000)}")
        // 从网络获取
        if (now - lastFetchTime < 30000) {
            return
        }
        // Recorded before the URL and in-flight checks, so a rejected attempt still starts the 30
        // s window.
        lastFetchTime = now

        val quoteUrl = getQuoteUrl()
        val quoteLang = lang
        // With an invalid URL or a fetch already running, nothing is requested and callback is not
        // invoked.
        if (isValidUrl(quoteUrl) && !fetchInFlight) {
            // Set under this method's lock, but cleared in callbacks that run later on the main
            // thread, outside it.
            fetchInFlight = true
            val commonServerParameter = OSportApplication.commonServerParameter
            if (isValidUrl(quoteUrl)) {
                runCatching { URL(quoteUrl) }.getOrNull()?.let { url ->
                    val baseUrl = "${url.protocol}://${url.getHost()}"
                    val apiService = ApiClients.getRetrofit(baseUrl).create(TodayQuoteApi::class.java)
                    // A RtqRequestHelper value of 0 selects GET with query parameters; any other
                    // value selects the form POST.
                    var request = if(RtqRequestHelper.queryRtqDataValue(url.toString()) == 0){
                        apiService.getQuotesJson(quoteUrl, commonServerParameter.getValueMap(),commonServerParameter.getCrcValueMap(),quoteLang)
                    }else{
                        apiService.postQuotesJson(quoteUrl, commonServerParameter.getValueMap(), commonServerParameter.getCrcValueMap(),quoteLang)
                    }
                    // Network work runs on SchedulerHolder.io, while both callbacks and the
                    // database work inside them run on the main thread.
                    request.subscribeOn(SchedulerHolder.io)
                        .observeOn(MainSchedulers.mainThread())
                        .subscribe(
                            {
                                fetchInFlight = false
                                // `list` was read before the request. At the stored maximum, the
                                // oldest entry is deleted to make room.
                                val quoteToUpdate = getQuoteToUpdateFromDb(list, mQuotesStoredMaximum)
                                if (it != null) {
                                    // The answer's quotes are stored, then the first unused one
                                    // becomes today's.
                                    updateQuoteInDatabase(list, mQuotesStoredMaximum, it)
                                    val today = getTodayQuoteFromDatabaseForLang()
                                    if (today != null) {
                                        RealmHolder.db.K(TodayQuoteBlockingWriter(today, 0))
                                    }
                                    // If nothing unused was stored, currentQuote keeps its
                                    // previous value, which may be null.
                                    callback.invoke(currentQuote)
                                } else if (quoteToUpdate != null) {
                                    callback.invoke(quoteToUpdate)
                                }
                            },
                            {
                                // Any request error gives the callback null.
                                fetchInFlight = false
                                callback.invoke(null)
                            }
                        )
                }
            }
        }
    }

    /**
     * 加载多张今日一言背景图片
     * @param callback 回调函数
     */
    fun loadWallpaperQuotes(callback: Function1<Any?, Any?>) {
        LogUtils.debug("key 测试= ${cachedQuotes}")
        // This branch is also taken while a request is out, so a second caller gets cachedQuotes,
        // possibly null, instead of waiting.
        if (cachedQuotes != null || requesting) {
            LogUtils.debug("key 测试 key未过期直接返回上一次保存的数据${cachedQuotes}")
            callback.invoke(cachedQuotes)
            return
        }

        // Set before the URL checks; every exit below clears it again.
        requesting = true
        val commonServerParameter = OSportApplication.commonServerParameter
        val getQuotesUrl = getBackgroundUrl()
        var quoteUrl :String = getQuotesUrl
        // Rejects empty, non-http or unparsable addresses before any request.
        if (!isValidUrl(quoteUrl) || runCatching { URL(quoteUrl) }.getOrNull() == null) {
            requesting = false
            callback.invoke(null)
            return
        }
        if (isValidUrl(quoteUrl)) {
            runCatching { URL(quoteUrl) }.getOrNull()?.let { url ->
                val baseUrl = "${url.protocol}://${url.getHost()}"
                val apiService = ApiClients.getRetrofit(baseUrl).create(TodayQuoteApi::class.java)
                val requestType = RtqRequestHelper.queryRtqDataValue(quoteUrl)
                LogUtils.debug("queryRtqDataValue=${requestType} ${quoteUrl}")
                // Only the GET form passes getValueMap(true); the POST form calls getValueMap()
                // with no argument.
                var request = if(requestType == 0){
                    apiService.getQuotes(quoteUrl, commonServerParameter.getValueMap(true),commonServerParameter.getCrcValueMap())
                }else{
                    apiService.postQuotes(quoteUrl, commonServerParameter.getValueMap(),commonServerParameter.getCrcValueMap())
                }
                request.subscribeOn(SchedulerHolder.io)
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe(
                        {
                            // The result goes straight to the callback; cachedQuotes is not
                            // updated here.
                            requesting = false
                            callback.invoke(it)
                        },
                        {
                            requesting = false
                            callback.invoke(null)
                        }
                    )
            }
        }

    }

    /**
     * TodayQuoteStateReader type 0 fills the two refs, which are read once K returns. currentQuote
     * comes back only if the day equals today's getSameDayTime value and the language equals lang.
     */
    private fun checkMemoryCache(): TodayQuoteTextModel? {
        val sameDayTime = Ref.ObjectRef<Long?>()
        sameDayTime.element = 0L
        val quoteLang = Ref.ObjectRef<String?>()
        quoteLang.element = ""
        RealmHolder.db.K(TodayQuoteStateReader(sameDayTime, quoteLang, 0))
        val quote = currentQuote
        if (quote != null) {
            val dayTime = sameDayTime.element
            if (dayTime != null && dayTime == DateUtils.getSameDayTime(Date())) {
                val storedLang = quoteLang.element
                if (storedLang != null && storedLang == lang) {
                    return quote
                }
            }
        }
        return null
    }

    /**
     * First unused quote in lang, in the order of the list the query yields.
     */
    private fun getTodayQuoteFromDatabaseForLang(): TodayQuoteTextModel? {
        // 获取当前语言下未使用的句子
        val results = RealmHolder.db.I(
            TodayQuoteTextModel::class,
            "isUse == $0 AND quoteLang == $1",
            false,
            lang
        )

        val list = results.b()
        return list.firstOrNull() as TodayQuoteTextModel?
    }

    private fun getQuotesForLang(): List<Any> {
        return RealmHolder.db.I(
            TodayQuoteTextModel::class,
            "quoteLang == $0",
            lang
        ).b().toList()
    }

    /**
     * At or above maxSize, finds the quote with the smallest quoteCreateTimes and deletes it
     * through RealmObjectDeleter, then returns it. Below the limit, it returns that oldest quote
     * without deleting. For example, 50 stored with a maximum of 50 deletes one. maxSize must be
     * non-null, or !! throws.
     */
    fun getQuoteToUpdateFromDb(list: List<Any>,maxSize: Int?): TodayQuoteTextModel? {
        return if(list.size >= maxSize!!){
            val deleteTodayQuoteTextModel = list.minByOrNull { (it as TodayQuoteTextModel).quoteCreateTimes as Int }
            // The query matches on quoteCreateTimes alone, so every stored quote with that value,
            // in any language, is deleted.
            val deleteResults =  RealmHolder.db.I(
                TodayQuoteTextModel::class,
                "quoteCreateTimes == $0",
                (deleteTodayQuoteTextModel as TodayQuoteTextModel).quoteCreateTimes
            ).b() as RealmResultsImpl
            RealmHolder.db.K(RealmObjectDeleter(deleteResults, 0))
            deleteTodayQuoteTextModel

        }else {
            list.minByOrNull { (it as TodayQuoteTextModel).quoteCreateTimes as Int } as TodayQuoteTextModel?
        }
    }

    /**
     * Today's quote: used, in lang, and with sameDayTime equal to today's getSameDayTime value.
     */
    private fun getTodayQuoteFromDatabase(): TodayQuoteTextModel? {
        // 通过数据库匹配条件获取今日的句子
        // 使用 Realm Kotlin 的查询 API
        val results = RealmHolder.db.I(
            TodayQuoteTextModel::class,
            "isUse == $0 AND quoteLang == $1 AND sameDayTime == $2",
            true,
            lang,
            DateUtils.getSameDayTime(Date())
        )
        val list = results.b()
        return list.firstOrNull() as TodayQuoteTextModel?
    }

    /**
     * Either the notification switch or the watch switch enables the feature; both default to
     * false.
     */
    private fun isTodayQuoteEnabled(): Boolean {
        return SpUtils.getBoolean("is_today_quote_notfication_is_open", false) || SpUtils.getBoolean("today_quote_smart_watch_is_open", false)
    }

    /**
     * When AppChannel's isHuaweiChannel is true the remote config is read, otherwise the default
     * config. An empty value or "X" becomes empty, which isValidUrl rejects.
     */
    private fun getQuoteUrl(): String {
        var getQuotesUrl =  ""
        if(AppChannel.getInstance().isHuaweiChannel) {
            getQuotesUrl =  RemoteConfigHolder.getInstance().getRemoteConfig().getValueAsString("dq_get_quotes_url")
        } else {
            getQuotesUrl = DefaultConfigHolder.getInstance().getConfig().getString("dq_get_quotes_url")
        }

        if (getQuotesUrl.length <= 0 || getQuotesUrl == "X") {
            getQuotesUrl = ""
        }
        return getQuotesUrl
    }
    /**
     * Same lookup as getQuoteUrl, under the wallpaper key.
     */
    private fun getBackgroundUrl(): String {
        var getQuotesUrl =  ""
        if(AppChannel.getInstance().isHuaweiChannel) {
            getQuotesUrl = RemoteConfigHolder.getInstance().getRemoteConfig().getValueAsString("dq_get_quotes_wallpaper_url")
        } else {
            getQuotesUrl = DefaultConfigHolder.getInstance().getConfig().getString("dq_get_quotes_wallpaper_url")
        }

        if (getQuotesUrl.length <= 0 || getQuotesUrl == "X") {
            getQuotesUrl = ""
        }
        return getQuotesUrl
    }

    /**
     * Any non-empty string starting with http passes; the https test adds nothing, and parsing is
     * left to URL().
     */
    private fun isValidUrl(url: String): Boolean {
        return url.isNotEmpty() && (url.startsWith("https") || url.startsWith("http"))
    }

    /**
     * Stores the quote server's answer next to the [stored] quotes, at most [maximum] of them
     * (MultiTaskHolder 1, the answer's consumer).
     */
    fun updateQuoteInDatabase(stored: List<Any>, maximum: Int?, body: TodayQuoteBackgroundJsonBean) {
        // A null maximum becomes 50; MultiTaskHolder mode 1 gets the snapshot and a ref holding
        // the maximum, then accept(body) is called on it.
        MultiTaskHolder(1, stored, Ref.ObjectRef<Int?>().apply { element = maximum ?: 50 }).accept(body)
    }

    /**
     * Acceptor error path: clears fetchInFlight and only logs, so no loadTodayQuote callback is
     * invoked from here.
     */
    public override fun accept(error: Throwable) {
        fetchInFlight = false
        LogUtils.debug("key 测试失败 $error")
    }

    /** Whether a quote request is out (fetchInFlight, as the request's error callback names it). */
    var isRequesting: Boolean
        get() = fetchInFlight
        /**
         * Without this name the setter would compile to setRequesting, the same JVM signature as
         * the requesting property's setter.
         */
        @JvmName("setFetchInFlightFlag")
        set(value) {
            fetchInFlight = value
        }

    /** The language quotes are asked for (lang); the quote settings set it. */
    var quoteLang: String
        get() = lang
        set(value) { lang = value }

    /** Hands today's quote (the one in memory, else the stored one for today, else null) to block. */
    fun read(block: (TodayQuoteTextModel?) -> Unit) {
        // Does not refresh lang first, so both checks use whatever language was last set.
        block(checkMemoryCache() ?: getTodayQuoteFromDatabase())
    }
}
