/*
 * Performs one of many unrelated Realm writes or UI updates, chosen by the integer kind, and casts
 * source and extra to the types that branch expects. Most branches run inside a Realm write and
 * receive the MutableRealm as the invoke argument. They look up or rewrite rows, then put a
 * freshly queried list back into the activity passed in extra. Other branches copy watch-face
 * items into a caller's list, set swipe or select state on list adapters, or, for any other kind,
 * start a timer, send a device packet and launch a foreground location service.
 */
package app.dial

import android.content.Context
import android.content.Intent
import com.chad.library.adapter.base.BaseViewHolder
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.NotificationModel
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.db.model.QuickReplyWhatsAppModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.bean.WatchfaceResponse
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchHeadPortraitActivity
import com.dradanor.orunningplus.function.quickReply.QuickReplyActivity
import com.dradanor.orunningplus.function.quickReply.QuickReplyAdapter
import com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity
import com.dradanor.orunningplus.function.quickReplyWhatsApp.QuickReplyWhatsAppActivity
import com.dradanor.orunningplus.function.quickReplyWhatsApp.QuickReplyWhatsAppAdapter
import com.dradanor.orunningplus.function.quickReplyWhatsApp.QuickReplyWhatsAppEditActivity
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologicalCycleLastFragment
import com.dradanor.orunningplus.function.worldClock.WorldClockAbbreviationActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockAdapter
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.service.LocationForegroundService
import com.dradanor.orunningplus.utils.LogUtils
import app.map.GpsTrackerMap
import app.map.GpsTrackerMapTask
import app.multi.MultiTaskHolder
import bitmap.ByteUtils
import bluetooth.BluetoothCommandSender
import database.withErrorStatus
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import java.util.Date
import kotlin.jvm.internal.Ref
import sync.segments.SegmentCallback

/**
 * Every branch casts source and extra without checks, so a caller must pair each kind with exactly
 * the types that branch reads; a mismatch throws ClassCastException.
 */
