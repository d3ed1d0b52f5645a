package app.handler

import android.content.Context
import android.text.TextUtils
import bridge.ContextHolder
import app.bridge.RealmObjectDeleter
import app.bridge.TodayQuoteRepository
import bridge.TodayQuoteWriter
import bridge.WatchfaceRecordWriter
import cdn.CdnConfig
import chainrun.ChainRunner
import checks.Assertions
import com.obvelio.fundo.CdnRequestHelper
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.l6_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.firebase.encoders.EncodingException
import com.google.gson.Gson
import com.google.zxing.FormatException
import com.huawei.location.lite.common.chain.TaskTimeOutException
import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean
import com.huawei.location.lite.common.util.filedownload.DownloadFileParam
import com.huawei.wisesecurity.ucs.common.exception.UcsException
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability
import com.huawei.wisesecurity.ucs.credential.outer.NetworkRequest
import com.huawei.wisesecurity.ucs.credential.outer.NetworkResponse
import com.valbelia.bluetooth.conn.RealmQueries
import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.bean.DialBean
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundJsonBean
import com.dradanor.orunningplus.function.dialSelect.DialPresenter
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.evmero.protocol.listener.oad.OnDownLoadListener
import com.evmero.protocol.listener.oad.OnUpdateCheckListener
import convert.ValueConverter
import database.DbHolder
import defaults.EmptyValue
import encoders.BaseEncoder
import encoders.TypeEncoder
import encoding.ProtoWriterContext
import fallback.FallbackEncoder
import fieldmap.FieldEntry
import fieldmap.FieldTable
import fieldmap.FieldWriter
import fieldmap.TableIterator
import fieldmap.ValueMap
import freemarker.cache.a0_2
import freemarker.cache.b0_2
import freemarker.cache.x_2
import freemarker.core.a6
import freemarker.core.e6
import freemarker.template.r1_2
import graph.GraphNode
import graph.GraphOwner
import graphmodel.GraphModel
import inject.InstanceProvider
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.single.k_2
import io.reactivex.rxjava3.core.h0_2
import io.realm.internal.OsResults
import io.realm.kotlin.internal.f2_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import kotlin.jvm.internal.Ref
import locationlog.LocationLog
import matrix.BitGrid
import provider.ProviderRef
import realmext.RealmLists
import runtime.ChangeReceiver
import runtime.Classifier
import rx2functions.Mapper
import rx2functions.PairConsumer
import rx2helpers.DisposableSlot
import rx2helpers.DisposableSlots
import rx2observers.SingleCallback
import rx3base.DisposeHandle
import rx3helpers.HandleSlot
import rx3helpers.HandleSlots
import rxfunctions.ValueConsumer
import source.SourceRef
import status.StatusType
import storage.LocalPrefs
import symbol.SymbolVersion
import tasks.DeliveryTask
import ucslog.UcsLog
import upgrade.OadUpgrader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Field
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.StringTokenizer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import com.google.android.play.core.appupdate.AppUpdateManager

/**
 * Handler whose behaviour is selected by [kind]; the three slots hold the state of that kind.
 */
