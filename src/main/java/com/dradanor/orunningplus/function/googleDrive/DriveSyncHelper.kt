package com.dradanor.orunningplus.function.googleDrive

import app.receivers.ComponentFactory
import callbacks.DriveTaskCallback
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.StepModel
import data.RealmHolder
import io.realm.kotlin.MutableRealm
import java.util.Date
import javax.crypto.Cipher
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The Google Drive sync of the app's records: the sync file on the signed-in account's Drive
 * ([fileId], created on the first sync), the records written to it encrypted with [makeKey], and the
 * codes of the steps reached, given to [callback] (1 synced to the Drive, 2 the sync file could not be
 * decrypted, 3 the records could not be read, 4 the sync file deleted, 6 the sync file could not be made). [listener] shows a signed-in
 * account on the Drive screen. One instance ([instance], made by ComponentFactory kind 5).
 */
class DriveSyncHelper {

    @JvmField
    var folderId = ""

    @JvmField
    var fileId = ""

    @JvmField
    var callback: Function1<Any?, Any?>? = null

    /** The Drive screen's update for a signed-in account. */
    var listener: ((GoogleSignInAccount) -> Unit)? = null

    /** The Drive the sync file is kept on, and the single thread its requests run on. */
    val uploader = JsonDriveUploader(DriveTaskCallback())

    fun callErrorCode(code: Int) {
        LogUtils.d("DriveSyncHelper: code = $code")
        callback?.invoke(code)
    }

    /** The key the sync file is encrypted with: the signed-in account's e-mail, "" when signed out. */
    fun makeKey(): String = GoogleSignIn.getLastSignedInAccount(AppHelper.getAppContext())?.email ?: ""

    /** Makes the sync file on the Drive unless there is one, and gives its id. */
    fun createDriveSyncFile(): String {
        if (fileId.isEmpty()) {
            val id = uploader.executor.submit(DriveFileCallable(uploader, SYNC_FILE_NAME, 0)).get()
            fileId = resumed { DriveFileContinuationCallback(it, 0).invoke(id) } as String
        }
        return fileId
    }

    /**
     * Downloads the sync file, decrypts it with [makeKey] (DriveSyncCallback kind 1) and writes the
     * records it holds that are not stored yet (blood pressure, blood oxygen, heart rate, steps,
     * sleep) into the database. A file that cannot be read throws (code 2 when signed out).
     */
    fun syncDriverToData() {
        val file = uploader.executor.submit(DriveFileCallable(uploader, fileId, 2)).get()
        val json = resumed { DriveSyncCallback(this, it, 1).invoke(file) } as String
        if (json.isBlank()) return
        val records = JsonParser.parseString(json).asJsonObject
        RealmHolder.db.writeBlocking {
            for ((name, kind) in RESTORE_KINDS) {
                val array = records.getAsJsonArray(name) ?: continue
                HealthRecordWriter(array, kind).invoke(this)
            }
            for ((name, kind) in STEP_SLEEP_KINDS) {
                val array = records.getAsJsonArray(name) ?: continue
                StepSleepRecordWriter(array, ArrayList(), kind).invoke(this)
            }
        }
    }