class DatabaseWriteAction(
    val kind: Int,
    val source: Any?,
    val extra: Any?
) : (Any) -> Any? {
    /**
     * The argument is a MutableRealm for the database branches, a Boolean for kinds 6, 9 and 13,
     * and unused otherwise. The result is whatever the chosen branch ends with, often Unit.
     */
    override fun invoke(it: Any): Any? {
        return when (kind) {
            0 -> {
                val data = source as WatchfaceResponse
                // Each item becomes an unmanaged LocalDialModel; when data is null, nothing is
                // added to extra.
                data.data?.map { warchFaceItem ->
                    // "ID_" 之后的第 2 到 10 位按十六进制解析为表盘 id
                    val dialId = if (warchFaceItem.id?. contains("ID_") == true) {
                        val split = warchFaceItem.id!!.split("ID_")
                        // The text after the first "ID_" needs at least 10 characters or substring
                        // throws; for example "X_ID_ff0000001a" gives "0000001a", which parses as
                        // 26 and is stored as "26".
                        split[1].substring(2, 10).toLong(16).toString()
                    } else {
                        warchFaceItem.id
                    }
                    LocalDialModel().apply {
                        setDialId(dialId)
                        setAdapterId(warchFaceItem.adapterID)
                        setName(warchFaceItem.dialName)
                        dialSize = warchFaceItem.dialSize
                        dialPreviewPath = warchFaceItem.dialPreviewPath
                        dialPath = warchFaceItem.filePath
                        // The string template turns a null appDescribe into the text "null" rather
                        // than leaving describe null.
                        describe = "${warchFaceItem.appDescribe}"
                        category = warchFaceItem.category
                    }
                }?.let {
                    // extra is an ArrayList owned by the caller; the new dials are appended after
                    // any entries it already holds.
                    @Suppress("UNCHECKED_CAST")
                    (extra as ArrayList<LocalDialModel>).addAll(it)
                }
            }

            1 -> {
                val mutableRealm = it as MutableRealm
                // TRUEPREDICATE matches every object, so whether any UserInfoModel row exists
                // decides between updating and inserting.
                val realmObject = ConnHelper.queryFirst(
                    mutableRealm,
                    UserInfoModel::class,
                    "TRUEPREDICATE"
                )
                val activity = source as PatriarchHeadPortraitActivity
                if (realmObject != null) {
                    //进行更新
                    val objecttemp: UserInfoModel? =
                        mutableRealm.findLatest(activity.userInfo)
                    // When findLatest yields null for the activity's user, the head portrait is
                    // left unchanged.
                    objecttemp?.setHeadPortrait(extra as String)
                } else {
                    //插入
                    val userInfoTemp = UserInfoModel().apply {
                        // activity.userInfo must be non-null here or the !! throws.
                        objectId = activity.userInfo!!.objectId
                        headPortrait = extra as String
                    }
                    // UpdatePolicy.ALL overwrites an existing row with the same primary key
                    // instead of failing on it.
                    mutableRealm.copyToRealm(
                        userInfoTemp,
                        updatePolicy = UpdatePolicy.ALL
                    )
                }
            }

            2 -> {
                val mutableRealm = it as MutableRealm
                val objectLatest: MenstruationModel? =
                    mutableRealm.findLatest((source as PhysiologicalCycleLastFragment).menstruationModel)
                // The timestamp is stored in whole seconds; for example, 5500 ms becomes 5,
                // because integer division drops the remainder.
                objectLatest?.setTimestamp((extra as Date).time / 1000)
            }

            3 -> {
                val action = source as SegmentCallback
                // The callback is called with a null result; the Realm argument is not used.
                action.onResult(null)
                Unit
            }

            4 -> {
                source as WorldClockAbbreviationActivity
                // extra is a Ref.ObjectRef holding a WorldClockModel, and only its name is copied
                // into tag; the next two lines only log the activity's current clock.
                source.tag = ((extra as Ref.ObjectRef<*>).element as WorldClockModel).name
                val realmObject2: WorldClockModel? = source.worldClockBean
                LogUtils.log("输出worldClockBean=$realmObject2++")
                Unit
            }

            5 -> {
                val mutableRealm = it as MutableRealm
                // The query arguments fill $0 with true and $1 with the source clock's id.
                ConnHelper.executeRealmCall(
                    mutableRealm,
                    WorldClockModel::class,
                    "isOpen == $0 AND id == $1",
                    true,
                    (source as WorldClockModel).id
                )
                // Open clocks are read again after that call, so the activity's list reflects its
                // effect.
                val realmModels = mutableRealm.query(WorldClockModel::class, "isOpen == $0", true)
                    .find()
                    .toMutableList()
                val activity = extra as WorldClockActivity
                activity.clockList = realmModels
                // distinctBy keeps the first row for each id; for example, ids [3, 5, 3] become
                // [3, 5].
                activity.clockList = realmModels.distinctBy { it.id }.toMutableList()
            }

            6 -> {
                source as WorldClockAdapter
                val isSelectChange = it as Boolean
                // extra is read only when the flag is true, and then its itemView must be a
                // LeftDeleteView; when false, the earlier leftDeleteView stays assigned.
                source.selectMode = isSelectChange
                if(isSelectChange){
                    val baseViewHolder = extra as BaseViewHolder
                    source.leftDeleteView = baseViewHolder.itemView as LeftDeleteView
                    baseViewHolder.adapterPosition
                }
                Unit
            }

            7 -> {
                val mutableRealm = it as MutableRealm
                mutableRealm.withErrorStatus(
                    NotificationModel().apply {
                        this.pkg = source as String
                        this.isOpen = (extra as Ref.BooleanRef).element
                    }
                )
                Unit
            }

            8 -> {
                val mutableRealm = it as MutableRealm
                // Rows are matched by the source reply's name; afterwards the activity's list is
                // reloaded with every QuickReplyModel, not a filtered set.
                ConnHelper.executeRealmCall(
                    mutableRealm,
                    QuickReplyModel::class,
                    "name == $0",
                    (source as QuickReplyModel).name
                )
                (extra as QuickReplyActivity).quickReplyList = mutableRealm.query(
                    QuickReplyModel::class
                ).find().toCollection(ArrayList())
            }

            9 -> {
                source as QuickReplyAdapter
                val isSwipe = it as Boolean
                source.isSwipe = isSwipe
                if(isSwipe){
                    val baseViewHolder = extra as BaseViewHolder
                    source.swipeView = baseViewHolder.itemView as LeftDeleteView
                    baseViewHolder.adapterPosition
                }
                Unit
            }

            10 -> {
                val mutableRealm = it as MutableRealm
                val objectLatest: QuickReplyModel? =
                    mutableRealm.findLatest(source as QuickReplyModel)
                // The edited text is trimmed before it is stored; for example, "  Hi  " becomes
                // "Hi".
                objectLatest?.name = (extra as QuickReplyEditActivity).mBind.editText.text.toString().trim()
            }

            11 -> {
                val mutableRealm = it as MutableRealm
                // The match uses the name from source, while the object passed to withErrorStatus
                // is extra, which may be a different instance.
                ConnHelper.executeRealmCall(
                    mutableRealm,
                    QuickReplyModel::class,
                    "name == $0",
                    (source as QuickReplyModel).name
                )
                mutableRealm.withErrorStatus(extra as QuickReplyModel)
            }

            12 -> {
                val mutableRealm = it as MutableRealm
                // These are the same steps as kind 8, for WhatsApp replies, matching on getName().
                ConnHelper.executeRealmCall(
                    mutableRealm,
                    QuickReplyWhatsAppModel::class,
                    "name == $0",
                    (source as QuickReplyWhatsAppModel).getName()
                )
                (extra as QuickReplyWhatsAppActivity).quickReplyList = mutableRealm.query(
                    QuickReplyWhatsAppModel::class
                ).find().toCollection(ArrayList())
            }

            13 -> {
                source as QuickReplyWhatsAppAdapter
                val isSwipe = it as Boolean
                source.isSwipe = isSwipe
                if(isSwipe){
                    // As in kind 9, extra is read only when swiping is turned on.
                    val baseViewHolder = extra as BaseViewHolder
                    source.swipeView = baseViewHolder.itemView as LeftDeleteView
                    baseViewHolder.adapterPosition
                }
                Unit
            }

            14 -> {
                val mutableRealm = it as MutableRealm
                val objectLatest: QuickReplyWhatsAppModel? =
                    mutableRealm.findLatest(source as QuickReplyWhatsAppModel)
                objectLatest?.setName((extra as QuickReplyWhatsAppEditActivity).mBind.editText.text.toString().trim())
            }

            15 -> {
                val mutableRealm = it as MutableRealm
                // These are the same steps as kind 11, for WhatsApp replies.
                ConnHelper.executeRealmCall(
                    mutableRealm,
                    QuickReplyWhatsAppModel::class,
                    "name == $0",
                    (source as QuickReplyWhatsAppModel).getName()
                )
                mutableRealm.withErrorStatus(extra as QuickReplyWhatsAppModel)
            }


            else -> {
                // Any kind not listed above, including negative values, reaches this branch.
                LogUtils.log("GPS 服务连接成功 可以初始化客户端")
                val gpsTrackerMap = source as GpsTrackerMap
                val mMultiTaskHolder = MultiTaskHolder(7)
                // The holder is stored on the map before scheduling, so the map can reach the
                // timer it owns.
                gpsTrackerMap.timer = mMultiTaskHolder
                // 5 * 60 * 1000 is 300000 ms, which is five minutes.
                mMultiTaskHolder.scheduleTimer(
                    5 * 60 * 1000L,
                    GpsTrackerMapTask(gpsTrackerMap, 0)
                )
                // The packet is sent whether or not a location client exists.
                ServiceLocator.getDeviceManager()
                    .sendBytes(
                        BluetoothCommandSender.getInstance()
                            .buildPacket(-88, 0x02.toByte(), ByteUtils.hexToBytes("01"))
                    )
                // Both appContext and the foreground service are set up only when
                // fusedLocationClient is non-null; otherwise extra is never read.
                if (gpsTrackerMap.fusedLocationClient != null) {
                    val context = extra as Context
                    gpsTrackerMap.appContext = context
                    val intent = Intent(context, LocationForegroundService::class.java)
                    LogUtils.log("gps LocationForegroundService")
                    // 开启前台服务
                    context.startForegroundService(intent)
                }
                Unit
            }
        }
    }
}
