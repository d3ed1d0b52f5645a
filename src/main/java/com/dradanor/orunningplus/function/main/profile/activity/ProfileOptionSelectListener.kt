/*
 * Turns a picker selection in the user profile screen into stored body data: blood pressure,
 * gender, weight, height, and walking and running stride. It also starts a profile map snapshot
 * once a map has loaded. The constructor slots are untyped, and each entry point casts them to the
 * types it needs. onOptionsSelect reads a String key from target and Lists from the option slots,
 * while onMapLoaded reads views, presenters and a map from the same slots. Each profile branch
 * writes the first UserInfoModel through Realm, then calls saveUser on the sync manager, then
 * refreshes the UserInfoActivity views, in that order.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ScrollView
import androidx.fragment.app.FragmentManager
import appcontext.AppContextHolder
import com.huawei.hms.maps.HuaweiMap
import com.valbelia.bluetooth.conn.g
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightRecord
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import data.RealmHolder
import event.EventMessage
import locale.LocaleProvider
import app.map.GpsTrackerMap
import maps.OptionsTargetInterface
import app.utils.MathUtils
import org.greenrobot.eventbus.EventBus
import snapshot.HuaweiMapPresenter
import app.map.ProfileSnapshotTask
import app.map.SportMapPresenter
import time.TimeUtils
import java.util.Date

/**
 * Each slot's meaning depends on which callback runs. For picker use, target is the option key,
 * title is a log label, options1 to options4 are the column lists and activity is the
 * UserInfoActivity. For map use, the slots hold the scroll view, activity, colour model,
 * presenter, fragment manager and context. mode is read only by onMapLoaded.
 */
