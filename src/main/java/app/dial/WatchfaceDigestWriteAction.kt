package app.dial

import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.orunningplus.bean.WatchfaceBaseResponse
import database.withErrorStatus
import io.realm.kotlin.MutableRealm

/**
 * Transaction body that returns the JSON to use for a watch face request record, writing a new
 * record only when needed.
 */
class WatchfaceDigestWriteAction(
	val record: WatchfaceRequestRecordModel?,
	val response: WatchfaceBaseResponse,
	val force: Boolean,
	val name: String,
	val remark: String,
	val timestamp: Long
) : (Any) -> Any {
	override fun invoke(it: Any): Any {
		val mutableRealm = it as MutableRealm
		// The stored jsonStr is kept, or "" when there is no record, when the digests match or
		// a record exists and force is false.
		return if (record?.digest == response.digest || (record != null && !force)) {
			record?.jsonStr ?: ""
		} else {
			val newRealmObject = WatchfaceRequestRecordModel().apply {
				this.mac = name
				this.jsonStr = remark
				this.digest = response.digest
				this.time = timestamp
			}
			// This runs on rows with the same mac before the new record is written.
			ConnHelper.executeRealmCall(
				mutableRealm,
				WatchfaceRequestRecordModel::class,
				"mac == $0",
				name
			)
			mutableRealm.withErrorStatus(newRealmObject)
			remark
		}
	}
}
