package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel

/**
 * Told a watch manager's status once its binder is bound: the watch's record, the manager, the
 * address it connects to, and which manager it is (1: WatchManagerA, 2: TrackSyncManager).
 */
class StatusCallback(val device: DeviceInfoModel, val manager: Any, val address: String, val kind: Int)
