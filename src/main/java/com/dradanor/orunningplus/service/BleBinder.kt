package com.dradanor.orunningplus.service

import android.os.Binder

/**
 * 蓝牙本地服务Binder。
 */
class BleBinder(@JvmField val service: BleService) : Binder()
