/*
 * Resumes a suspended Drive sync call with the outcome of one Drive operation, chosen by kind,
 * after it reports a numeric code to syncHelper. The download branch AES-decrypts the received
 * bytes with a key from syncHelper and returns them as UTF-8 text. The write branch also passes a
 * DriveDownloadAction built on the same helper to the Realm instance. Each path that finishes
 * without an exception resumes the continuation exactly once.
 */
package com.dradanor.orunningplus.function.googleDrive

import androidx.core.util.Pair
import com.arialyy.aria.core.download.a_2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import continuation.DriveContinuation
import data.RealmHolder
import javax.crypto.Cipher
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// kind 0: sync file deleted, 1: sync file downloaded as (name, encrypted bytes), other: data written to the drive
class DriveSyncCallback(private val syncHelper: DriveSyncHelper, private val continuation: DriveContinuation, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(mParam: Any?) {
        when (kind) {
            0 -> {
                // The cast accepts only null or a Void, and any other value throws
                // ClassCastException before the continuation is resumed.
                mParam as Void?
                LogUtils.d("deleteDriveSyncFile: 删除文件成功 ")
                syncHelper.callErrorCode(4)
                continuation.resume("syncDriverToData success")
            }

            1 -> {
                mParam as Pair<String, ByteArray?>
                val fileName = mParam.first
                val ciphertextKey = mParam.second

                // Decryption runs only when bytes arrived and makeKey returns a non-empty key;
                // otherwise control reaches error code 2 and a failure exception.
                if (ciphertextKey != null) {
                    val toMakeKey = syncHelper.makeKey()
                    LogUtils.d("syncDriverToData: toMakeKey = $toMakeKey")
                    if (toMakeKey.isNotEmpty()) {
                        LogUtils.d("syncDriverToData: 文件名 $fileName")
                        val key = syncHelper.makeKey()
                        var byteArray: ByteArray? = null
                        try {
                            // The secret key and the IV both come from the same key string, so
                            // bytes encrypted under a different key usually make doFinal throw.
                            var seckey = DateUtils.createSecretKey(key)
                            var iv = DateUtils.createIvSpec(key)
                            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                            cipher.init(Cipher.DECRYPT_MODE, seckey, iv)
                            // A decryption failure is logged, and the caller is resumed with
                            // the exception.
                            byteArray = cipher.doFinal(ciphertextKey)
                        } catch (e: Exception) {
                            a_2.v(e, StringBuilder("error"), "TAG")
                            continuation.resumeWithException(e)
                            return
                        }
                        // This return stops the failure path below from resuming the continuation
                        // a second time.
                        continuation.resume(byteArray?.let { String(it, Charsets.UTF_8) } ?: "")
                        return
                    }
                }

                syncHelper.callErrorCode(2)
                continuation.resumeWithException(
                    Exception("syncDriverToData failure")
                )
            }

            else -> {
                mParam as Void?
                val realm = RealmHolder.db
                realm.K(DriveDownloadAction(syncHelper))
                syncHelper.callErrorCode(1)
                continuation.resume("syncDataToDriver success")
            }
        }
    }
}
