package com.dradanor.orunningplus.function.googleDrive

import app.receivers.ComponentFactory
import callbacks.DriveTaskCallback
import com.dradanor.db.model.GoogleDirveSynModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.JsonArray
import data.RealmHolder
import io.realm.kotlin.ext.query
import javax.crypto.Cipher

/**
 * The Google Drive sync of the app's records: the sync file on the signed-in account's Drive
 * ([fileId], created on the first sync), the records written to it encrypted with [makeKey], and the
 * codes of the steps reached, given to [callback] (1 synced to the Drive, 3 the records could not be
 * read, 4 the sync file deleted, 6 the sync file could not be made). [listener] shows a signed-in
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
            fileId = uploader.executor.submit(DriveFileCallable(uploader, SYNC_FILE_NAME, 0)).get() as String
            LogUtils.d("createDriveSyncFile: 创建文件成功 $fileId")
        }
        return fileId
    }

    /**
     * Writes the stored records (blood pressure, heart rate, blood oxygen, sports, temperature) to
     * the sync file, encrypted with [makeKey], and keeps the time of the sync.
     */
    fun syncDataToDriver() {
        val jsonArray = JsonArray()
        RealmHolder.db.writeBlocking {
            for (kind in EXPORT_KINDS) HealthRecordWriter(jsonArray, kind).invoke(this)
        }
        val key = makeKey()
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, DateUtils.createSecretKey(key), DateUtils.createIvSpec(key))
        val data = cipher.doFinal(jsonArray.toString().toByteArray(Charsets.UTF_8))
        val id = createDriveSyncFile()
        uploader.executor.submit(DriveUploadCallable(SYNC_FILE_NAME, uploader, data, id)).get()
        RealmHolder.db.writeBlocking {
            val model = query<GoogleDirveSynModel>().first().find() ?: copyToRealm(GoogleDirveSynModel())
            model.lastSyncTime = System.currentTimeMillis()
        }
        LogUtils.d("syncDataToDriver: ${jsonArray.size()} records")
    }

    /** Deletes the sync file from the Drive; the next sync makes a new one. */
    fun deleteDriveSyncFile() {
        if (fileId.isNotEmpty()) {
            uploader.executor.submit(DriveFileCallable(uploader, fileId, 1)).get()
            fileId = ""
        }
        LogUtils.d("deleteDriveSyncFile: 删除文件成功 ")
    }

    companion object {
        const val SYNC_FILE_NAME = "OSport_sync.json"

        /** The HealthRecordWriter kinds that export a record type. */
        private val EXPORT_KINDS = intArrayOf(0, 1, 2, 5, 6)

        @get:JvmName("instanceOf")
        val instance: DriveSyncHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ComponentFactory(5).invoke() as DriveSyncHelper }

        @JvmStatic
        fun getInstance(): DriveSyncHelper = instance
    }
}
