package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.ReverseGeocodeResponse
import com.dradanor.orunningplus.utils.LogUtils

/**
 * The address AddressResolver found for a point of AutomaticPlanningSearchFirstActivityHms: it is kept in the screen's address, and a
 * failure is logged.
 */
class HmsRouteSearchCallback(val activity: AutomaticPlanningSearchFirstActivityHms, val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        if (result is Exception) {
            LogUtils.error("地址解析失败 $kind $result")
        } else {
            activity.address = (result as? ReverseGeocodeResponse)?.displayName ?: ""
        }
        return Unit
    }
}
