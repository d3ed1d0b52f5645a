/*
 * Gathers many unrelated callback bodies behind one object that implements fourteen listener,
 * continuation and subscriber interfaces. The int kind, fixed at construction, picks the branch
 * that runs in the callbacks that have more than one. The three captured fields hold the values
 * each branch needs and are cast only when the callback fires, so every creator must pair a kind
 * with objects of the matching types. The largest part is event storage. execute builds a kind-13
 * instance and runs it in the store's transaction to insert an event with its payload chunks and
 * metadata, then schedules delivery. Kind 14 reads such rows back into PersistedEvent objects, and
 * the default apply branch turns drop-count rows into ClientMetrics. The remaining callbacks pass
 * config fetches, messaging tokens, in-app analytics, rollouts state, firmware updates and picker
 * or list clicks on to their targets.
 */
package app.dispatch

import analytics.AnalyticsConnector
import analytics.AnalyticsConnectorListener
import android.app.ActivityManager
import android.bluetooth.BluetoothDevice
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.FragmentTransitionSupport
import androidx.transition.Transition
import androidx.work.ListenableFutureKt
import campaignproto.DismissType
import campaignproto.DismissTypeProto
import campaignproto.RenderErrorReason
import campaignproto.RenderErrorReasonProto
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.inappmessaging.CampaignAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.huawei.agconnect.remoteconfig.ConfigValues
import com.jieli.jl_fatfs.interfaces.OnFatFsOpResultListener
import com.jieli.jl_rcsp.interfaces.watch.OnUpdateResourceCallback
import com.jieli.jl_rcsp.watch.fatfs.FatFsWatch
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.ItemSelectBean
import com.dradanor.orunningplus.databinding.ActivityAppNotificationBinding
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningAddPointsBinding
import com.dradanor.orunningplus.databinding.ActivityBreastDetectionBinding
import com.dradanor.orunningplus.databinding.ActivityCustomDiaChildBinding
import com.dradanor.orunningplus.databinding.ActivityNewCustomDialBinding
import com.dradanor.orunningplus.databinding.ActivityPlanShareBinding
import com.dradanor.orunningplus.databinding.ActivityTaskSettingBinding
import com.dradanor.orunningplus.databinding.ActivityWeightAddBinding
import com.dradanor.orunningplus.function.appNotification.AppNotificationActivity
import com.dradanor.orunningplus.function.appNotification.AppNotificationTransaction
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity
import debug.DebugLog
import com.dradanor.orunningplus.function.childTask.TaskSettingActivity
import com.dradanor.orunningplus.function.diaChildDesign.DiaChildCustomActivity
import com.dradanor.orunningplus.function.dialNewDesign.DialScaleAdapter
import com.dradanor.orunningplus.function.dialNewDesign.DialScaleItem
import com.dradanor.orunningplus.function.dialNewDesign.PointerFragment
import com.dradanor.orunningplus.function.dialNewDesign.ScaleItemClickListener
import com.dradanor.orunningplus.function.main.limitRemind.AddLimitRemindActivity
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity
import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity
import com.dradanor.orunningplus.function.plan.share.PlanShareActivity
import com.dradanor.orunningplus.function.plan.share.ShareDataColorAdapter
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningAddPointActivity
import com.dradanor.orunningplus.function.weight.WeightAddActivity
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import com.pritezo.fitcloud.sdk.exception.FcDfuException
import configcache.ConfigContainer
import configcache.RealtimeHttpClient
import configclient.ActivatePutContinuation
import configclient.RemoteConfigClient
import kotlin.coroutines.CoroutineContext
import deferred.ProviderHandler
import deferred.ValueProvider
import dfu.DfuManager
import dfu.DfuProgressListener
import dfuaction.DfuCancelAction
import dfuerror.DfuErrors
import encoding.Encoding
import eventstore.EventStore
import eventstore.EventStoreConfig
import eventstore.PersistedEvent
import eventstore.StoreFunction
import eventstore.TimeWindowReader
import hmstasks.CompletionListener
import hmstasks.HmsTask
import hmstasks.HmsTaskSource
import hmstasks.SuccessListener
import hmstasksimpl.HmsTaskImpl
import kotlin.jvm.internal.Ref
import inappmessaging.AnalyticsHandleProxy
import inappmessaging.CampaignMetricsLogger
import installations.AuthToken
import interop.RolloutsStateSubscriber
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.internal.operators.observable.d1_2
import kotlinx.coroutines.CoroutineStart
import com.dradanor.orunningplus.utils.Logger
import metrics.ClientMetrics
import metrics.DropReason
import metrics.GlobalMetrics
import metrics.LogEventDropped
import metrics.LogSourceMetrics
import metrics.StorageMetrics
import metrics.TimeWindow
import model.InAppMessage
import priority.PriorityMapping
import rollouts.RolloutsSubscription
import rolloutsdispatch.RolloutsNotifier
import rolloutsstate.RolloutsStateFactory
import scheduling.EventScheduler
import data.RealmHolder
import sync.CriticalSection
import taskutil.Tasks
import tasks.Continuation
import tasks.OnSuccessListener
import tasks.SuccessContinuation
import tasks.Task
import tasks.TaskCompletionSource
import transport.EncodedPayload
import transport.EventInternal
import transport.EventInternalBuilder
import transport.TransportContext
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.text.DecimalFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import no.nordicsemi.android.dfu.DfuServiceController
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

/**
 * Shared callback object; [kind] selects which behaviour each callback runs.
 */
