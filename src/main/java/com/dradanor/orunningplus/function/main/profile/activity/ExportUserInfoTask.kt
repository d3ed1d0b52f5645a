/*
 * Picks one of two exports by the stored boolean "is_request_log". When the flag is set, it reads
 * every stored request-log record, copies the results out of the database and saves their string
 * form. Otherwise it gathers data from the activity and saves it as pretty-printed JSON. In both
 * branches a non-empty result is written through DeviceIdUtil, and then an EventMessage of type
 * "update_app_date_export_end" is posted on the default EventBus so that listeners learn the
 * export is over. Any exception is logged, and in that case no end event is posted.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.google.gson.GsonBuilder
import com.dradanor.db.model.RetrofitLogModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.bean.DeviceIdUtil
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import data.RealmHolder
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * 导出请求日志或全部数据，完成后发送导出结束事件
 */

class ExportUserInfoTask(private val activity: UserInfoActivity) {

    fun export() {
        val isLog = SpUtils.getBoolean("is_request_log", false)
        if (isLog) {
            // copyFromRealm turns the query results into unmanaged copies, so toString works on
            // plain objects rather than on live database ones.
            val requests = RealmHolder.db.query(RetrofitLogModel::class).find()
            val results =
                RealmHolder.db.copyFromRealm(requests)
            val obj = results.toString()
            try {
                LogUtils.debug("objobjobj=${obj}")
                val ret = obj.toString()
                val sb = StringBuffer()
                try {
                    sb.append(ret)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // If the text is empty, both the save and the end event are skipped, so listeners
                // get no signal in that case.
                if (sb.isNotEmpty()) {
                    DeviceIdUtil.saveDeviceAuthorityManagementText(
                        sb.toString(),
                        AppHelper.getAppContext()
                    )
                    val ex = EventMessage()
                    ex.type = "update_app_date_export_end"
                    EventBus.getDefault().post(ex)
                }
            } catch (e: java.lang.Exception) {
                LogUtils.error(e)
            }
        } else {
            try {
                val all = DateUtils.getAllData(activity)
                val ret = GsonBuilder().setPrettyPrinting().create().toJson(all)
                val sb = StringBuffer()
                try {
                    sb.append(ret)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (sb.isNotEmpty()) {
                    DeviceIdUtil.saveDeviceAuthorityManagementText(
                        sb.toString(),
                        AppHelper.getAppContext()
                    )
                    val ex = EventMessage()
                    ex.type = "update_app_date_export_end"
                    EventBus.getDefault().post(ex)
                }
            } catch (e: java.lang.Exception) {
                LogUtils.error("$e")
            }
        }
    }
}
