package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.main.clockface.ClockFaceTask
import com.dradanor.orunningplus.utils.Logger
import data.RealmHolder
import kotlinx.coroutines.Dispatchers
import modelcheck.ModelCheck

/**
 * 读取本地保存的设备、用户和月经信息，数据库中没有时通过写事务创建。
 */
class DeviceManager {
    /**
     * Coroutines launched on this scope run on the IO dispatcher.
     */
    val scope = kotlinx.coroutines.c0_2.b(Dispatchers.IO + kotlinx.coroutines.c0_2.c())

    var deviceInfo: DeviceInfoModel? = null

    /**
     * 读取设备信息并缓存到 [deviceInfo]，没有时通过写事务创建
     */
    @Synchronized
    fun loadDeviceInfo(): DeviceInfoModel? {
        var DeviceInfoModel = kotlin.collections.n_2.O(
            RealmHolder.db.I(DeviceInfoModel::class, "TRUEPREDICATE").b()
        ) as DeviceInfoModel?
        deviceInfo = DeviceInfoModel
        // deviceInfo is assigned before this fallback, so a record created here is returned but
        // not cached. deviceInfo stays null until a later call finds the record.
        if (DeviceInfoModel == null) {
            DeviceInfoModel = RealmHolder.db.K(ClockFaceTask(25)) as DeviceInfoModel?
        }
        return DeviceInfoModel
    }

    /**
     * 读取当前设备地址对应的设备管理信息，没有时通过写事务创建
     */
    fun loadDeviceInfoManage(): DeviceInfoManageModel? {
        val device = deviceInfo
        // A cached device that fails ModelCheck.isValid skips the address lookup. With no cached
        // device, the lookup still runs, using a null address.
        if (device != null && !ModelCheck.isValid(device)) {
            return RealmHolder.db.K(ClockFaceTask(23)) as DeviceInfoManageModel?
        }
        val db = RealmHolder.db
        // The lookup uses the cached device's bleAddress, so loadDeviceInfo must run first for it
        // to match.
        var InfoManageModel = com.valbelia.bluetooth.conn.g.h(
            arrayOf<Any?>(deviceInfo?.bleAddress),
            1,
            db,
            DeviceInfoManageModel::class,
            "bleAddress == \$0"
        ) as DeviceInfoManageModel?
        if (InfoManageModel == null) {
            InfoManageModel = RealmHolder.db.K(ClockFaceTask(24)) as DeviceInfoManageModel?
        }
        return InfoManageModel
    }

    /**
     * 读取月经信息，没有时通过写事务创建
     */
    fun loadMenstruation(): MenstruationModel? {
        var model = kotlin.collections.n_2.V(
            RealmHolder.db.I(MenstruationModel::class, "TRUEPREDICATE").b()
        ) as MenstruationModel?
        if (model == null) {
            model = RealmHolder.db.K(ClockFaceTask(21)) as MenstruationModel?
        }
        return model
    }

    /**
     * 在协程中处理用户信息，启动失败时忽略异常
     */
    fun updateUserInfo(userinfo: UserInfoModel, isPulish: Boolean) {
        // Exceptions thrown while launching are discarded. The task itself runs on scope.
        runCatching {
            kotlinx.coroutines.c0_2.t(scope, null, null, UserInfoUpdateTask(isPulish, null), 3)
        }
    }

    /**
     * 记录日志后把本地的月经信息交给设备操作视图保存
     */
    fun saveMenstruation(menstruationBean: MenstruationModel) {
        Logger.log("保存用户月经信息   $menstruationBean")
        // !! throws NullPointerException if both the query and the creating write return null.
        val model = loadMenstruation()!!
        // Nothing is saved while no deviceOperationView is set.
        ConnectionStatus.instance.deviceOperationView?.saveMenstruation(model)
    }

    companion object {
        @JvmField
        val instance: Lazy<DeviceManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DeviceManager()
        }

        @JvmStatic
        fun performWrite() {
            RealmHolder.db.K(ClockFaceTask(22))
        }

        /**
         * 读取用户信息。
         * 如果数据库中不存在用户数据，会通过写事务创建并返回。
         */
        @JvmStatic
        fun loadUserInfo(): UserInfoModel? {
            var model = kotlin.collections.n_2.V(
                RealmHolder.db.I(UserInfoModel::class, "TRUEPREDICATE").b()
            ) as UserInfoModel?

            // 数据库中没有用户记录时，在写事务中创建
            if (model == null) {
                model = RealmHolder.db.K(ClockFaceTask(26)) as UserInfoModel?
            }
            return model
        }
    }
}
