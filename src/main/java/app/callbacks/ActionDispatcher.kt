/*
 * Bundles many unrelated one-argument callbacks behind a single Function1 type, with the
 * constructor's kind fixing which branch invoke runs on every call. Each branch casts p0 to the
 * type it expects, so passing the wrong type for a kind throws ClassCastException. The branches
 * cover generic helpers, Realm query callbacks through ConnHelper, write-scope blocks that read,
 * update or delete models, element-type predicates and logging. Return types differ by branch
 * (Unit, Boolean, Long, a model or null), so each caller must know what its kind yields.
 */
package app.callbacks

import android.util.Log

import androidx.datastore.core.CorruptionException
import androidx.work.WorkInfo
import androidx.work.impl.utils.PreferenceUtils

import com.google.firebase.sessions.settings.SessionConfigsSerializer
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DataColorRecordModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.GoogleDirveSynModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.function.dialNewDesign.ElementImageModel
import com.dradanor.orunningplus.utils.LogUtils

import debug.DebugLog

import dial.DialElementType

import io.realm.RealmQuery
import io.realm.kotlin.internal.h2_2

import storage.RealmWriteScope

import time.TimeUtils

/** A set of small callbacks; [kind] selects which one [invoke] runs. */
class ActionDispatcher(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = when (kind) {
        // Kinds 0 to 2 are generic helpers: 0 iterates a TransformableSequence, 1 returns its
        // argument unchanged, and 2 returns a Boolean null test.
        0 -> (p0 as TransformableSequence<*>).iterator()
        1 -> p0
        2 -> p0 == null
        3 -> {
            // Kinds 3 to 5 only cast the argument, so a non-null value of another type throws
            // ClassCastException; Unit is returned either way.
            p0 as TodayQuoteTextModel?
            Unit
        }
        4 -> {
            p0 as TodayQuoteTextModel?
            Unit
        }
        5 -> {
            p0 as TodayQuoteTextModel?
            Unit
        }
        // A null WorkInfo skips the log line, and Unit is still returned.
        6 -> (p0 as WorkInfo?)?.also {
            LogUtils.d("WorkManager", "Work state: ${it.state}")
        }.let { Unit }
        // WorkManager maps a missing last-cancel time to 0 (the library lambda the decompiler named a).
        7 -> (p0 as Long?) ?: 0L
        8 -> {
            // The helper's result is discarded and Unit is returned. Kinds 8, 9, 14 and 16 to 20
            // pass BACKGROUND_HEAND_ID, while 15 passes child_id.
            ConnHelper.equalToStoredInt(p0 as RealmQuery<*>, "\$this\$queryFirst", "BACKGROUND_HEAND_ID", 0, "id")
            Unit
        }
        9 -> {
            ConnHelper.equalToStoredInt(p0 as RealmQuery<*>, "\$this\$queryFirst", "BACKGROUND_HEAND_ID", 0, "id")
            Unit
        }
        10 -> {
            val realm = (p0 as RealmWriteScope) as h2_2
            // TRUEPREDICATE matches every DeviceInfoModel, so this is the first row, or null when
            // the table is empty, in which case nothing is updated.
            val findFirst = ChildAwardUtils.findFirst(
                realm,
                DeviceInfoModel::class,
                "TRUEPREDICATE",
                arrayOf<Any?>()
            ) as DeviceInfoModel?
            findFirst?.let {
                realm.O(it)
                // Stored as whole seconds: 5_999 ms becomes 5, because integer division drops the
                // remainder.
                it.updateTime = TimeUtils.nowMillis() / 1000
            }
            Unit
        }
        11 -> {
            val exception = p0 as CorruptionException
            Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception)
            // After the warning, the field from SessionConfigsSerializer becomes this branch's
            // return value.
            SessionConfigsSerializer.b
        }
        12 -> {
            val realm = (p0 as RealmWriteScope) as h2_2
            // Every DataColorModel is removed first, then the full DataColorRecordModel result is
            // passed to realm.M. Kind 13 repeats this exactly.
            ConnHelper.deleteMatching(realm, DataColorModel::class, "TRUEPREDICATE", arrayOf<Any?>())
            val find = realm.Q(DataColorRecordModel::class, "TRUEPREDICATE").b()
            realm.M(find)
            Unit
        }
        13 -> {
            val realm = (p0 as RealmWriteScope) as h2_2
            ConnHelper.deleteMatching(realm, DataColorModel::class, "TRUEPREDICATE", arrayOf<Any?>())
            val find = realm.Q(DataColorRecordModel::class, "TRUEPREDICATE").b()
            realm.M(find)
            Unit
        }
        14 -> {
            ConnHelper.equalToStoredInt(p0 as RealmQuery<*>, "\$this\$queryFirst", "BACKGROUND_HEAND_ID", 0, "id")
            Unit
        }
        15 -> {
            ConnHelper.equalToStoredInt(p0 as RealmQuery<*>, "\$this\$queryFirst", "child_id", 0, "id")
            Unit
        }
        16 -> {
            ConnHelper.equalToStoredInt(p0 as RealmQuery<*>, "\$this\$queryFirst", "BACKGROUND_HEAND_ID", 0, "id")
            Unit
        }
        17 -> {
            ConnHelper.equalToStoredInt(p0 as RealmQuery<*>, "\$this\$queryFirst", "BACKGROUND_HEAND_ID", 0, "id")
            Unit
        }
        18 -> {
            ConnHelper.equalToStoredInt(p0 as RealmQuery<*>, "\$this\$queryFirst", "BACKGROUND_HEAND_ID", 0, "id")
            Unit
        }
        19 -> {
            ConnHelper.equalToStoredInt(p0 as RealmQuery<*>, "\$this\$queryFirst", "BACKGROUND_HEAND_ID", 0, "id")
            Unit
        }
        20 -> {
            ConnHelper.equalToStoredInt(p0 as RealmQuery<*>, "\$this\$queryFirst", "BACKGROUND_HEAND_ID", 0, "id")
            Unit
        }
        // Kinds 21 to 23 are Boolean filters that test an element's type against one
        // DialElementType each.
        21 -> (p0 as ElementImageModel).elementType == DialElementType.POINTER
        22 -> (p0 as ElementImageModel).elementType == DialElementType.HEART_RATE
        23 -> (p0 as ElementImageModel).elementType == DialElementType.CALORIES
        24 -> Unit.also {
            // Logs the Int argument after a fixed prefix and returns Unit.
            DebugLog.logValue(p0 as Int, "Success: ")
        }
        25 -> {
            ConnHelper.deleteMatching(
                (p0 as RealmWriteScope) as h2_2,
                GoogleDirveSynModel::class,
                "TRUEPREDICATE",
                arrayOf<Any?>()
            )
            Unit
        }
        // Returns the first GoogleDirveSynModel, or null when none exist. Kind 27 is identical.
        26 -> ((p0 as RealmWriteScope) as h2_2).Q(GoogleDirveSynModel::class, "TRUEPREDICATE").b()
            .firstOrNull() as GoogleDirveSynModel?
        27 -> ((p0 as RealmWriteScope) as h2_2).Q(GoogleDirveSynModel::class, "TRUEPREDICATE").b()
            .firstOrNull() as GoogleDirveSynModel?
        28 -> Unit.also {
            (p0 as Int)
        }
        else -> {
            // Any kind not listed above lands here, including negative ones. $0 is bound to true,
            // so only a weather row currently flagged for sending is found, and its flag is then
            // cleared.
            val realm = (p0 as RealmWriteScope) as h2_2
            val findFirst = ChildAwardUtils.findFirst(
                realm,
                NewWeatherDataModel::class,
                "isCurrentSendWeather == $0",
                arrayOf<Any?>(true)
            ) as NewWeatherDataModel?
            findFirst?.let {
                // The branch yields Unit after clearing the flag, but null when no row matches or
                // when realm.O returns null.
                realm.O(it) as NewWeatherDataModel?
            }?.let {
                it.isCurrentSendWeather = false
                Unit
            }
        }
    }
}
