package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel

/**
 * The config a device write runs against: the stored record of the watch that it updates.
 */
class RequestConfig(var deviceInfo: DeviceInfoModel?)