    /**
     * Writes the stored records (blood pressure, heart rate, blood oxygen, sports, temperature,
     * steps, sleep) to the sync file, one array a record type, encrypted with [makeKey];
     * DriveSyncCallback then keeps the time of the sync and gives code 1.
     */
    fun syncDataToDriver() {
        val records = JsonObject()
        RealmHolder.db.writeBlocking {
            for ((name, kind) in EXPORT_KINDS) {
                val array = JsonArray()
                HealthRecordWriter(array, kind).invoke(this)
                records.add(name, array)
            }
            records.add("steps", exportSteps(this))
            records.add("sleep", exportSleep(this))
        }
        val key = makeKey()
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, DateUtils.createSecretKey(key), DateUtils.createIvSpec(key))
        val data = cipher.doFinal(records.toString().toByteArray(Charsets.UTF_8))
        val id = createDriveSyncFile()
        uploader.executor.submit(DriveUploadCallable(SYNC_FILE_NAME, uploader, data, id)).get()
        resumed { DriveSyncCallback(this, it, 2).invoke(null) }
    }

    /** Deletes the sync file from the Drive (DriveSyncCallback kind 0 gives code 4); the next sync makes a new one. */
    fun deleteDriveSyncFile() {
        if (fileId.isNotEmpty()) {
            uploader.executor.submit(DriveFileCallable(uploader, fileId, 1)).get()
            fileId = ""
        }
        resumed { DriveSyncCallback(this, it, 0).invoke(null) }
    }

    /**
     * Each day's step total as StepSleepRecordWriter kind 0 restores it: its time (seconds), watch,
     * steps, distance, calories and the steps of the day's hourly records, in time order.
     */
    private fun exportSteps(realm: MutableRealm): JsonArray {
        val hours = realm.query(StepModel::class, "isHistory == true").find().sortedBy { it.time }
        val days = JsonArray()
        realm.query(StepModel::class, "isHistory == false").find().forEach { day ->
            val date = DateUtils.formatDate("yyyy-MM-dd", Date(day.time * 1000))
            days.add(JsonObject().apply {
                addProperty("date", day.time.toString())
                addProperty("macString", day.mac)
                addProperty("steps", day.step.toString())
                addProperty("distance", day.distance.toString())
                addProperty("calories", day.calorie.toString())
                add("subStepsLists", JsonArray().apply {
                    hours.filter { it.mac == day.mac && DateUtils.formatDate("yyyy-MM-dd", Date(it.time * 1000)) == date }
                        .forEach { add(it.step) }
                })
            })
        }
        return days
    }

    /**
     * The sleep segments as StepSleepRecordWriter's sleep kind restores them: one array a night (a
     * watch's segments from noon to noon), each segment its start and end (seconds) and its stage.
     */
    private fun exportSleep(realm: MutableRealm): JsonArray {
        val nights = LinkedHashMap<String, JsonArray>()
        realm.query(SleepModel::class, "subsection == true").find().sortedBy { it.time }.forEach {
            val night = it.mac + "_" + DateUtils.formatDate("yyyy-MM-dd", Date((it.time + 12 * 3600) * 1000))
            nights.getOrPut(night) { JsonArray() }.add(JsonObject().apply {
                addProperty("macString", it.mac)
                addProperty("sleepStartTime", it.time.toString())
                addProperty("sleepEndTime", (it.time + it.subTime * 60L).toString())
                addProperty("sleepType", it.sleepMode.toString())
            })
        }
        return JsonArray().apply { nights.values.forEach { add(it) } }
    }

    /** Runs a step that resumes the continuation it is given at once, and gives what it resumed with. */
    private fun resumed(step: (dx.SafeContinuation<Any?>) -> Unit): Any? {
        var result: Result<Any?>? = null
        step(dx.SafeContinuation(Continuation(EmptyCoroutineContext) { result = it }))
        return result!!.getOrThrow()
    }

    companion object {
        const val SYNC_FILE_NAME = "OSport_sync.json"

        /** The sync file's arrays and the HealthRecordWriter kinds that export them. */
        private val EXPORT_KINDS = listOf("bloodPressure" to 0, "sport" to 1, "temperature" to 2, "bloodOxygen" to 5, "heartRate" to 6)

        /** The arrays the HealthRecordWriter kinds restore. */
        private val RESTORE_KINDS = listOf("bloodPressure" to 3, "bloodOxygen" to 4, "heartRate" to 7)

        /** The arrays the StepSleepRecordWriter kinds restore. */
        private val STEP_SLEEP_KINDS = listOf("steps" to 0, "sleep" to 1)

        @get:JvmName("instanceOf")
        val instance: DriveSyncHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ComponentFactory(5).invoke() as DriveSyncHelper }

        @JvmStatic
        fun getInstance(): DriveSyncHelper = instance
    }
}