class ProfileOptionSelectListener(
    val target: Any?,
    val title: Any?,
    val options1: Any?,
    val activity: Any?,
    val options2: Any?,
    val options3: Any?,
    val options4: Any?,
    val mode: Int
) : OnOptionsSelectListener, OptionsTargetInterface, HuaweiMap.OnMapLoadedCallback {
    /**
     * Builds a ProfileSnapshotTask from the slots and hands it to the map. The last constructor
     * argument is 0 for the GpsTrackerMap path and 1 for the HuaweiMap path. A slot holding the
     * wrong type throws ClassCastException here.
     */
    override fun onMapLoaded() {
        when (mode) {
            1 -> {
                // In mode 1, options2 must be a SportMapPresenter and target a GpsTrackerMap,
                // which receives the task through bind.
                val snapshotTask =
                    ProfileSnapshotTask(
                        title as ScrollView, options1 as Activity, activity as DataColorModel,
                        options2 as SportMapPresenter, options3 as FragmentManager, options4 as Context,
                        0,
                    )
                (target as GpsTrackerMap).bind(snapshotTask)

            }
            else -> {

                // Every other mode expects a HuaweiMapPresenter in options2 and a HuaweiMap in
                // target, and passes the task to that map's snapshot call.
                val snapshotTask =
                    ProfileSnapshotTask(title as ScrollView, options1 as Activity, activity as DataColorModel, options2 as HuaweiMapPresenter, options3 as FragmentManager, options4 as Context, 1)
                (target as HuaweiMap).snapshot(snapshotTask)
            }
        }

    }

    /**
     * The Int parameters options1 and options3 shadow the list properties of the same names.
     * Inside this method, options1 and options3 are selected indices (options3 also serves as the
     * chosen unit), and the lists are reached through this.options1 and so on.
     */
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        val optionType = target as String
        LogUtils.e("OnOptionsSelectListener  optionType  ${optionType}  title  ${title as String}  optionType  ${optionType}   options1 $options1   options2 $option2   options3 $options3 ")
        // options1 must be a non-null List. The other three lists may be null, and each branch
        // then falls back through ?. or a size check.
        val options11 = (this.options1 as List<Any?>)
        // The cast to a nullable ArrayList only succeeds for null or ArrayList instances, so a
        // different List type here throws.
        val options22: ArrayList<Any?>? = this.options2 as ArrayList<Any?>?
        val options33: ArrayList<Any?>? = this.options3 as ArrayList<Any?>?
        val options44: ArrayList<Any?>? = this.options4 as ArrayList<Any?>?
        val userInfoActivity = activity as UserInfoActivity
        // The key picks a branch, and an unknown key does nothing. The weight, height and stride
        // branches read the device locale. For iw_IL the picker columns are mirrored, so the first
        // and second indices swap roles.
        when (optionType) {

            "SELECT_OPTION_BP" -> {
                // Systolic comes from the first column and diastolic from the second. Both must be
                // Int items, or the casts inside the write throw.
                val systolic = options11[options1]
                val diastolic = options22?.get(option2)
                LogUtils.e("当前血压为   高压 $systolic  低压 $diastolic")

                // Updates the first UserInfoModel row inside a blocking write. If no row exists,
                // the apply is skipped and nothing is stored.
                RealmHolder.db.writeBlocking {
                    query(UserInfoModel::class).first().find()?.apply {
                        bloodPressureHigh = systolic as Int
                        bLoodPressLow = diastolic as Int
                    }
                }
                // saveUser runs after the write, so the model handed to the sync manager is read
                // once the new values are in Realm.
                val userModel = userInfoActivity.userModel
                ServiceLocator.getSyncManager().saveUser(userModel, true)
                userInfoActivity.updateBloodPressure()
            }
            "SELECT_OPTION_GENDER" -> {
                // The gender is stored twice: genderName gets the selected item's text and gender
                // gets the row index, so the order of the gender list defines the stored codes.
                val selectedGender = options11[options1]
                val model = RealmHolder.db.query(UserInfoModel::class).first().find()
                // The model was read outside a transaction, so findLatest fetches its live copy
                // inside this write before the field is set.
                RealmHolder.db.writeBlocking {
                    model?.let { findLatest(it) }?.genderName = selectedGender.toString()
                }
                // A second transaction re-queries the row to set the numeric index. A missing row
                // makes both writes no-ops.
                RealmHolder.db.writeBlocking {
                    query(UserInfoModel::class).first().find()?.gender = options1
                }
                g.z("userInfouserInfo=", RealmHolder.db.query(UserInfoModel::class).find())
                val userModel = userInfoActivity.userModel
                ServiceLocator.getSyncManager().saveUser(userModel, true)
                userInfoActivity.updateGender()
            }

            "SELECT_OPTION_WEIGHT" -> {
                // arrayNewList holds the integers 0 to 13, one per pound within a stone. It is
                // also used when the second index is above 9, so an index of 14 or more throws.
                val arrayNewList = ArrayList<Any?>()
                val weightInt = options11[0]
                // The locale key is built as language_country, with language "us" counted as "en".
                // When it equals iw_IL, the whole-number column is read from the second index
                // instead of the first.
                val language = LocaleProvider.getLocale(AppContextHolder.context).language
                // right-to-left locale: the picker columns are swapped
                var weightInt2: Any? = if ((if (language == "us") "en" else language) + "_" + LocaleProvider.getLocale(AppContextHolder.context).country == "iw_IL") {
                    options11[option2]
                } else {
                    options11[options1]
                }
                ChildAwardUtils.log(weightInt2, "输出weightInt==")
                var indexNew = 0
                while (indexNew < 14) {
                    arrayNewList.add(indexNew)
                    indexNew++
                }
                val weightDecimal = options22?.get(0)
                // Decimal or pound column: indices 0 to 9 read options2, and indices 10 to 13 read
                // the plain integer from arrayNewList.
                var weightDecimal2: Any? = if (AppUtils2.getLocaleString() == "iw_IL") {
                    if (options1 > 9) {
                        arrayNewList[options1]
                    } else {
                        options22?.get(options1)
                    }
                } else {
                    if (option2 > 9) {
                        arrayNewList[option2]
                    } else {
                        options22?.get(option2)
                    }
                }

                // The whole and fractional parts are joined as text, so the later float parse
                // depends on how the picker items print.
                var op2 = "$weightInt2$weightDecimal2"
                userInfoActivity.weightUnit = options3
                // options3 is the weight unit. Unit 1 reads the whole part from options3's list.
                // Unit 2 reads stone from options4 and pounds from arrayNewList.
                when (options3) {
                    1 -> {
                        if (AppUtils2.getLocaleString() == "iw_IL") {
                            weightInt2 = options33?.get(option2)
                        } else {
                            weightInt2 = options33?.get(options1)
                        }
                        op2 = "$weightInt2$weightDecimal2"
                    }
                    2 -> {
                        // The stone column (1 to 39) comes in options4.
                        if (AppUtils2.getLocaleString() == "iw_IL") {
                            weightInt2 = options44?.get(option2)
                            weightDecimal2 = arrayNewList[options1]
                        } else {
                            weightInt2 = options44?.get(options1)
                            weightDecimal2 = arrayNewList[option2]
                        }
                        if (weightDecimal2 == 10) {
                            op2 = "${weightInt2}.10"
                        } else {
                            op2 = "${weightInt2}.${weightDecimal2}"
                        }
                    }
                    else -> Unit
                }
                // Remembers the chosen weight unit in preferences under CURR_UNIT_WEIGHT. The
                // value is passed first and the key second.
                SpUtils.putInt(userInfoActivity.weightUnit, "CURR_UNIT_WEIGHT")
                LogUtils.e("输出op2￥${op2}++${weightDecimal2}")
                // 70 is kept if parsing throws. The exception is only logged, and whatever value
                // weight holds is still saved below.
                var weight = 70.0f
                try {
                    weight = op2.toFloat()
                    when (userInfoActivity.weightUnit) {

                        1 -> {
                            // Unit 1 divides the parsed value by 2.2045856. For example, 154
                            // becomes about 69.86.
                            weight = op2.toFloat() / 2.2045856f
                        }
                        2 -> {
                            if (AppUtils2.getLocaleString() == "iw_IL") {
                                // Stone and pounds are turned into total pounds and then scaled by
                                // 0.45359236. For example, 10 st 7 lb gives (140 + 7) × 0.45359236
                                // ≈ 66.68.
                                weight = ("${weightInt2}".toFloat() * 14 + "${weightDecimal2}".toFloat()) * 0.45359236f
                            } else {
                                weight = ("${weightInt2}".toFloat() * 14 + "${weightDecimal2}".toFloat()) * 0.45359236f
                            }

                        }
                        else -> Unit
                    }
                } catch (e: Exception) {
                    //如果转换异常
                    DbQueryUtils.logException("体重转换异常  ", e)
                }

                // The weight is written to the live copy of the row. A second transaction then
                // re-queries the row to store the weight together with weightUnit.
                val model = RealmHolder.db.query(UserInfoModel::class).first().find()
                RealmHolder.db.writeBlocking {
                    model?.let { findLatest(it) }?.weight = weight
                }
                userInfoActivity.prevWeightUnit = userInfoActivity.weightUnit
                RealmHolder.db.writeBlocking {
                    query(UserInfoModel::class).first().find()?.apply {
                        weightUnit = userInfoActivity.weightUnit
                        this.weight = weight
                    }
                }
                val userModel = userInfoActivity.userModel
                ServiceLocator.getSyncManager().saveUser(userModel, true)

                // One WeightRecord is kept per day number. The record for today is reused if
                // present, otherwise it is created, so picking again on the same day overwrites
                // that day's weight.
                val today = DateUtils.getDayNumber(Date())
                RealmHolder.db.writeBlocking {
                    val weightRecord = query(WeightRecord::class, "date == \$0", today).first().find()
                        ?: copyToRealm(WeightRecord().apply { date = today })
                    weightRecord.weight = weight
                }
                userInfoActivity.updateWeight()
                // After the screen is refreshed, three events go out on the default EventBus:
                // weight update, unit change, and body composition update.
                EventBus.getDefault().post(EventMessage().apply { type = "update_type_weight" })
                EventBus.getDefault().post(
                    EventMessage()
                        .apply {
                            type = "event_change_unit"
                        }
                )
                EventBus.getDefault().post(
                    EventMessage()
                        .apply {
                            type = "update_type_body_composition"
                        }
                )

            }
            "SELECT_OPTION_HEIGHT" -> {
                // options3 is the height unit. Unit 1 reads feet and inches from options3 and
                // options4, and any other unit reads options1 and options2. Each read is
                // bounds-checked and yields null when its index is out of range.
                userInfoActivity.heightUnit = options3
                var op1: Any?
                var op2: Any?
                if (options3 == 1) {
                    val language = LocaleProvider.getLocale(AppContextHolder.context).language
                    if ((if (language == "us") "en" else language) + "_" + LocaleProvider.getLocale(AppContextHolder.context).country == "iw_IL") {
                        // In iw_IL the feet column comes from the second index and the inches
                        // column from the first.
                        op1 = if ((options33?.size ?: 0) > option2 && options33 != null) options33[option2] else null
                        op2 = if ((options44?.size ?: 0) <= options1) null else options44?.get(options1)
                    } else {
                        op1 = if ((options33?.size ?: 0) > options1) options33?.get(options1) else null
                        op2 = if ((options44?.size ?: 0) <= option2) null else options44?.get(option2)
                    }
                } else {
                    val language = LocaleProvider.getLocale(AppContextHolder.context).language
                    if ((if (language == "us") "en" else language) + "_" + LocaleProvider.getLocale(AppContextHolder.context).country == "iw_IL") {
                        op1 = if (options11.size > option2) options11[option2] else null
                        op2 = if ((options22?.size ?: 0) <= options1) null else options22?.get(options1)
                    } else {
                        op1 = if (options11.size > options1) options11[options1] else null
                        op2 = if ((options22?.size ?: 0) <= option2) null else options22?.get(option2)
                    }
                }
                SpUtils.putInt(userInfoActivity.heightUnit, "CURR_UNIT_HEIGHT")
                // 175 is kept when a metric part is null or a parse throws. If op1 is still
                // non-null, that default is what gets stored.
                var op3 = 175.0f
                try {
                    if (userInfoActivity.heightUnit == 0) {
                        if (op1 != null && op2 != null) {
                            // Unit 0 parses the two metric selections joined as text.
                            op3 = ("$op1$op2").toFloat()
                        }
                    } else {
                        // Imperial input strips the foot and inch marks and the dot, then
                        // converts. For example, 5' and 9" give 9 × 2.54 + 5 × 30.48 = 175.26 cm.
                        val feet = "${op1}".replace("'", "").toInt()
                        op1 = feet
                        val inches = "${op2}".replace("\"", "").replace(".", "").toInt()
                        op2 = inches
                        op3 = inches * 2.54f + feet * 30.48f
                    }
                } catch (e: Exception) {
                    //如果转换异常
                    DbQueryUtils.logException("身高转换异常  ", e)
                }
                // Results below 3 and a missing first column abort without writing anything, but
                // the unit preference set above stays saved.
                if (op3 < 3.0f || op1 == null) {
                    return
                }
                LogUtils.e("身高转换异常heightValue  $op3 $op1 $op2")
                val model = RealmHolder.db.query(UserInfoModel::class).first().find()
                val nickName = model?.nickName
                val lastSetTagTime = TimeUtils.now() / 1000
                // Strides derive from height: walking is 0.415 of the height and running 0.65, or
                // 0.63 and 1.05 for the nickname shown. For 175.26, that is about 72.73 and 113.92
                // before MathUtils.round.
                val walkStride = MathUtils.round(op3 * if (nickName == "Sample User") 0.63f else 0.415f)
                val runStride = MathUtils.round(op3 * if (nickName == "Sample User") 1.05f else 0.65f)
                // The first transaction stamps lastSetTagTime in seconds and stores the unit and
                // strides on the live copy. The walk and run values it recomputes equal the
                // precomputed ones.
                RealmHolder.db.writeBlocking {
                    var walk = walkStride
                    var run = runStride
                    if (nickName == "Sample User") {
                        walk = MathUtils.round(op3 * 0.63f)
                        run = MathUtils.round(op3 * 1.05f)
                    }
                    model?.let { findLatest(it) }?.apply {
                        this.lastSetTagTime = lastSetTagTime
                        heightUnit = userInfoActivity.heightUnit
                        walkRunStrideLength = walk
                        runStrideLength = run
                    }
                }

                userInfoActivity.prevHeightUnit = userInfoActivity.heightUnit
                // The second transaction re-queries the row and is the only one that stores
                // height.
                RealmHolder.db.writeBlocking {
                    query(UserInfoModel::class).first().find()?.apply {
                        heightUnit = userInfoActivity.heightUnit
                        height = op3
                        walkRunStrideLength = walkStride
                        runStrideLength = runStride
                    }

                }

                val userModel = userInfoActivity.userModel
                ServiceLocator.getSyncManager().saveUser(userModel, true)
                // Both stride and height views are refreshed, because a height change also changes
                // the derived strides.
                userInfoActivity.updateStride()
                userInfoActivity.updateHeight()
            }
            "select_option_run_stride" -> {

                // The run stride picker reuses the height columns and unit. It therefore also
                // overwrites heightUnit and the CURR_UNIT_HEIGHT preference.
                userInfoActivity.heightUnit = options3
                var op1 = 70.0f
                var op3: Any?
                var op4: Any?
                if (options3 == 1) {
                    val language = LocaleProvider.getLocale(AppContextHolder.context).language
                    if ((if (language == "us") "en" else language) + "_" + LocaleProvider.getLocale(AppContextHolder.context).country == "iw_IL") {
                        op3 = if ((options33?.size ?: 0) > option2 && options33 != null) options33[option2] else null
                        op4 = if ((options44?.size ?: 0) <= options1) null else options44?.get(options1)
                    } else {
                        op3 = if ((options33?.size ?: 0) > options1) options33?.get(options1) else null
                        op4 = if ((options44?.size ?: 0) <= option2) null else options44?.get(option2)
                    }
                } else {
                    val language = LocaleProvider.getLocale(AppContextHolder.context).language
                    if ((if (language == "us") "en" else language) + "_" + LocaleProvider.getLocale(AppContextHolder.context).country == "iw_IL") {
                        op3 = if (options11.size > option2) options11[option2] else null
                        op4 = if ((options22?.size ?: 0) <= options1) null else options22?.get(options1)
                    } else {
                        op3 = if (options11.size > options1) options11[options1] else null
                        op4 = if ((options22?.size ?: 0) <= option2) null else options22?.get(option2)
                    }
                }
                SpUtils.putInt(userInfoActivity.heightUnit, "CURR_UNIT_HEIGHT")

                // The same metric or feet-and-inches conversion as height applies, with 70 as the
                // fallback.
                try {
                    if (userInfoActivity.heightUnit == 0) {
                        if (op3 != null && op4 != null) {
                            op1 = ("$op3$op4").toFloat()
                        }
                    } else {
                        val feet = "${op3}".replace("'", "").toInt()
                        op3 = feet
                        val inches = "${op4}".replace("\"", "").replace(".", "").toInt()
                        op4 = inches
                        op1 = inches * 2.54f + feet * 30.48f
                    }
                } catch (e: Exception) {
                    //如果转换异常
                    DbQueryUtils.logException("buju 转换异常  ", e)
                }
                // Values below 1 or a missing first column leave the stored stride unchanged.
                if (op1 < 1.0f || op3 == null) {
                    return
                }
                LogUtils.e("身高转换异常heightValue  $op1  $op3  $op4")
                val model = RealmHolder.db.query(UserInfoModel::class).first().find()
                // The stride is stored as Int by truncation, so 72.9 becomes 72. The second
                // transaction repeats the write together with heightUnit.
                RealmHolder.db.writeBlocking {
                    model?.let { findLatest(it) }?.runStrideLength = op1.toInt()
                }

                userInfoActivity.prevHeightUnit = userInfoActivity.heightUnit
                RealmHolder.db.writeBlocking {
                    query(UserInfoModel::class).first().find()?.apply {
                        heightUnit = userInfoActivity.heightUnit
                        runStrideLength = op1.toInt()
                    }

                }
                val userModel = userInfoActivity.userModel
                ServiceLocator.getSyncManager().saveUser(userModel, true)
                userInfoActivity.updateStride()
                userInfoActivity.updateHeight()


            }
            "select_option_walk_stride" -> {
                // The walk stride branch mirrors the run stride branch, but writes
                // walkRunStrideLength instead of runStrideLength.
                userInfoActivity.heightUnit = options3
                var op2 = 70.0f
                var op3: Any?
                var op4: Any?
                if (options3 == 1) {
                    val language = LocaleProvider.getLocale(AppContextHolder.context).language
                    if ((if (language == "us") "en" else language) + "_" + LocaleProvider.getLocale(AppContextHolder.context).country == "iw_IL") {
                        op3 = if ((options33?.size ?: 0) > option2 && options33 != null) options33[option2] else null
                        op4 = if ((options44?.size ?: 0) <= options1) null else options44?.get(options1)
                    } else {
                        op3 = if ((options33?.size ?: 0) > options1) options33?.get(options1) else null
                        op4 = if ((options44?.size ?: 0) <= option2) null else options44?.get(option2)
                    }
                } else {
                    val language = LocaleProvider.getLocale(AppContextHolder.context).language
                    if ((if (language == "us") "en" else language) + "_" + LocaleProvider.getLocale(AppContextHolder.context).country == "iw_IL") {
                        op3 = if (options11.size > option2) options11[option2] else null
                        op4 = if ((options22?.size ?: 0) <= options1) null else options22?.get(options1)
                    } else {
                        op3 = if (options11.size > options1) options11[options1] else null
                        op4 = if ((options22?.size ?: 0) <= option2) null else options22?.get(option2)
                    }
                }
                SpUtils.putInt(userInfoActivity.heightUnit, "CURR_UNIT_HEIGHT")

                try {
                    if (userInfoActivity.heightUnit == 0) {
                        if (op3 != null && op4 != null) {
                            op2 = ("$op3$op4").toFloat()
                        }
                    } else {
                        val feet = "${op3}".replace("'", "").toInt()
                        op3 = feet
                        val inches = "${op4}".replace("\"", "").replace(".", "").toInt()
                        op4 = inches
                        op2 = inches * 2.54f + feet * 30.48f
                    }
                } catch (e: Exception) {
                    //如果转换异常
                    DbQueryUtils.logException("buju 转换异常  ", e)
                }
                // Values below 1 or a missing first column return before any database write.
                if (op2 < 1.0f || op3 == null) {
                    return
                }
                LogUtils.e("身高转换异常heightValue  $op2  $op3  $op4")
                val model = RealmHolder.db.query(UserInfoModel::class).first().find()
                // The value is truncated to Int on the live copy, then written again with the unit
                // in a fresh transaction.
                RealmHolder.db.writeBlocking {
                    model?.let { findLatest(it) }?.walkRunStrideLength = op2.toInt()
                }

                userInfoActivity.prevHeightUnit = userInfoActivity.heightUnit
                RealmHolder.db.writeBlocking {
                    query(UserInfoModel::class).first().find()?.apply {
                        heightUnit = userInfoActivity.heightUnit
                        walkRunStrideLength = op2.toInt()
                    }

                }
                val userModel = userInfoActivity.userModel
                ServiceLocator.getSyncManager().saveUser(userModel, true)
                // Height is refreshed too, because this picker may have changed heightUnit.
                userInfoActivity.updateStride()
                userInfoActivity.updateHeight()
            }
            else -> Unit
        }
    }
}