class TaskDispatcher2 : SuccessContinuation<Any?, Any?>, CancellationSignal.OnCancelListener,
    CallbackToFutureAdapter.Resolver<Any?>, CompletionListener<Any?>, OnFatFsOpResultListener<Any?>,
    OnOptionsSelectListener, BaseQuickAdapter.OnItemClickListener, CriticalSection<Any?>, StoreFunction<Any?, Any?>,
    Continuation<Any?, Any?>, OnSuccessListener<Any?>, ProviderHandler<Any?>, SuccessListener<Any?>,
    ObservableOnSubscribe<Any> {

    /**
     * Picks the branch in apply, attachCompleter, then(Task), onItemClick, onOptionsSelect and
     * onSuccess, and the other callbacks ignore it. Any value without an explicit branch falls to
     * that method's else branch, so an unexpected kind runs the default behaviour instead of
     * failing.
     */
    @JvmField
    val kind: Int
    /**
     * The runtime types of these three fields depend on kind. Each branch casts them with as, so a
     * kind paired with the wrong objects throws ClassCastException only when that callback runs,
     * not at construction.
     */
    @JvmField
    val primary: Any?
    @JvmField
    val secondary: Any?
    @JvmField
    val tertiary: Any?

    constructor(kind: Int, tertiary: String?, primary: Any?, secondary: Any?) {
        // Stores the arguments as given. This overload takes kind first and types tertiary as
        // String.
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Sets the same fields in a different order with tertiary untyped. execute calls it as
     * TaskDispatcher2(store, event, 13, destination), which gives primary=store, tertiary=event
     * and secondary=destination, the layout the kind-13 apply branch expects.
     */
    constructor(primary: Any?, tertiary: Any?, kind: Int, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.tertiary = tertiary
        this.secondary = secondary
    }

    /**
     * Holds three StoreFunction behaviours. Kind 13 writes one event and returns its rowid or -1,
     * kind 14 appends PersistedEvent entries built from an events cursor, and any other kind folds
     * a drop-count cursor into a ClientMetrics. arg is the database or cursor supplied by whoever
     * runs the function.
     */
    override fun apply(arg: Any?): Any? {
        // Read once so that the size-limit drop in kind 13 and the reason mapping in the default
        // branch compare against the same constant.
        val codeCacheFull: DropReason = DropReason.CACHE_FULL

        when(kind) {
            13 -> {
                // All inserts below go through the database handed in by the transaction, while
                // the size check queries row.database() directly.
                val database = arg as SQLiteDatabase
                val row: EventStore = primary as EventStore
                // The file size is page_count × page_size. For example, 2,000 pages of 4,096 bytes
                // give 8,192,000 bytes, which is then compared with config.maxStorageSizeBytes.
                val `val`: Long =
                    row.database().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val pageSize =
                    `val` * row.database().compileStatement("PRAGMA page_size").simpleQueryForLong()
                //这里拿到了事件对象
                val eventInternal = tertiary as EventInternal
                //面对存入进来的SQLite数据库达到上限的时候
                if (pageSize >= row.config.maxStorageSizeBytes) {
                    // A full store drops only this event. One drop is recorded as CACHE_FULL under
                    // the event's transport name, and -1 is returned in place of a rowid, so no
                    // row is written.
                    val recordsToDelete = 1L
                    row.recordLogEventDropped(recordsToDelete, codeCacheFull, eventInternal.transportName)
                    return -1L
                } else {
                    //在没有达到上限的保存数据到数据库之中；
                    val destination = secondary as TransportContext
                    // Reuses the id of an existing row for this backend and priority when
                    // getTransportContextId finds one. Otherwise it inserts a new
                    // transport_contexts row and uses the rowid that insert returns.
                    val contextId: Long = EventStore.getTransportContextId(database, destination)
                        ?: run {
                            val contentValues_1 = ContentValues()
                            contentValues_1.put("backend_name", destination.backendName)
                            contentValues_1.put(
                                "priority", PriorityMapping.toInt(destination.priority)
                            )
                            contentValues_1.put("next_request_ms", 0)
                            // Extras are optional. When they are absent the column is left unset.
                            // When present they are stored as Base64 text, and flag 0 selects the
                            // default Base64 alphabet with line breaks.
                            destination.extras?.let {
                                contentValues_1.put("extras", Base64.encodeToString(it, 0))
                            }
                            database.insert("transport_contexts", null, contentValues_1)
                        }
                    val unsafePayload = eventInternal.payload
                    val payloadBytes = unsafePayload.bytes
                    // A payload of at most maxBlobSizePerRow bytes is stored inline in the events
                    // row. A larger one gets an empty payload column with inline=false, and its
                    // bytes go to event_payloads.
                    val inline = payloadBytes.size <= row.config.maxBlobSizePerRow

                    val contentValues = ContentValues()
                    contentValues.put("context_id", contextId)
                    contentValues.put("transport_name", eventInternal.transportName)
                    contentValues.put("timestamp_ms", eventInternal.eventMillis)
                    contentValues.put("uptime_ms", eventInternal.uptimeMillis)
                    contentValues.put("payload_encoding", unsafePayload.encoding.name)
                    contentValues.put("code", eventInternal.code)
                    // Every new event starts with num_attempts 0, whether inline or chunked.
                    contentValues.put("num_attempts", 0)
                    contentValues.put("inline", inline)
                    contentValues.put("payload", if (inline) payloadBytes else ByteArray(0))

                    contentValues.put("product_id", eventInternal.productId)
                    contentValues.put("pseudonymous_id", eventInternal.pseudonymousId)
                    contentValues.put("experiment_ids_clear_blob", eventInternal.experimentIdsClear)
                    contentValues.put("experiment_ids_encrypted_blob", eventInternal.experimentIdsEncrypted)
                    // The rowid returned here keys both the payload chunks and the metadata rows
                    // written next.
                    val newEventId = database.insert("events", null, contentValues)

                    if (!inline) {
                        // Payloads larger than one row are split into ordered chunks
                        val chunks =
                            Math.ceil(
                                payloadBytes.size.toDouble() / row.config.maxBlobSizePerRow
                            ).toInt()
                        // Worked example: with maxBlobSizePerRow 80,000 and a 200,000-byte
                        // payload, ceil(2.5) gives 3 chunks, [0,80000), [80000,160000) and
                        // [160000,200000), with sequence_num 1, 2 and 3. minOf trims the last
                        // chunk to the payload end.
                        for (i in 1..chunks) {
                            val startPos = (i - 1) * row.config.maxBlobSizePerRow
                            val endPos = minOf(i * row.config.maxBlobSizePerRow, payloadBytes.size)
                            val chunk = Arrays.copyOfRange(payloadBytes, startPos, endPos)
                            ContentValues().apply {
                                put("event_id", newEventId)
                                put("sequence_num", i)
                                put("bytes", chunk)
                                database.insert("event_payloads", null, this)
                            }
                        }
                    }

                    // Each metadata entry becomes one event_metadata row for this event. Keys and
                    // values are cast to String, so a non-String entry throws mid-insert.
                    for ((key, value) in Collections.unmodifiableMap(eventInternal.metadata)) {
                        ContentValues().apply {
                            put("event_id", newEventId)
                            put("name", key as String)
                            put("value", value as String)
                            database.insert("event_metadata", null, this)
                        }
                    }

                    // execute reads this rowid back through inTransaction as
                    // insertedRowPrimaryKey.
                    return newEventId
                }
            }
            14->{
                // arg is a cursor over events rows of the one TransportContext in secondary, read
                // by column position: 0 id, 1 transport name, 2 event ms, 3 uptime ms, 4 encoding,
                // 5 inline payload, 6 code, 7 inline flag, 8 product id, 9 pseudonymous id, 10 and
                // 11 experiment id blobs.
                val event =arg as Cursor
                val row_1: EventStore =primary as EventStore
                while(event.moveToNext()){
                    val eventId = event.getLong(0);
                    val inline = event.getInt(7) != 0
                    val builder5 = EventInternalBuilder();
                    builder5.metadata=HashMap();

                    // A null transport name aborts the whole read with NullPointerException. Rows
                    // already added to the list stay there.
                    builder5.transportName = event.getString(1) ?: throw NullPointerException("Null transportName")
                    builder5.eventMillis=event.getLong(2);
                    builder5.uptimeMillis=event.getLong(3);
                    if(inline){
                        val encpding= event.getString(4);
                        // A null encoding column falls back to EventStore.PROTOBUF_ENCODING. The
                        // non-inline path applies the same rule.
                        val payloadEncoding = if(encpding== null) EventStore.PROTOBUF_ENCODING else Encoding(encpding)
                        builder5.payload= EncodedPayload(payloadEncoding, event.getBlob(5));
                    }else{
                        val encodingName=event.getString(4);
                        val encoding = if(encodingName== null) EventStore.PROTOBUF_ENCODING else Encoding(encodingName)
                        // Non-inline payloads are rebuilt from event_payloads ordered by
                        // sequence_num, the same 1-based order in which kind 13 wrote the chunks.
                        val cursor = row_1.database().query(
                            "event_payloads", arrayOf("bytes"), "event_id = ?", arrayOf(eventId.toString()),
                            null, null, "sequence_num"
                        );
                        val bytes:ByteArray;
                        try {
                            val chunks = ArrayList<ByteArray>()
                            // Works in two passes. The first collects the chunks and sums their
                            // sizes, and the second copies each chunk into one array at a running
                            // offset. Chunks of 80,000, 80,000 and 40,000 bytes land at offsets 0,
                            // 80,000 and 160,000 of a 200,000-byte array. If there are no chunk
                            // rows the payload is empty.
                            var totalLength = 0
                            while (cursor.moveToNext()) {
                                val blob = cursor.getBlob(0)
                                chunks.add(blob)
                                totalLength += blob.size
                            }

                            // 创建一个新的ByteArray来存放所有连接后的字节
                            val result = ByteArray(totalLength)
                            var currentPos = 0
                            for (chunk in chunks) {
                                System.arraycopy(chunk, 0, result, currentPos, chunk.size)
                                currentPos += chunk.size
                            }
                            bytes = result;
                        } finally {
                            // The chunk cursor is closed even when reading a blob throws.
                            cursor.close()
                        }
                        builder5.payload= EncodedPayload(encoding,bytes);
                    }
                    // Optional columns are copied only when not NULL, so the builder keeps its
                    // defaults for missing values.
                    if (!event.isNull(6)) {
                        builder5.code= event.getInt(6);
                    }
                    if (!event.isNull(8)) {
                        builder5.productId= event.getInt(8);
                    }
                    if (!event.isNull(9)) {
                        builder5.pseudonymousId= event.getString(9);
                    }
                    if (!event.isNull(10)) {
                        builder5.experimentIdsClear= event.getBlob(10);
                    }
                    if (!event.isNull(11)) {
                        builder5.experimentIdsEncrypted = event.getBlob(11);
                    }

                    (tertiary as ArrayList<Any?>).add(PersistedEvent(eventId, (secondary as TransportContext),builder5.build() ));
                }
                // Results go to the list in tertiary in cursor order, and nothing is returned.
                return null;
            }
            else-> {
                // arg is a cursor of (backend name, reason number, event count) rows. primary is
                // the store, tertiary a map from backend name to its drop list, and secondary the
                // ClientMetricsBuilder being filled.
                val cursor=arg as Cursor;
                val store=primary as EventStore;

                while(cursor.moveToNext()){
                    val backendName=cursor.getString(0);
                    val reasonNumber=cursor.getInt(1);

                    // Maps the stored number back to a DropReason. REASON_UNKNOWN's own number
                    // skips the chain. An unmatched number is logged and also kept as
                    // REASON_UNKNOWN.
                    var dropReason= DropReason.REASON_UNKNOWN;
                    if (reasonNumber != dropReason.number) {
                        if (reasonNumber == DropReason.MESSAGE_TOO_OLD.number) {
                            dropReason = DropReason.MESSAGE_TOO_OLD
                        } else if (reasonNumber == codeCacheFull.number) {
                            dropReason = DropReason.CACHE_FULL
                        } else if (reasonNumber == DropReason.PAYLOAD_TOO_BIG.number) {
                            dropReason = DropReason.PAYLOAD_TOO_BIG
                        } else if (reasonNumber == DropReason.MAX_RETRIES_REACHED.number) {
                            dropReason = DropReason.MAX_RETRIES_REACHED
                        } else if (reasonNumber == DropReason.INVALID_PAYLOD.number) {
                            dropReason = DropReason.INVALID_PAYLOD
                        } else if (reasonNumber == DropReason.SERVER_ERROR.number) {
                            dropReason = DropReason.SERVER_ERROR
                        } else {
                            Logger.log(reasonNumber, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN")
                        }
                    }

                    val eventCount = cursor.getLong(2);
                    // Groups rows by backend. The first row for a name creates and registers its
                    // list, and later rows with that name append to it.
                    var logEventDroppedList = (tertiary as HashMap<String, ArrayList<LogEventDropped>>)[backendName]

                    if (logEventDroppedList == null) {
                        logEventDroppedList = ArrayList<LogEventDropped>()
                        (tertiary as HashMap<String, ArrayList<LogEventDropped>>)[backendName] = logEventDroppedList
                    }

                    logEventDroppedList.add(LogEventDropped(eventCount, dropReason));
                }

                var globalDropMap_1 = tertiary as HashMap<String,ArrayList<LogEventDropped>>;
                // Adds one LogSourceMetrics per backend, holding an unmodifiable view of that
                // backend's drop list. The builder receives them in the map's iteration order.
                for ((backendName_2, dropEvents) in globalDropMap_1) {
                    ((secondary as ClientMetricsBuilder).logSourceMetrics as ArrayList<Any?>).add(
                        LogSourceMetrics(backendName_2, Collections.unmodifiableList(dropEvents))
                    )
                }

                // The store's current wall-clock time is captured once and given to
                // TimeWindowReader together with the cursor of the last upload time.
                val lastEventTimeMs_1 = store.wallClock.time

                val database_3 = store.database()
                // The single-row read of last_metrics_upload_ms runs in its own transaction.
                // setTransactionSuccessful is reached only if tryWithCursor returns, and
                // endTransaction runs in every case.
                database_3.beginTransaction()
                var lastMetricsUploadEventBuilder_1: TimeWindow;
                try {
                    val cursorGlobal_1 = database_3.rawQuery(
                        "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                        arrayOf<String>()
                    )
                    val currentTimeMsSupplier_1 = TimeWindowReader(lastEventTimeMs_1)
                    lastMetricsUploadEventBuilder_1 = EventStore.tryWithCursor(
                        cursorGlobal_1,
                        currentTimeMsSupplier_1 ) as TimeWindow;
                    database_3.setTransactionSuccessful()
                } finally {
                    database_3.endTransaction()
                }
                (secondary as ClientMetricsBuilder).window = lastMetricsUploadEventBuilder_1
                (secondary as ClientMetricsBuilder).globalMetrics = GlobalMetrics(
                    StorageMetrics(
                        store.database().compileStatement("PRAGMA page_count").simpleQueryForLong()
                                * store.database().compileStatement("PRAGMA page_size").simpleQueryForLong(),
                        EventStoreConfig.DEFAULT.maxStorageSizeBytes
                    )
                )
                (secondary as ClientMetricsBuilder).appNamespace = store.packageName.get() as String

                // Builds the result from the four builder fields. The storage figure uses the
                // current page_count × page_size against EventStoreConfig.DEFAULT's limit, and the
                // log source list is exposed read-only.
                return ClientMetrics(
                    (secondary as ClientMetricsBuilder).window as TimeWindow,
                    Collections.unmodifiableList((secondary as ClientMetricsBuilder).logSourceMetrics as ArrayList<Any?>),
                    (secondary as ClientMetricsBuilder).globalMetrics as GlobalMetrics,
                    (secondary as ClientMetricsBuilder).appNamespace as String)
            }
        }
    }

    /**
     * Resolver for CallbackToFutureAdapter. Kind 2 passes an executor, a String and a Function0 to
     * ListenableFutureKt.d. Any other kind passes a coroutine context, a start mode and a
     * Function2 to ListenableFutureKt.b. The completer goes with them, so those calls decide how
     * the future completes.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when(kind){
            2-> return ListenableFutureKt.d(primary as Executor, tertiary as String, secondary as Function0<*>, completer)
            else->return ListenableFutureKt.b(primary as CoroutineContext, tertiary as CoroutineStart, secondary as Function2<*, *, *>, completer);
        }
    }

    /**
     * Critical section for the scheduler. It logs the request, stores the event through a kind-13
     * apply inside store.inTransaction, and only after that asks the work scheduler to schedule
     * the destination.
     */
    override fun execute(): Any? {
        val holder: EventScheduler=this.primary as EventScheduler;
        val store=holder.eventStore as EventStore;
        val destination=tertiary as TransportContext;
        val eventInternal=secondary as EventInternal;
        // Before API 26, Android log tags are limited to 23 characters, so the tag is cut there.
        // "TRuntime.SQLiteEventStore" has 25 characters and becomes "TRuntime.SQLiteEventSto".
        val logTag = "TRuntime.".plus("SQLiteEventStore").let { if (Build.VERSION.SDK_INT < 26) it.take(23) else it }
        // Level 3 is Log.DEBUG, so the message string is built only when debug logging is enabled
        // for this tag.
        if(Log.isLoggable(logTag, 3)) {
            Log.d(logTag, "Storing event with priority=${destination.priority}, name=${eventInternal.transportName} for destination ${destination.backendName}")
        }
        // The cast relies on kind 13 returning a Long: the new events rowid, or -1 when the store
        // was full.
        val insertedRowPrimaryKey=(store.inTransaction(TaskDispatcher2(store,eventInternal,13,destination)) as Long)

        // Scheduling happens only after inTransaction has returned, whatever rowid it produced.
        holder.workScheduler.schedule(destination,1,false)
        return null
    }


    /**
     * Runs when the deferred analytics connector becomes available. Unless the proxy is marked
     * UNAVAILABLE, it registers the listener under the String in tertiary and stores the returned
     * handle as the proxy's delegate. It then hands any event names already on the proxy to that
     * handle.
     */
    override fun onAvailable(provider: ValueProvider<Any?>) {
        val result: AnalyticsHandleProxy = primary as AnalyticsHandleProxy
        if (result.delegate !== AnalyticsHandleProxy.UNAVAILABLE) {
            val handle = (provider.get() as AnalyticsConnector).registerAnalyticsConnectorListener(tertiary as String, secondary as AnalyticsConnectorListener)
            result.delegate = handle
            // The names are flushed and the set replaced by an empty one under the proxy's lock,
            // so the two steps happen together for any other code that locks the proxy.
            synchronized(result) {
                if (!result.eventNames.isEmpty()) {
                    handle.registerEventNames(result.eventNames)
                    result.eventNames = HashSet()
                }
            }
        }
    }

    /**
     * Continuation with three behaviours. Kind 16 forwards a task outcome to a
     * TaskCompletionSource, kind 20 decides whether a fetched config gets activated, and any other
     * kind opens the realtime config HTTP connection from token and installation-id tasks.
     */
    override fun then(task: Task<Any?>): Any? {
        when(kind){
            16->{
                // Success passes the result on and failure passes the exception. A task with
                // neither is taken as cancelled. Then s(null) on the nested task runs only when
                // the AtomicBoolean was already true, so the first such call only sets the flag.
                if(task.isSuccessful){
                    (primary as TaskCompletionSource<Any?>).d(task.result);
                }else if(task.exception != null){
                    ((primary as TaskCompletionSource<Any?>).c(task.exception));
                }else if((tertiary as AtomicBoolean).getAndSet(true)){
                    (((secondary as Ref.ObjectRef<*>).element as Ref.ObjectRef<*>).element as Task<Any?>).s(null)
                }
                // Every kind-16 call resolves to a successful task with a null result, whatever
                // the outcome of the forwarded task.
                return Tasks.forResult(null);
            }
            20->{
                // tertiary is the current fetch task and secondary the previous one.
                val client = primary as RemoteConfigClient
                val lastFetchTask: Task<*>
                val currentFetchTask=(tertiary as Task<*>)
                // Activation needs a successful fetch with a non-null container. A failed fetch or
                // a null result returns false without touching the activated cache.
                if (currentFetchTask.isSuccessful && currentFetchTask.result != null) {
                    val currentFetchTaskResult: ConfigContainer = currentFetchTask.result as ConfigContainer;
                    val previousFetchTask = secondary as Task<*>
                    if (previousFetchTask.isSuccessful) {
                        val lastFetchTaskResult: ConfigContainer? = previousFetchTask.result as ConfigContainer?;
                        // If the previous fetch also succeeded with the same fetchTime (for
                        // example both at 1000 ms), the result is false and nothing is put.
                        if (lastFetchTaskResult != null && currentFetchTaskResult.fetchTime == lastFetchTaskResult.fetchTime){
                            return Tasks.forResult(false);
                        }
                    }
                    // Otherwise the container is put into the activated cache, and
                    // ActivatePutContinuation runs on the client's executor once the put succeeds.
                    // The resulting task is returned.
                    val activateTask = client.activatedCache.put(currentFetchTaskResult)
                    val applyRolloutsResultSuccessContinuation = ActivatePutContinuation(client);
                    lastFetchTask=activateTask.h(client.executor, applyRolloutsResultSuccessContinuation)
                }else{
                    lastFetchTask=Tasks.forResult(false)
                }
                return lastFetchTask;
            }
            else-> {
                // Both prerequisite tasks must succeed: tertiary supplies the installation auth
                // token and secondary the installation ID string. Each failure becomes a failed
                // task with a FirebaseRemoteConfigClientException that wraps that task's
                // exception.
                val client = primary as RealtimeHttpClient
                val tokenTask = tertiary as Task<*>
                val connectionInstanceIdTask: Task<*>;
                if(tokenTask.isSuccessful){
                    val result2: Task<*> = secondary as Task<*>
                    if(result2.isSuccessful){
                        val connection = try {
                            // openConnection only creates the connection object without
                            // connecting. setRequestParams then sets it up with the installation
                            // ID and auth token.
                            var result: URL?
                            try {
                                result = URL(client.getUrl(client.namespace))
                            } catch (e1: MalformedURLException) {
                                Log.e("FirebaseRemoteConfig", "URL is malformed")
                                result = null
                            }
                            val openedConnection = result!!.openConnection() as HttpURLConnection;
                            val authToken = (tokenTask.result as AuthToken).token
                            client.setRequestParams(openedConnection, (result2.result as String), authToken);
                            openedConnection
                        } catch (e1: IOException) {
                            // An IOException while opening ends this continuation with a failed
                            // task instead of throwing.
                            return Tasks.forException(FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e1))
                        }
                        connectionInstanceIdTask=Tasks.forResult(connection);
                    }else{
                        connectionInstanceIdTask=Tasks.forException(FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", result2.exception))
                    }
                }else{
                    connectionInstanceIdTask=Tasks.forException(FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.exception))
                }
                return connectionInstanceIdTask;
            }
        }
    }

    /**
     * Success continuation after a token fetch. It caches the token in the store's
     * SharedPreferences, and when the token is new or changed it broadcasts NEW_TOKEN for the
     * default app. The returned task is already completed with the token.
     */
    override fun then(result: Any?): Task<Any?> {
        val messaging = primary as FirebaseMessaging
        val authorizedEntity =tertiary as String;
        val scope= secondary as StoredToken?;
        val token=result as String;
        val unswapped=FirebaseMessaging.c(messaging.b)
        val app = messaging.a
        app.checkNotDeleted()
        // The default app uses an empty subtype, other apps their persistence key. The key is
        // subtype|T|entity|*, so the default app with entity "123" writes "|T|123|*".
        val subtype=if ("[DEFAULT]" == app.name) "" else app.getPersistenceKey()
        val iid_token = messaging.h.appVersionCode;
        // The entry is encoded with the current time and app version code, and it is written under
        // the store's lock. If encode returns null nothing is saved. commit() writes
        // synchronously, unlike apply().
        synchronized(unswapped) {
            val encodeToString = StoredToken.encode(System.currentTimeMillis(), token, iid_token);
            if ((encodeToString != null)) {
                val editor_3: SharedPreferences.Editor = unswapped.preferences.edit()
                editor_3.putString(((subtype + "|T|") + authorizedEntity) + "|*", encodeToString)
                editor_3.commit()
            }
        }
        // The broadcast fires for a first token or one that differs from the stored token, and an
        // unchanged token skips it. Only the app named [DEFAULT] is notified.
        if (scope == null || token != scope.token) {
            val currentApp = messaging.a
            currentApp.checkNotDeleted()
            if ("[DEFAULT]" == currentApp.name) {
                // The debug line is written only when the FirebaseMessaging tag allows level 3
                // (Log.DEBUG).
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    currentApp.checkNotDeleted()
                    Log.d("FirebaseMessaging", ("Invoking onNewToken for app: " + currentApp.name))
                }
                val intent = Intent("com.google.firebase.messaging.NEW_TOKEN")
                intent.putExtra("token", token)
                BroadcastProcessor(messaging.b).process(intent)
            }
        }
        return Tasks.forResult(token)
    }

    /**
     * primary takes precedence. When it is set, only it runs. When it is null, the transition in
     * tertiary is cancelled first and secondary runs afterwards.
     */
    override fun onCancel() {
        // FragmentTransitionSupport's cancel listener (its lambda; the served transition 1.2.0 has
        // none): the given cancel action, or else the transition is cancelled and completed.
        // Transition.cancel() is protected there, hence the call by name.
        if (this.primary == null) { LibraryLambdas.call(Transition::class.java, this.tertiary as Transition, "cancel"); (this.secondary as Runnable).run() } else (this.primary as Runnable).run()
    }

    /**
     * Passes the finished task, the task source in secondary and the String in tertiary to the
     * static c of c_2. The task must be an HmsTaskImpl, or the cast throws.
     */
    override fun onComplete(task: HmsTask<Any?>) {
        com.huawei.agconnect.appmessaging.internal.c_2.c(this.primary as com.huawei.agconnect.appmessaging.internal.c_2,(this.secondary as HmsTaskSource<Any?>),(this.tertiary as String),(task as HmsTaskImpl<Any?>))
    }

    /**
     * Three single-selection click handlers: kind 9 sets a pointer colour, kind 23 sets a share
     * text colour, and any other kind selects a scale item and rebuilds the activity's scale list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, i2: Int) {
        when(kind){
            9->{
                val list:ArrayList<DialScaleItem> = (this.primary as ArrayList<DialScaleItem>)
                // Clears every selected item and remembers the last index that was set. It
                // defaults to 0, so with no earlier selection position 0 is refreshed together
                // with the clicked one.
                var before:Int=0;
                for((index,value)in list.withIndex()){
                    if(value.selected){
                        value.selected = false
                        before=index;
                    }
                }
                // The old and new positions are both refreshed. Clicking the item that is already
                // selected refreshes the same position twice.
                val holder:DialScaleItem=list.get(i2);
                holder.selected = true
                (tertiary as DialScaleAdapter).notifyItemChanged(before)
                (tertiary as DialScaleAdapter).notifyItemChanged(i2)
                // The colour goes to the live dial view, the activity field and the dial design
                // entity, so the preview and the stored design agree.
                val c2 = (secondary as PointerFragment).customDialActivity
                val a3 = (c2.mBind as ActivityNewCustomDialBinding).customDialView
                val g1 = holder.color
                a3.setPointerColor(g1)
                c2.pointerColor = g1
                c2.dialDesignEntity.pointerColor = g1
            }
            23->{
                val list=(this.primary as ArrayList<ItemSelectBean>);
                // Clicking the current colour does nothing. Otherwise the old item is deselected
                // through selectedColorIndex, so that field must match the list's selected entry.
                if(!list.get(i2).selected){
                    list.get(i2).selected = true
                    val activity = this.tertiary as PlanShareActivity
                    list.get(activity.selectedColorIndex).selected = false
                    activity.selectedColorIndex = i2
                    (secondary as ShareDataColorAdapter).setNewData(list)
                    // Position 1 sets every share text to MEASURED_STATE_MASK, which as a colour
                    // int is opaque black. Every other position uses -1, which is opaque white.
                    val colorOfText=if(i2 == 1) ViewCompat.MEASURED_STATE_MASK else -1;
                    with((activity.mBind as ActivityPlanShareBinding)){
                        this.titleText.setTextColor(colorOfText)
                        this.nameText.setTextColor(colorOfText)
                        this.dateText.setTextColor(colorOfText)
                        this.durationText.setTextColor(colorOfText)
                        this.distanceText.setTextColor(colorOfText)
                        this.distanceUnitText.setTextColor(colorOfText)
                        this.timeText.setTextColor(colorOfText)
                        this.timeUnitText.setTextColor(colorOfText)
                        this.paceText.setTextColor(colorOfText)
                        this.paceUnitText.setTextColor(colorOfText)
                    }
                }
            }
            else->{
                // Runs the same select-and-refresh steps as kind 9, with secondary holding a
                // DiaChildCustomActivity instead of a PointerFragment.
                val list = (this.primary as ArrayList<DialScaleItem>)
                var before = 0
                for((index, value) in list.withIndex()) {
                    if(value.selected) {
                        value.selected = false
                        before = index
                    }
                }
                list[i2].selected = true
                (this.tertiary as DialScaleAdapter).notifyItemChanged(before)
                (this.tertiary as DialScaleAdapter).notifyItemChanged(i2)
                val c2: DiaChildCustomActivity=this.secondary as DiaChildCustomActivity
                // Every click installs a fresh six-item list (indices 0 to 5, none selected), a
                // new 3-column grid layout and a new adapter whose clicks go to a
                // ScaleItemClickListener over that same list.
                val scaleItems = arrayListOf(
                    DialScaleItem(false, 0, R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select, R.drawable.dial_design_number_type0),
                    DialScaleItem(false, 1, R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select, R.drawable.dial_design_number_type1),
                    DialScaleItem(false, 2, R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select, R.drawable.dial_design_number_type2),
                    DialScaleItem(false, 3, R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select, R.drawable.dial_design_number_type3),
                    DialScaleItem(false, 4, R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select, R.drawable.dial_design_number_type4),
                    DialScaleItem(false, 5, R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select, R.drawable.dial_design_number_type5),
                )
                val adapter = DialScaleAdapter(R.layout.item_dial_design_scale, scaleItems)
                (c2.mBind as ActivityCustomDiaChildBinding).scaleRecyclerView.layoutManager = GridLayoutManager(c2, 3)
                adapter.setOnItemClickListener(ScaleItemClickListener(scaleItems,adapter,2))
                (c2.mBind as ActivityCustomDiaChildBinding).scaleRecyclerView.adapter = adapter
            }
        }

    }

    /**
     * Confirms a time picker. options1 indexes the hour list and options2 the minute list. Most
     * kinds parse the chosen strings with Integer.parseInt, so entries must be numeric, while
     * kinds 22 and 26 and the default pass the raw strings on.
     */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        when(kind){
            6->{
                // Here tertiary holds the hours and secondary the minutes. An empty minute list
                // keeps the activity's previous minute.
                val time3=Integer.parseInt((this.tertiary as ArrayList<String>).get(options1));
                (this.primary as AppNotificationActivity).hour = time3
                if (!(secondary as ArrayList<String>).isEmpty()) {
                    (this.primary as AppNotificationActivity).minute = Integer.parseInt((secondary as ArrayList<String>).get(
                        options2
                    )
                    )
                }
                // The "00" pattern pads each part to two digits, so hour 7 and minute 5 show as
                // 07:05. The activity, now holding the new time, then goes in an
                // AppNotificationTransaction to RealmHolder.db.K.
                val decimalFormat = DecimalFormat("00");
                ((this.primary as AppNotificationActivity).mBind as ActivityAppNotificationBinding).timeText.text =
                    decimalFormat.format((this.primary as AppNotificationActivity).hour) + ":" + decimalFormat.format(
                        (this.primary as AppNotificationActivity).minute
                    )
                RealmHolder.db.K(AppNotificationTransaction(this.primary as AppNotificationActivity, 1));
            }

            7 -> {
                // Here primary holds the hours and tertiary the minutes, the reverse of kind 6.
                // The activity's own timeFormat renders both parts.
                var value = Integer.parseInt((this.primary as ArrayList<String>)[options1])
                var value2 = Integer.parseInt((this.tertiary as ArrayList<String>)[options2])
                (this.secondary as BreastDetectionActivity).hour = value
                (this.secondary as BreastDetectionActivity).minute = value2
                ((this.secondary as BreastDetectionActivity).mBind as ActivityBreastDetectionBinding).timeText.text =
                    (this.secondary as BreastDetectionActivity).timeFormat.format(java.lang.Integer.valueOf(
                        value)) + ":" + (this.secondary as BreastDetectionActivity).timeFormat.format(java.lang.Integer.valueOf(value2))
            }
            8->{
                val value = Integer.parseInt((this.primary as ArrayList<String>)[options1]);
                val value2 = Integer.parseInt((this.tertiary as ArrayList<String>)[options2]);
                ((this.secondary as TaskSettingActivity).mBind as ActivityTaskSettingBinding).startTimeText.text = java.lang.StringBuilder().append((this.secondary as TaskSettingActivity).timeFormat.format(java.lang.Integer.valueOf(value))).append(":").append((this.secondary as TaskSettingActivity).timeFormat.format(java.lang.Integer.valueOf(value2))).toString()
                // A fresh Date with only hours and minutes overwritten keeps today's date and the
                // current seconds and milliseconds. These deprecated setters work in the default
                // time zone.
                val date = Date()
                date.hours = value
                date.minutes = value2
                (this.secondary as TaskSettingActivity).childTaskBean.startDate = date
            }
            // Minutes below 10 get a leading zero but hours never do, so 7 and 5 give "7 : 05".
            // The same string becomes timeString, selectedTime and the label text.
            10->{
                (this.primary as AutomaticPlanningAddPointActivity).hour = Integer.parseInt((this.tertiary as ArrayList<String>)[options1])
                (this.primary as AutomaticPlanningAddPointActivity).minute = Integer.parseInt((this.secondary as ArrayList<String>)[options2])
                (this.primary as AutomaticPlanningAddPointActivity).timeString = if ((this.primary as AutomaticPlanningAddPointActivity).minute < 10) {
                    (this.primary as AutomaticPlanningAddPointActivity).hour.toString() + " : 0" + (this.primary as AutomaticPlanningAddPointActivity).minute
                } else {
                    (this.primary as AutomaticPlanningAddPointActivity).hour.toString() + " : " + (this.primary as AutomaticPlanningAddPointActivity).minute
                }
                (this.primary as AutomaticPlanningAddPointActivity).selectedTime = (this.primary as AutomaticPlanningAddPointActivity).timeString
                ((this.primary as AutomaticPlanningAddPointActivity).mBind as ActivityAutomaticPlanningAddPointsBinding).timeText.text = (this.primary as AutomaticPlanningAddPointActivity).timeString
                // This calendar for today at the chosen hour and minute is built only for the
                // debug output. Its seconds keep their current value.
                val calendar = Calendar.getInstance()
                calendar.time = Date()
                calendar[Calendar.HOUR_OF_DAY] = (this.primary as AutomaticPlanningAddPointActivity).hour
                calendar.set(Calendar.MINUTE, (this.primary as AutomaticPlanningAddPointActivity).minute)
                DebugLog.printValue("输出pointsDate￥",calendar.time)
            }
            // %02d pads both parts, so 9 and 3 show as 09:03. Only the activity fields and the
            // label change.
            11->{
                (this.primary as WeightAddActivity).hour =
                    Integer.parseInt((this.tertiary as ArrayList<String?>)[options1])
                (this.primary as WeightAddActivity).minute =
                    Integer.parseInt((this.secondary as ArrayList<String?>)[options2])
                ((this.primary as WeightAddActivity).mBind as ActivityWeightAddBinding).timeText.text =
                    String.format("%02d", (this.primary as WeightAddActivity).hour) +
                            ":" + String.format("%02d", (this.primary as WeightAddActivity).minute)
            }
            // Kinds 22 and 26 and the default differ only in the activity type. Each passes the
            // unparsed hour and minute strings to that activity's timeHandler().onTimeSelected.
            22->{
                (this.secondary as AddLimitRemindActivity).timeHandler().onTimeSelected(
                    (this.primary as ArrayList<String?>)[options1],
                    (this.tertiary as ArrayList<String?>)[options2]
                )
            }
            26->{
                (this.secondary as AddRemindActivity).timeHandler()
                    .onTimeSelected((this.primary as ArrayList<String?>)[options1],
                        (this.tertiary as ArrayList<String?>)[options2])
            }
            else->{
                (this.secondary as AddTextRemindActivity).timeHandler().onTimeSelected(
                    (this.primary as ArrayList<String?>)[options1],
                    (this.tertiary as ArrayList<String?>)[options2])
            }
        }
    }

    /**
     * Passes the operation's item list, the callback in secondary and the String in tertiary to
     * the watch's a method. itemList must be an ArrayList, or the cast throws.
     */
    override fun onResult(itemList: Any?) {
        (this.primary as FatFsWatch).a(this.secondary as OnUpdateResourceCallback,this.tertiary as String,(itemList as ArrayList<Any>));
    }

    /**
     * Success listener with four uses. Kinds 17 and 18 log an in-app message dismiss or render
     * error for the received installation ID, kind 24 publishes rollouts state to a subscriber,
     * and any other kind applies fetched AGConnect config values.
     */
    override fun onSuccess(token: Any?) {
        when(kind) {
            17 -> {
                val installationId = token as String
                val bus = this.primary as CampaignMetricsLogger
                // The lookup gives null when dismissTypeMap has no entry for the type, and that
                // null is passed to setDismissType as it is.
                val dismissType = CampaignMetricsLogger.dismissTypeMap[this.secondary as DismissType] as DismissTypeProto?
                val builder = bus.createEventBuilder(this.tertiary as InAppMessage, installationId)
                builder.setDismissType(dismissType)
                // The built CampaignAnalytics message is serialized to bytes before it goes to the
                // engagement logger.
                val bytes = (builder.build() as CampaignAnalytics).toByteArray()
                bus.engagementLogger.logEvent(bytes)
            }
            18 -> {
                val installationId = token as String
                val bus = this.primary as CampaignMetricsLogger
                // Works like kind 17 but records a render error reason from renderErrorMap instead
                // of a dismiss type.
                val renderErrorReason = CampaignMetricsLogger.renderErrorMap[this.secondary as RenderErrorReason] as RenderErrorReasonProto?
                val builder = bus.createEventBuilder(this.tertiary as InAppMessage, installationId)
                builder.setRenderErrorReason(renderErrorReason)
                val bytes = (builder.build() as CampaignAnalytics).toByteArray()
                bus.engagementLogger.logEvent(bytes)
            }
            24 -> {
                // The published container comes from the task in tertiary. A null result publishes
                // nothing.
                val newRolloutsState = (this.tertiary as Task<*>);
                val subscriberCopy = (this.secondary as RolloutsStateSubscriber);
                val remoteConfig = token as ConfigContainer;
                val subscriber = (this.primary as RolloutsSubscription);
                // Notification runs on the subscription's executor. A
                // FirebaseRemoteConfigException while building the state is logged, and the
                // listener keeps running.
                try {
                    val container = newRolloutsState.result as ConfigContainer?
                    if (container != null) {
                        val rolloutsState = (subscriber.rolloutsStateFactory as RolloutsStateFactory).getActiveRolloutsState(container)
                        (subscriber.executor as Executor).execute(RolloutsNotifier(subscriberCopy, rolloutsState, 1))
                    }
                } catch (e2: FirebaseRemoteConfigException) {
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e2)
                }

            }
            else -> {
                // The fetched values are logged under the tag in tertiary and then handed to apply
                // on the AGConnectConfig in secondary.
                val result = token as ConfigValues
                DebugLog.printMessage(
                    android.support.v4.media.e.t((this.primary as kotlin.jvm.internal.Ref.ObjectRef<*>).element, "fetchAndActivate  success ", " "),
                    tertiary as String
                )
                (this.secondary as AGConnectConfig).apply(result);
            }
        }
    }

    /**
     * Starts a DFU firmware update of the Bluetooth device from the zip file and reports through
     * the emitter. It refuses to start while the DFU service class is already running.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val serviceConnector=this.primary as DfuManager;
        val device =this.tertiary as BluetoothDevice;
        val file =this.secondary as File;

        val serviceClassName = com.pritezo.fitcloud.sdk.v2.dfu.c_2::class.java.name
        val context = serviceConnector.context
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // From API 26, getRunningServices returns only the caller's own services. Any match on the
        // service class name counts as an update already in progress.
        for (serviceInfo in am.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClassName == serviceInfo.service.className) {
                // A running instance ends the stream with an error from DfuErrors, and nothing is
                // registered or started.
                val error: FcDfuException = DfuErrors.create(2147483646, 6)
                (emitter as d1_2<*>).onError(error)
                return
            }
        }
        // The IntRef is shared with the progress listener, which gets it together with the
        // emitter.
        val progressRef = kotlin.jvm.internal.Ref.IntRef();
        val createEmitter = emitter as d1_2<*>
        val listener = DfuProgressListener(createEmitter,progressRef)
        // The listener is registered before start so the update's first events reach it.
        // DfuCancelAction later receives the same listener.
        DfuServiceListenerHelper.registerProgressListener(context, listener)

        val starter = DfuServiceInitiator(device.address)
            .setDeviceName(device.name)
            .setKeepBond(false)
            .setForceDfu(false)
            .setPacketsReceiptNotificationsEnabled(false)
            .setPacketsReceiptNotificationsValue(12)
            .setPrepareDataObjectDelay(400L)
            .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
        // setZip(null, path) selects the firmware by file path instead of by Uri.
        starter.setZip(null, file.absolutePath);
        // Creates the DFU notification channel. The service runs in the foreground while its own
        // progress notification is disabled.
        DfuServiceInitiator.createDfuNotificationChannel(context)
        starter.setForeground(true)
        starter.setDisableNotification(true)
        // start returns a controller. When the stream is disposed, setCancellable runs
        // DfuCancelAction with the manager, listener and controller.
        val controller: DfuServiceController =starter.start(context, com.pritezo.fitcloud.sdk.v2.dfu.c_2::class.java);
        createEmitter.setCancellable(DfuCancelAction(serviceConnector,listener,1,controller))
    }
}