open class MultiHandler : ValueConsumer<Any?>, InstanceProvider<Any>, com.huawei.location.lite.common.chain.TaskFinishCallBack,
    OnDownLoadListener, PairConsumer<Any?, Any?>,
    e6,
    SingleCallback<Any?>,
    h0_2<Any?> {
    /**
     * Set once by each constructor; accept, onError, onSuccess, clone and toString branch on it,
     * and every other method assumes the slots were filled by the matching constructor.
     */
    @JvmField
    val kind: Int
    /**
     * Role-dependent slot, for example the quote callback, the cached watch-face record, a
     * disposable slot, the download parameter, the list name, or the extracted data grid.
     */
    @JvmField
    var first: Any? = null
    /**
     * Role-dependent slot, for example the stored quote list, the dial presenter, the list head,
     * the grid of visited modules, or the table of field values.
     */
    @JvmField
    var second: Any? = null
    /**
     * Role-dependent slot, for example the quote limit reference, the download listener, the list
     * tail, the scheduler holder, or the delegate that the interface getters forward to.
     */
    @JvmField
    var third: Any? = null

    /**
     * The arguments arrive in the order third, first, second and are stored into the matching
     * slots; the flag is not stored.
     */
    constructor(kind: Int, thirdValue: Any?, firstValue: Any?, secondValue: Any?, flag: Boolean) {
        this.kind = kind
        third = thirdValue
        first = firstValue
        second = secondValue
    }

    /**
     * Kind 1 treats the value as a quote background response; every other kind treats it as a
     * DialBean, so a handler of another kind fails at that cast.
     */
    override fun accept(it: Any?) {
        when (kind) {
            1 -> {
                val bean = it as TodayQuoteBackgroundJsonBean                      // 获取每日一言背景色返回的数据
                // Cleared before the response is processed, so later code that reads this flag no
                // longer sees a fetch as pending.
                TodayQuoteRepository.fetchInFlight = false
                LogUtils.debug("colorBeancolorBean$bean")
                // Each language entry becomes "code_text"; a lang_code "en" with lang_text
                // "English" gives "en_English".
                val typelang = RealmLists.of<String>()
                bean.quotelang_list?.forEach {
                    typelang.add("${it.lang_code}_${it.lang_text}")
                }

                // A present flag is written, true or false. A missing flag leaves the stored
                // preference unchanged.
                if (bean.no_author != null)
                //存储数据
                    PreferenceUtils2.put(bean.no_author!!, "today_quote_no_author")

                // When the response carries no quotes, nothing is stored, but the lookup of an
                // unused quote below still runs.
                val beanQuotes = bean.quotes?.toList()
                if (beanQuotes != null) {
                    val quotesSize = beanQuotes.size
                    // second holds the quotes already stored and third an ObjectRef whose element
                    // is the numeric limit compared against below.
                    val quotesTexts = second as List<TodayQuoteTextModel>
                    val size = quotesSize + quotesTexts.size
                    val maxSize = third as Ref.ObjectRef<*>
                    // With a limit of 50, 45 stored and 10 new quotes, the sum is 55, which is
                    // above 50, so the new quotes are written with ids 0 to 9 and rows with an id
                    // above 50 are then removed; with 40 stored the sum is exactly 50, which is
                    // not above the limit, so the else branch appends instead.
                    if (size > (maxSize.element as Number).toInt()) {
                        var index = 0
                        beanQuotes.forEach {
                            val todayQuoteTextBean = TodayQuoteTextModel()
                            todayQuoteTextBean.setId(index)
                            todayQuoteTextBean.setLangList(typelang)
                            // Defaults apply when the response omits a field: 10 for the unused
                            // minimum, 0 for quotes_this and 50 for the stored maximum.
                            todayQuoteTextBean.setUnusedMinimum(bean.quotes_unused_minimum ?: 10)
                            todayQuoteTextBean.setQuotesThis(bean.quotes_this ?: 0)
                            todayQuoteTextBean.setStoredMaximum(bean.quotes_stored_maximum ?: 50)

                            todayQuoteTextBean.setQuoteLang(bean.quotelang ?: "")
                            todayQuoteTextBean.setAuthor(it.author ?: "")
                            todayQuoteTextBean.setQuote(it.quote ?: "")
                            DbHolder.db.K(TodayQuoteWriter(todayQuoteTextBean, 3))
                            index++
                        }
                        // Drop the stored quotes beyond the previous maximum id
                        val quoteList = DbHolder.db.I(TodayQuoteTextModel::class, "id > $0", maxSize.element).b()
                        DbHolder.db.K(RealmObjectDeleter(quoteList, 1))
                    } else {
                        // New ids continue after the highest stored id: a maximum of 44 gives
                        // three new quotes the ids 45, 46 and 47, and an empty table yields -1, so
                        // the first new id is 0.
                        var maxId = DbHolder.db.I(TodayQuoteTextModel::class, "TRUEPREDICATE").b()
                            .maxOfOrNull { model -> model.getId() } ?: -1

                        beanQuotes.forEach {
                            maxId++
                            val todayQuoteTextBean = TodayQuoteTextModel()
                            todayQuoteTextBean.setId(maxId)
                            todayQuoteTextBean.setLangList(typelang)
                            todayQuoteTextBean.setUnusedMinimum(bean.quotes_unused_minimum ?: 10)
                            todayQuoteTextBean.setQuotesThis(bean.quotes_this ?: 0)
                            todayQuoteTextBean.setStoredMaximum(bean.quotes_stored_maximum ?: 50)
                            todayQuoteTextBean.setQuoteLang(bean.quotelang ?: "")
                            todayQuoteTextBean.setAuthor(it.author ?: "")
                            todayQuoteTextBean.setQuote(it.quote ?: "")

                            DbHolder.db.K(TodayQuoteWriter(todayQuoteTextBean, 4))
                        }
                    }
                }
                // The array values bind $0 and $1 in the query, so this finds the first quote that
                // is not yet in use and matches the repository's current language.
                val quoteModel = RealmQueries.findFirst(
                    arrayOf(false, TodayQuoteRepository.lang),
                    2,
                    DbHolder.db,
                    TodayQuoteTextModel::class,
                    "isUse == $0 AND quoteLang == $1"
                ) as TodayQuoteTextModel?
                quoteModel?.let {
                    // The block yields TodayQuoteRepository.currentQuote as read after this write,
                    // not quoteModel itself; when that value is null the callback in first is
                    // never called.
                    DbHolder.db.K(TodayQuoteWriter(it, 0))
                    val aa = TodayQuoteRepository.currentQuote

                    aa
                }?.let {
                    //存储显示的引言
                    TodayQuoteRepository.currentQuote = it
                    (first as (TodayQuoteTextModel) -> Unit)(it)
                }
                return

            }
            else -> {
                // second must hold the DialPresenter, first the previously saved record or null,
                // and third the string handed to the record writer.
                val bean = it as DialBean
                LogUtils.debug("请求表盘预览图返回的数据：$bean")
                val gs: Gson
                // Stays false when the response has no data, which sends the flow to the cached
                // record below.
                var isData = false
                try {
                    gs = Gson()
                    if (bean.data != null) {
                        isData = true
                    }
                    LogUtils.debug("请求表盘预览图返回的数据：$isData")
                } catch (e: Exception) {
                    LogUtils.error(e)
                    return
                }
                val c = second as DialPresenter
                val fsBean = first as FixWatchfaceRequestRecordModel?
                try {
                    // A missing record or a changed digest, together with fresh data, saves the
                    // response and renders it; an equal digest, or fresh data that is missing,
                    // renders the cached JSON instead, and with neither a record nor data nothing
                    // is rendered.
                    if ((fsBean == null || bean.digest != fsBean.getDigest()) && isData) {
                        // 表盘不一样，先保存到数据库，再render
                        val json = gs.toJson(bean)
                        // The record is written first and render runs afterwards, so the stored
                        // digest and JSON describe what is about to be shown.
                        DbHolder.db.K(WatchfaceRecordWriter(third as String?, bean, 4, json))
                        c.render(bean.data)
                    } else {
                        // 表盘一样，直接从数据库里提取
                        if (fsBean != null) {
                            val dialJson = fsBean.getDialJson()
                            // A null or empty stored JSON renders nothing, and a parse failure
                            // below is only logged.
                            if (dialJson != null && dialJson.isNotEmpty()) {
                                try {
                                    val dialBeanForJc2 = gs.fromJson(
                                        fsBean.getDialJson(),
                                        DialBean::class.java
                                    )
                                    c.render(dialBeanForJc2.data)
                                } catch (e: Exception) {
                                    LogUtils.error(e)
                                }
                            }
                        }

                    }
                } catch (e: Exception) {
                    LogUtils.error(e)
                }
            }
        }
    }

    /**
     * first must hold an RxJava 2 DisposableSlot; the subscription is placed there, and onError
     * and onSuccess later replace it with their scheduled task.
     */
    override fun onSubscribe(d: Disposable) {
        DisposableSlots.replace(first as DisposableSlot, d)
    }

    /**
     * Only the kind is set and all slots stay null; the name/value list uses this form with kind 4
     * for its nodes.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Same slot assignments as the first constructor, but with the kind passed third.
     */
    constructor(first: Any?, second: Any?, kind: Int, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * RxJava 3 counterpart of the slot handling above, using a HandleSlot held in first.
     */
    override fun onSubscribe(d: DisposeHandle) {
        HandleSlots.replace(first as HandleSlot, d)
    }

    /**
     * Kind 20 starts with an unknown status in third; kind 25 starts with an empty
     * insertion-ordered set and map and the empty value; every other kind starts with two empty
     * measurement events and an empty list.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> {
                this.third = StatusType.UNKNOWN
            }

            25 -> {
                this.first = LinkedHashSet<Any?>()
                this.second = LinkedHashMap<Any?, Any?>()
                this.third = EmptyValue.INSTANCE
            }

            else -> {
                this.first = com.google.android.gms.internal.measurement.MeasurementEvent("", 0L, null)
                this.second = com.google.android.gms.internal.measurement.MeasurementEvent("", 0L, null)
                this.third = ArrayList<Any?>()
            }
        }
    }

    /**
     * Kind 9 holds the download parameter and the download support; the result listener is stored
     * in third later, by startDownload.
     */
    constructor(
        fileName: DownloadFileParam?,
        downLoadFileParam: com.huawei.location.lite.common.util.filedownload.IDownloadSupport?
    ) {
        this.kind = 9
        this.first = fileName
        this.second = downLoadFileParam
    }

    /**
     * Kind 5 starts a name/value list: second is a head node that holds no entry, third is the
     * tail, and both begin as the same node, so addValue can always append to third.
     */
    constructor(s: String?) {
        this.kind = 5
        val head = MultiHandler(4, false)
        this.second = head
        this.third = head
        this.first = s
    }

    /**
     * Kind 6 keeps the original event in first, an independent copy in second, and a list of
     * further events in third.
     */
    constructor(first: com.google.android.gms.internal.measurement.MeasurementEvent) {
        this.kind = 6
        this.first = first
        this.second = first.clone()
        this.third = ArrayList<Any?>()
    }

    /**
     * Kind 21 starts with an empty concurrent map in third.
     */
    constructor(source: SourceRef?, providerRef: ProviderRef?) {
        this.kind = 21
        this.first = source
        this.second = providerRef
        this.third = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Strips the alignment patterns from [bitMatrix] and keeps the matching symbol version.
     */
    @Throws(FormatException::class)
    constructor(bitMatrix: BitGrid) {
        // Only even heights from 8 to 144 with an even width are accepted; every other size ends
        // in a FormatException.
        this.kind = 24
        val height = bitMatrix.height
        if (height >= 8 && height <= 144) {
            val oddHeight = height and 1
            if (oddHeight == 0) {
                val width = bitMatrix.width
                // Once the height is known to be even, only an odd width can trigger this
                // exception.
                if (oddHeight != 0 || (width and 1) != 0) {
                    throw FormatException.getFormatInstance()
                }
                // The first of the 48 versions whose rows and columns both equal the grid size is
                // used; when none matches, the FormatException after the loop is thrown.
                val versions = SymbolVersion.ALL
                for (index in 0 until 48) {
                    val version = versions[index]
                    val rows = version.rows
                    if (rows == height) {
                        val columns = version.columns
                        if (columns == width) {
                            this.third = version
                            if (bitMatrix.height != rows) {
                                throw IllegalArgumentException("Dimension of bitMatrix must match the version size")
                            }
                            val regionRows = version.regionRows
                            val regionRowCount = rows / regionRows
                            val regionColumns = version.regionColumns
                            val regionColumnCount = columns / regionColumns
                            // The extracted grid has only the data regions, since each region is
                            // surrounded by a border one module wide; with six rows per region and
                            // two region rows, source rows 1 to 6 and 9 to 14 become rows 0 to 5
                            // and 6 to 11, while rows 0, 7, 8 and 15 are skipped.
                            val extracted = BitGrid(regionColumnCount * regionColumns, regionRowCount * regionRows)
                            for (regionRow in 0 until regionRowCount) {
                                val rowOffset = regionRow * regionRows
                                for (regionColumn in 0 until regionColumnCount) {
                                    val columnOffset = regionColumn * regionColumns
                                    for (i in 0 until regionRows) {
                                        // Each earlier region spans regionRows plus 2 source rows,
                                        // and the extra 1 skips the top border row of the current
                                        // region.
                                        val readRow = (regionRows + 2) * regionRow + 1 + i
                                        val writeRow = rowOffset + i
                                        for (j in 0 until regionColumns) {
                                            // BitGrid get and set take the column first and the
                                            // row second.
                                            if (bitMatrix.get((regionColumns + 2) * regionColumn + 1 + j, readRow)) {
                                                extracted.set(columnOffset + j, writeRow)
                                            }
                                        }
                                    }
                                }
                            }
                            // first holds the data bits read by readModule, second starts empty
                            // and records every module read, and third keeps the matched version.
                            this.first = extracted
                            this.second = BitGrid(extracted.width, extracted.height)
                            return
                        }
                    }
                }
                throw FormatException.getFormatInstance()
            }
        }
        throw FormatException.getFormatInstance()
    }

    /**
     * Kind 2 keeps the classifier, its argument list and an optional outer handler of the same
     * class.
     */
    constructor(
        classifierDescriptor: Classifier,
        arguments: List<*>,
        t: MultiHandler?
    ) {
        this.kind = 2
        this.first = classifierDescriptor
        this.second = arguments
        this.third = t
    }

    /**
     * Kind 11: first collects entries that applyValues puts into the value map, second collects
     * field values filled by putFieldValue, and third is that value map.
     */
    constructor(values: ValueMap?) {
        this.kind = 11
        this.first = FieldTable.create()
        this.second = FieldTable.create()
        this.third = values
    }

    /**
     * Kind 19 stores its arguments in reverse slot order, with the node in first and the owner in
     * third.
     */
    constructor(owner: GraphOwner?, model: GraphModel?, node: GraphNode?) {
        this.kind = 19
        this.third = owner
        this.second = model
        this.first = node
    }

    /**
     * The locale is kept only when the loader's f flag is set, so d() sees null otherwise; the
     * name argument is not stored.
     */
    constructor(loader: x_2, name: String?, locale: Locale?, second: Any?) {
        this.kind = 15
        this.third = loader
        this.first = if (!loader.f) null else locale
        this.second = second
    }

    /**
     * Groups items into collections inside container: third maps an item to its key, first creates
     * the collection for a key not yet seen, and second maps the item to the stored value; with
     * key mapper "length", the items "ab" and "cd" share key 2, so one collection is created and
     * both values go into it.
     */
    override fun accept(container: Any?, item: Any?) {
        val map = container as MutableMap<Any?, Any?>
        // key
        val key = (third as Mapper<Any?, Any?>).apply(item)
        // 取 value
        var list = map[key] as MutableCollection<Any?>?
        // 如果没有 value 则创建之
        if (list == null) {
            list = (first as Mapper<Any?, Any?>).apply(key) as MutableCollection<Any?> // key 对应的 value
            map[key] = list
        }
        list.add((second as Mapper<Any?, Any?>).apply(item)) // 添加 value
    }

    /**
     * first supplies the service and third a ProviderRef whose value is a ContextHolder; both are
     * needed to build the update manager.
     */
    override fun provide(): Any {
        val updateInfo = (this.first as InstanceProvider<*>).provide()
        (this.second as InstanceProvider<*>).provide() as AppUpdateManager
        val context = ((this.third as ProviderRef).value as ContextHolder).value as Context
        return com.google.android.play.core.appupdate.AppUpdateManagerImpl(updateInfo as com.google.android.play.core.appupdate.AppUpdateService, context)
    }

    /**
     * Appends a new name/value holder to the end of the chain.
     */
    fun addValue(value: Any?, name: String?) {
        // The new node is linked from the current tail before this.third moves to it; reversing
        // these two steps would leave the node unreachable from the head.
        val holder = MultiHandler(4, false)
        (this.third as MultiHandler).third = holder
        this.third = holder
        holder.second = value
        holder.first = name
    }

    /**
     * Always false for this role; the remaining getters b, c, g, i, j, k, l and m forward to the
     * delegate in third, and h returns second as an Int.
     */
    override fun a(): Boolean {
        return false
    }

    override fun b(): Boolean {
        return (third as e6).b()
    }

    override fun c(): Int {
        return (third as e6).c()
    }

    /**
     * Only kind 6 can be copied: the new handler clones first again, derives its own second from
     * that copy, and clones each event in the list; every other kind throws
     * CloneNotSupportedException.
     */
    @Throws(CloneNotSupportedException::class)
    fun clone(): Any {
        if (kind == 6) {
            val thisNew = MultiHandler((first as com.google.android.gms.internal.measurement.MeasurementEvent).clone())
            (third as ArrayList<com.google.android.gms.internal.measurement.MeasurementEvent>).forEach {
                (thisNew.third as ArrayList<Any?>).add(it.clone())
            }
            return thisNew
        }
        throw CloneNotSupportedException()
    }

    override fun d(): a6? {
        // first, when set, takes priority over the delegate's value; a null first falls through to
        // third.
        val format = first as a6?
        return format ?: (third as e6).d()
    }

    /**
     * Nothing is reported when no listener is stored; a result code that is missing or not an Int
     * becomes 0, and a description that is not a String becomes "".
     */
    override fun onFail(bundle: com.huawei.location.lite.common.chain.Data) {
        val callback = third as com.huawei.location.lite.common.util.filedownload.IDownloadResult?
        if (callback != null) {
            val code = bundle.mValues["download_result_code_key"]
            val codeValue = if (code is Int) code else 0
            val desc = bundle.mValues["download_result_desc_key"]
            callback.onFail(codeValue, if (desc is String) desc else "")
        }
    }

    /**
     * A missing listener or an entity that is not a DownLoadFileBean is only logged; a correct
     * entity without a File under "download_file" returns silently without calling the listener.
     */
    override fun onSuccess(bundle: com.huawei.location.lite.common.chain.Data) {
        LocationLog.info("DownLoadFileManager", "download file Success.")
        val message: String
        if ((third as com.huawei.location.lite.common.util.filedownload.IDownloadResult?) == null) {
            message = "iDownloadResult is empty.please setting"
        } else {
            val entity = bundle.a("download_entity")
            if (entity is DownLoadFileBean) {
                val files = bundle.mValues
                if (Collections.unmodifiableMap(files)["download_file"] is File) {
                    val file = Collections.unmodifiableMap(files)["download_file"] as File
                    (third as com.huawei.location.lite.common.util.filedownload.IDownloadResult).onSuccess(entity, file)
                }
                return
            }
            message = "return data exception"
        }
        LocationLog.error("DownLoadFileManager", message)
    }

    override fun g(): Boolean {
        return (third as e6).g()
    }

    override fun h(): Int {
        return second as Int
    }

    override fun i(): r1_2? {
        return (third as e6).i()
    }

    override fun j(): Int {
        return (third as e6).j()
    }

    override fun k(): Int {
        return (third as e6).k()
    }

    override fun l(): freemarker.core.h? {
        return (third as e6).l()
    }

    override fun m(): Int {
        return (third as e6).m()
    }

    /**
     * All three slots must be non-empty strings, and the result joins them with dots: "h", "p" and
     * "s" give "h.p.s"; otherwise a UcsException with code 2001 is thrown.
     */
    @Throws(UcsException::class)
    fun getJws(): String {
        if (TextUtils.isEmpty(first as String?) || TextUtils.isEmpty(second as String?) || TextUtils.isEmpty(third as String?)) {
            throw UcsException(2001L, "get  AppAuthtication JWS is empty...")
        }
        return getSignString() + "." + (third as String)
    }

    /**
     * Stores the downloaded component file and its cache metadata.
     */
    @Throws(UcsException::class)
    fun handleResponse(response: NetworkResponse, helper: CdnRequestHelper?) {
        // Three outcomes: success stores the body, cache headers and file; 304 only refreshes the
        // query time; every other status is logged and ends without an exception.
        val successful = response.isSuccessful
        val context = second as Context
        if (successful) {
            com.google.android.play.core.appupdate.c_2.b(context, response.body)
            val headers = response.headers
            UcsLog.debug("LocalCDNFile", "Update local meta data : ucscomponent")
            // Only the first value of each header list is stored, and a missing header leaves its
            // earlier stored value in place.
            if (headers.containsKey("etag")) {
                UcsLog.debug("LocalCDNFile", "Update local meta data -etag: ucscomponent")
                LocalPrefs.putString(context, "ETag_ucscomponent", headers["etag"]!![0])
            }
            if (headers.containsKey("last-modified")) {
                UcsLog.debug("LocalCDNFile", "Update local meta data -last-modified: ucscomponent")
                LocalPrefs.putString(context, "Last-Modified_ucscomponent", headers["last-modified"]!![0])
            }
            val currentTimeMillis = System.currentTimeMillis()
            // The query time is recorded after both a successful response and a 304.
            LocalPrefs.getPrefs(context).edit().putLong("Last-Query-Time_ucscomponent_ucscomponent.jws", currentTimeMillis).apply()
            // Device-protected storage can be read before the user unlocks the device, so the file
            // is reachable early in boot.
            val path = "${context.createDeviceProtectedStorageContext().filesDir}/ucscomponent.jws"
            LocalPrefs.putString(context, "ucscomponent.jws", path)
            val body = response.body
            try {
                // A failed write is logged and rethrown as a UcsException with code 1011, after
                // the preferences above have already been updated.
                FileOutputStream(File(path)).use { stream ->
                    stream.write(body.toByteArray(StandardCharsets.UTF_8))
                }
            } catch (e: IOException) {
                UcsLog.error(
                    "KeyComponentLocalHandler",
                    y3_2.a("Write file data failed : ").append(e.message).toString()
                )
                throw UcsException(1011L, y3_2.a("Write file data failed : ").append(e.message).toString())
            }
        } else if (response.code == 304) {
            UcsLog.info("KeyComponentManger", "file data has not modified!")
            val currentTimeMillis = System.currentTimeMillis()
            LocalPrefs.getPrefs(context).edit().putLong("Last-Query-Time_ucscomponent_ucscomponent.jws", currentTimeMillis).apply()
            com.google.android.play.core.appupdate.c_2.a(context)
        } else {
            UcsLog.info("KeyComponentManger", "file data update failed And statusCode = {0}", response.code)
        }
    }

    /**
     * Kind 26 uses RxJava 2 and schedules the error with zero delay; every other kind uses RxJava
     * 3 and waits b only when the holder's e flag is set, otherwise 0.
     */
    override fun onError(e: Throwable?) {
        when (kind) {
            26 -> {
                val delay = third as k_2
                // The scheduled task replaces the subscription that onSubscribe put into the same
                // slot.
                val disposable = delay.e.d(DeliveryTask(16, this, e), 0L, delay.d_3)
                DisposableSlots.replace(first as DisposableSlot, disposable)
            }
            else -> {
                val delay = third as io.reactivex.rxjava3.internal.operators.single.g
                val handle = delay.d.d(
                    io.reactivex.rxjava3.internal.operators.single.f(this, e, 0),
                    if (delay.e) delay.b else 0L,
                    delay.c
                )
                HandleSlots.replace(first as HandleSlot, handle)
            }
        }
    }

    /**
     * third must be the upgrader, and the two strings in first and second are passed on when the
     * file download finishes.
     */
    override fun onFinish() {
        (third as OadUpgrader).onFileDownloaded(
            first as String?,
            second as String?
        )
    }

    override fun onProgress(progress: Float) {
        // Progress is dropped when no check listener is set.
        val listener = (third as OadUpgrader).checkListener as OnUpdateCheckListener?
        if (listener != null) {
            listener.onDownLoadOadFile(progress)
        }
    }

    /**
     * Unlike onError, kind 26 delays success by the holder's c value, and the RxJava 3 path always
     * waits b.
     */
    override fun onSuccess(t: Any?) {
        when (kind) {
            26 -> {
                val delay = third as k_2
                val disposable = delay.e.d(DeliveryTask(17, this, t), delay.c, delay.d_3)
                DisposableSlots.replace(first as DisposableSlot, disposable)
            }
            else -> {
                val delay = third as io.reactivex.rxjava3.internal.operators.single.g
                val handle = delay.d.d(
                    io.reactivex.rxjava3.internal.operators.single.f(this, t, 1),
                    delay.b,
                    delay.c
                )
                HandleSlots.replace(first as HandleSlot, handle)
            }
        }
    }

    /**
     * Downloads the component file, sending cache headers unless [fullDownload] is set.
     */
    @Synchronized
    @Throws(UcsException::class)
    fun updateFromCdn(fullDownload: Boolean, helper: CdnRequestHelper?) {
        // fullDownload set sends no cache headers, so the server has to return the whole file;
        // otherwise the stored ETag and Last-Modified let it answer 304. An IOException ends in a
        // throw with code 1010, while a UcsException from handleResponse passes through unchanged.
        UcsLog.info("KeyComponentManger", "start download C1 file from Service")
        try {
            val emptyHeaders = HashMap<String, String>()
            val headers = if (!fullDownload) CdnRequestHelper.cacheHeaders(second as Context) else emptyHeaders
            val domain = (third as CdnConfig).getDomain()
            UcsLog.info("KeyComponentManger", "updateFileFromCDN domain is {0}", domain)
            val request = NetworkRequest(domain, headers)
            handleResponse((first as NetworkCapability).get(request), helper)
            UcsLog.info("KeyComponentManger", "updateFileFromCDN OK")
        } catch (e: IOException) {
            val message = y3_2.a("Update file data get IOException，exception: ").append(e.message).toString()
            throw a4_2.a("KeyComponentManger", message, arrayOf<Any>(), 1010L, message)
        }
    }

    /**
     * first and second must both be non-empty; "h" and "p" give "h.p", and that string is the
     * prefix of getJws.
     */
    @Throws(UcsException::class)
    fun getSignString(): String {
        if (TextUtils.isEmpty(first as String?) || TextUtils.isEmpty(second as String?)) {
            throw UcsException(2001L, "Get AppAuthtication signStr error")
        }
        return (first as String) + "." + (second as String)
    }

    /**
     * A null value writes nothing; encoders are looked up by the exact runtime class, so a
     * subclass without its own entry raises EncodingException.
     */
    @Throws(IOException::class)
    fun encode(value: Any?, stream: ByteArrayOutputStream?) {
        ProtoWriterContext.DEFAULT
        val valueEncoders = this.second as HashMap<*, *>
        val typeEncoders = this.first as HashMap<*, *>
        val fallback = this.third as FallbackEncoder?
        val context = ProtoWriterContext(stream, typeEncoders, valueEncoders, fallback)
        if (value != null) {
            val encoder: BaseEncoder? = typeEncoders[value.javaClass] as TypeEncoder?
            if (encoder == null) {
                throw EncodingException("No encoder for " + value.javaClass)
            }
            encoder.encode(value, context)
        }
    }

    /**
     * The row taken at index is turned into an object of the class stored in third through first.
     */
    fun getObject(index: Int, results: OsResults): Any? {
        val row = results.f(index)
        return (first as io.realm.e).f(third as Class<*>, row)
    }

    /**
     * Resolves a template name, trying each parent directory for a "*" path step.
     */
    fun lookup(name: String): b0_2 {
        // Names must be relative; a leading slash is rejected before any lookup.
        if (name.startsWith("/")) {
            throw IllegalArgumentException("Non-normalized name, starts with \"/\": " + name)
        }
        val loader = third as x_2
        val starIndex = name.indexOf('*')
        var result: b0_2 = freemarker.cache.z_2.a
        // Without '*' the name is looked up once, and a missing source returns the default result.
        if (starIndex == -1) {
            val source = loader.c(name)
            if (source != null) {
                result = a0_2(name, source)
            }
        } else {
            val tokenizer = StringTokenizer(name, "/")
            val parts = ArrayList<String>()
            var starPart = -1
            while (tokenizer.hasMoreTokens()) {
                val part = tokenizer.nextToken()
                if (part == "*") {
                    if (starPart != -1) {
                        parts.removeAt(starPart)
                    }
                    starPart = parts.size
                }
                parts.add(part)
            }
            if (starPart != -1) {
                // The parts before the star become the prefix and those after it the suffix, which
                // is then tried under shorter and shorter prefixes.
                val prefix = x_2.b(0, parts, starPart)
                var suffix = x_2.b(starPart + 1, parts, parts.size)
                if (suffix.endsWith("/")) {
                    suffix = androidx.constraintlayout.core.a_2.g(1, 0, suffix)
                }
                val builder = StringBuilder(name.length)
                builder.append(prefix)
                var length = prefix.length
                while (true) {
                    builder.append(suffix)
                    val path = builder.toString()
                    val source = loader.c(path)
                    if (source != null) {
                        return a0_2(path, source)
                    }
                    if (length == 0) {
                        return result
                    }
                    // Steps back to the previous '/' in the prefix: with prefix "a/b/" the builder
                    // is cut to "a/b/", then "a/", then empty, and after the try with an empty
                    // prefix the loop returns the default.
                    length -= 2
                    length = prefix.lastIndexOf('/', length) + 1
                    builder.setLength(length)
                }
            }
            // Reached when '*' only occurs inside a step, as in "a*b/c", so the name is looked up
            // unchanged.
            val source = loader.c(name)
            if (source != null) {
                result = a0_2(name, source)
            }
        }
        return result
    }

    /**
     * Kind 5 prints the list name followed by braces, as in "name{a=1, 2}", where a node without a
     * name shows only its value; every other kind uses the default object text.
     */
    override fun toString(): String {
        if (kind == 5) {
            val sb = StringBuilder(32)
            sb.append(first as String?)
            sb.append('{')
            // Starts after the head node, which holds no entry.
            var prev: MultiHandler? = (second as MultiHandler).third as MultiHandler?
            var sep = ""
            while (prev != null) {
                val value = prev.second
                val nam = prev is com.google.android.gms.internal.fido.a_2
                sb.append(sep)
                val name = prev.first as String?
                if (name != null) {
                    sb.append(name)
                    sb.append('=')
                }

                // Arrays are wrapped and printed with deepToString, then the outer brackets are
                // cut off: an int array of 1 and 2 gives "[[1, 2]]", printed as "[1, 2]".
                if (value != null && value.javaClass.isArray) {
                    val str = Arrays.deepToString(arrayOf(value))
                    sb.append(str, 1, str.length - 1)
                } else {
                    sb.append(value)
                }

                sep = ", "
                prev = prev.third as MultiHandler?

            }
            sb.append('}')
            return sb.toString()
        }
        return super.toString()
    }

    /**
     * When the reference's a() is false, null is delivered together with the wrapper.
     */
    fun dispatchChange(wrapper: LongPointerWrapper) {
        val reference = first as io.realm.kotlin.internal.i
        val updated = if (reference.a()) reference.d((second as f2_2).l().G()) else null
        (third as ChangeReceiver).deliver(updated, wrapper)
    }

    /**
     * Values accumulate per field: the first call creates the entry with its type, and later calls
     * append to it.
     */
    fun putFieldValue(field: Field, type: Class<*>, value: Serializable) {
        val table = this.second as FieldTable
        var entry = table.get(field) as FieldEntry?
        if (entry == null) {
            entry = FieldEntry(type)
            table.put(field, entry)
        }
        // A field must always be given the same Class object; a different type fails this check.
        Assertions.check(type === entry.type)
        entry.values.add(value)
    }

    /**
     * Maps a position that may lie outside the symbol back inside it, marks it as read in second,
     * and returns its bit from first.
     */
    fun readModule(row: Int, column: Int, numRows: Int, numColumns: Int): Boolean {
        var moduleRow = row
        var moduleColumn = column
        // A negative row wraps to the bottom and shifts the column: with 10 rows, (10 + 4) and 7
        // is 6, so row -1 becomes 9 and the column moves by -2; with 12 rows the shift is +4.
        if (moduleRow < 0) {
            moduleRow += numRows
            moduleColumn += 4 - ((numRows + 4) and 7)
        }
        // A negative column wraps to the right edge; with 12 columns, (12 + 4) and 7 is 0, so the
        // row moves down by 4.
        if (moduleColumn < 0) {
            moduleColumn += numColumns
            moduleRow += 4 - ((numColumns + 4) and 7)
        }
        // Only a row that has wrapped past the bottom is corrected here.
        if (moduleRow >= numRows) {
            moduleRow -= numRows
        }
        (second as BitGrid).set(moduleColumn, moduleRow)
        return (first as BitGrid).get(moduleColumn, moduleRow)
    }

    /**
     * Reads the eight modules of a character placed around ([row], [column]).
     */
    fun readCharacter(row: Int, column: Int, numRows: Int, numColumns: Int): Int {
        // Reads two modules from row - 2, three from row - 1 and three from row, with the first
        // read ending in the top bit; only the last module set gives 1, only the first gives 128.
        var bits = 0
        if (readModule(row - 2, column - 2, numRows, numColumns)) {
            bits = bits or 1
        }
        bits = bits shl 1
        if (readModule(row - 2, column - 1, numRows, numColumns)) {
            bits = bits or 1
        }
        bits = bits shl 1
        if (readModule(row - 1, column - 2, numRows, numColumns)) {
            bits = bits or 1
        }
        bits = bits shl 1
        if (readModule(row - 1, column - 1, numRows, numColumns)) {
            bits = bits or 1
        }
        bits = bits shl 1
        if (readModule(row - 1, column, numRows, numColumns)) {
            bits = bits or 1
        }
        bits = bits shl 1
        if (readModule(row, column - 2, numRows, numColumns)) {
            bits = bits or 1
        }
        bits = bits shl 1
        if (readModule(row, column - 1, numRows, numColumns)) {
            bits = bits or 1
        }
        bits = bits shl 1
        if (readModule(row, column, numRows, numColumns)) {
            bits = bits or 1
        }
        return bits
    }

    /**
     * Copies the collected values into the value map and writes them to their fields.
     */
    fun applyValues() {
        // The value map must be filled before the field table is written, because FieldWriter
        // receives the map together with each field.
        val table = this.first as FieldTable
        val iterator = l6_2(table, 1).iterator()
        var values: ValueMap
        while (true) {
            val tableIterator = iterator as TableIterator
            val hasNext = tableIterator.hasNext()
            // Assigned before the loop can exit, so values is set even when the first table is
            // empty.
            values = this.third as ValueMap
            if (!hasNext) {
                break
            }
            val entry = tableIterator.next() as Map.Entry<*, *>
            val fieldEntry = entry.value as FieldEntry
            values.put(entry.key, ValueConverter.convert(fieldEntry.values, fieldEntry.type))
        }
        // Each field gets its collected values converted to the recorded type and written through
        // the value map.
        val fieldTable = this.second as FieldTable
        val fieldIterator = l6_2(fieldTable, 1).iterator()
        while (true) {
            val tableIterator = fieldIterator as TableIterator
            if (!tableIterator.hasNext()) {
                return
            }
            val entry = tableIterator.next() as Map.Entry<*, *>
            val field = entry.key as Field
            val fieldEntry = entry.value as FieldEntry
            FieldWriter.write(field, values, ValueConverter.convert(fieldEntry.values, fieldEntry.type))
        }
    }

    /**
     * Runs a two-step chain, resolving the URL and then downloading the file, and reports through
     * onSuccess or onFail; a timeout is only logged, and the listener is not called then.
     */
    fun startDownload(location: com.huawei.location.lite.common.util.filedownload.IDownloadResult?) {
        // The listener is stored before the chain runs, because onFail and onSuccess read it from third.
        this.third = location
        val result = com.huawei.location.lite.common.chain.TaskRequest()
        result.maxTimeOut = 120000
        result.e = false
        result.f = UUID.randomUUID().toString()
        // This later assignment is the one the request keeps: 300000 ms.
        result.maxTimeOut = 300000
        val resultBundle = HashMap<String, Any?>()
        // The parameter from first is the only input placed in the bundle.
        resultBundle["download_file_param"] = first as DownloadFileParam?
        val cb = com.huawei.location.lite.common.chain.Data()
        cb.mValues = HashMap(resultBundle)
        result.data = cb
        result.taskFinishCallBack = this
        val chainRequests = ArrayList<Any>()
        // The URL task runs before the download task, which receives the support object from
        // second.
        chainRequests.add(com.huawei.location.lite.common.util.filedownload.DownloadUrlReqTask())
        val ddc = com.huawei.location.lite.common.util.filedownload.DownloadFileTask()
        ddc.iDownloadSupport = second as com.huawei.location.lite.common.util.filedownload.IDownloadSupport?
        chainRequests.add(ddc)
        try {
            val chainManager = ChainRunner()
            val requests = Collections.unmodifiableList(chainRequests)
            chainManager.requests = requests
            chainManager.chainBean = result
            // The callback is taken from result.taskFinishCallBack before it is replaced by the runner, so
            // the outcome is reported back to this handler.
            val chainResponse = result.taskFinishCallBack
            result.taskFinishCallBack = chainManager
            chainManager.latch = CountDownLatch(1)
            if (!requests.isEmpty()) {
                chainManager.proceed()
                // The runner's success flag and result are read right after proceed returns, and
                // each decides which callback receives the result bundle.
                if (chainManager.succeeded) {
                    chainResponse.onSuccess(chainManager.result as com.huawei.location.lite.common.chain.Data)
                } else {
                    chainResponse.onFail(chainManager.result as com.huawei.location.lite.common.chain.Data)
                }
            }
        } catch (e: TaskTimeOutException) {
            // A timeout skips both callbacks, so the listener in third never hears of it.
            LocationLog.error(
                "DownLoadFileManager",
                "download file timeout"
            )
        }
    }
}
