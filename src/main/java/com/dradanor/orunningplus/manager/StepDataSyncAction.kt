/*
 * Stores one history step record for a device and time inside a Realm write. For devices other
 * than two excluded types, it then mirrors the steps to Google Fit and adds distance and calories
 * there. The Realm part keeps at most one history row per mac and second, and the Fit part picks
 * inserting or updating by a stored flag.
 */
package com.dradanor.orunningplus.manager

import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.request.DataUpdateRequest
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.function.connect.ConnectCallbackHandler
import com.dradanor.orunningplus.function.googleFit.FitTaskResultLogger
import com.dradanor.orunningplus.function.googleFit.GoogleFitHelper
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Implementing Function1<MutableRealm, Unit> lets an instance be handed to a Realm write
 * transaction as its block.
 */
class StepDataSyncAction(
    val mac: String,
    val time: Date,
    val steps: Int,
    val calories: Float,
    val distance: Float,
    val deviceInfo: DeviceInfoModel
) : Function1<MutableRealm, Unit> {
    override fun invoke(mutableRealm: MutableRealm) {
        // Time is matched in whole epoch seconds, so two Dates within the same second hit the same
        // row.
        val list = mutableRealm.query<StepModel>(
            "mac == $0 AND time == $1 AND isHistory = $2",
            mac, time.time / 1000, true
        ).find()
        if (list.isEmpty()) {
            val stepModel = StepModel()
            stepModel.mac = mac
            stepModel.step = steps
            stepModel.time = time.time / 1000
            stepModel.isHistory = true
            stepModel.distance = distance
            stepModel.calorie = calories
            mutableRealm.copyToRealm(stepModel)
        } else {
            // The first match gets the new values and any further matches are deleted, leaving one
            // row.
            val first = list.first()
            first.step = steps
            first.distance = distance
            first.calorie = calories
            if (list.size > 1) {
                list.drop(1).forEach {
                    mutableRealm.delete(it)
                }
            }
        }
        val deviceType = deviceInfo.deviceType
        // These two device types keep only the local Realm record.
        if (deviceType == "DEVICE_OPLAYER" || deviceType == "DEVICE_FUNDO") {
            return
        }

        val isGoogleHealthVersion = DateUtils.isGoogleHealthVersion()
        val isGoogleFitVersion = DateUtils.isGoogleFitVersion()

        val isUsedSysHealthConnectFlag = SpUtils.getBoolean("used_health_connect_flag", false)
        // Fit is used when the Fit version check passes and either the Health version check fails
        // or Health Connect has not been used; a Health version with the flag set skips Fit
        // entirely.
        if (isGoogleFitVersion && (isGoogleHealthVersion && !isUsedSysHealthConnectFlag || !isGoogleHealthVersion)) {
            val helper = GoogleFitHelper.instance
            // With IS_FIRST still at its default of true, a new data set is inserted; otherwise an
            // update data set built from time is sent, and both paths need GOOGLE_FIT_IS_OPEN.
            if (SpUtils.getBoolean("IS_FIRST", true)) {
                if (SpUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                    try {
                        helper.buildStepDataSet(steps).let { res ->
                            LogUtils.logWithTag(
                                "GoogleFitHistory",
                                "Inserting the dataset in the History API."
                            )
                            // With no signed-in account the !! throws and the catch below logs it,
                            // so nothing is inserted.
                            Fitness.getHistoryClient(
                                AppHelper.getAppContext(),
                                GoogleSignIn.getLastSignedInAccount(AppHelper.getAppContext())!!
                            ).insertData(res)
                                .addOnCompleteListener(ConnectCallbackHandler(helper))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()

                        LogUtils.log("google fit insertStepData error ${e.stackTraceToString()}")
                    }
                }

            } else {
                LogUtils.logWithTag(
                    "GoogleFitHistory",
                    "步数: $steps"
                )
                if (SpUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                    try {
                        helper.buildUpdateStepDataSet(
                            steps,
                            time
                        ).let { dataSet ->
                            var dataSetStartTime = 0L
                            var dataSetEndTime = 0L
                            // 取最后一个数据点的起止时间
                            for (point in dataSet.dataPoints) {
                                dataSetStartTime = point.getStartTime(TimeUnit.MILLISECONDS)
                                dataSetEndTime = point.getEndTime(TimeUnit.MILLISECONDS)
                            }
                            Log.i(
                                "GoogleFitHistory",
                                "Updating the dataset in the History API."
                            )

                            // If dataSet has no points, the interval stays 0 to 0.
                            val request = DataUpdateRequest.Builder()
                                .setDataSet(dataSet)
                                .setTimeInterval(
                                    dataSetStartTime,
                                    dataSetEndTime, TimeUnit.MILLISECONDS
                                )
                                .build()


                            val account = GoogleSignIn.getLastSignedInAccount(AppHelper.getAppContext())
                            // Without a signed-in account the update is skipped and nothing is
                            // logged.
                            if (account != null) {
                                Fitness.getHistoryClient(
                                    AppHelper.getAppContext(),

                                    account
                                ).updateData(request)
                                    .addOnCompleteListener(FitTaskResultLogger(helper, 3))
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtils.log("google fit updateStepData error ${e.stackTraceToString()}")
                    }
                }

            }
            // These two calls, with first arguments 0 for distance and 1 for calories, run
            // whenever the version check above passes, even when GOOGLE_FIT_IS_OPEN is false. They
            // sit outside any try, so an exception here leaves invoke.
            GoogleFitHelper.instance.insertFitnessData(0, distance, time);GoogleFitHelper.instance.insertFitnessData(1, calories, time)
        }
    }
}
