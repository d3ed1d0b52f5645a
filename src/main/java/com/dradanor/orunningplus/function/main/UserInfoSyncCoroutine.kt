/*
 * Loads the stored user info and runs a UserInfoWriteAction write with it. Then, if a user exists,
 * it writes a UserInfoRecordWriter record of height, weight, sex and age, stamped with the current
 * time in seconds.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.manager.UserInfoRecordWriter
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import app.prefs.UserInfoWriteAction
import data.RealmHolder
import java.util.Date

/** 读取用户基础信息并写入一条带时间戳的记录 */
class UserInfoSyncCoroutine {
    suspend operator fun invoke() {
        val model = DbQueryUtils.findUserInfo(RealmHolder.db) as UserInfoModel?
        RealmHolder.db.write(UserInfoWriteAction(model, 7))
        // With no stored user, only the first write runs, receiving null, and no record is added.
        model?.let {
            val height = it.height
            val weight = it.weight
            val sex = it.sex
            val age = it.age
            val time = DateUtils.dateToMillis(Date()) / 1000
            val request = UserInfoRecordWriter(time, height, weight, sex, age)
            RealmHolder.db.writeBlocking(request)
        }
    }
}
