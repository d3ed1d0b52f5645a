package app.dial

import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.orunningplus.bean.WatchfaceBaseResponse
import io.realm.kotlin.MutableRealm

/**
 * The dial store's answer kept for the watch [mac]: a list answer ([isArray]) is stored (in the
 * record, or a new one) with the time it came; an answer without a list keeps what was stored. The
 * result is the JSON to show, empty when nothing is stored.
 */
class RecordWriteBlock(
    val record: WatchfaceRequestRecordModel?,
    val response: WatchfaceBaseResponse,
    val isArray: Boolean,
    val mac: String,
    val json: String,
    val checkTime: Long
) : (MutableRealm) -> String {
    override fun invoke(realm: MutableRealm): String {
        val latest = record?.let { realm.findLatest(it) }
        if (!isArray) {
            return latest?.dataStr ?: ""
        }
        val target = latest ?: realm.copyToRealm(WatchfaceRequestRecordModel().apply { setMac(mac) })
        target.dataStr = json
        target.setDigest(response.digest ?: "")
        target.createTime = System.currentTimeMillis() / 1000
        target.setLastUpdateTime(checkTime)
        return json
    }
}
