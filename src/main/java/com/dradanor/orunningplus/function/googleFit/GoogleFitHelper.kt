package com.dradanor.orunningplus.function.googleFit

import appcontext.AppContextProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.dradanor.orunningplus.utils.LogUtils
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import com.google.android.gms.fitness.FitnessOptions

/**
 * Google Fit history for the watch's day totals: steps, distance and calories, each as one point
 * from the start of its day to its time. Authorised means the last signed-in Google account holds
 * the seven Fit data types that GoogleFitClickListener asks for.
 */
class GoogleFitHelper {

    /** Today's steps, from midnight to now. */
    fun buildStepDataSet(steps: Int): DataSet = buildDayDataSet(DataType.TYPE_STEP_COUNT_DELTA, steps.toFloat(), Date())

    /** The steps of the day of time, from its midnight to time. */
    fun buildUpdateStepDataSet(steps: Int, time: Date): DataSet =
        buildDayDataSet(DataType.TYPE_STEP_COUNT_DELTA, steps.toFloat(), time)

    /**
     * Inserts the day's distance (type 0, metres) or calories (any other type, kilocalories).
     * Without a signed-in account nothing is sent.
     */
    fun insertFitnessData(type: Int, value: Float, time: Date) {
        val context = AppContextProvider.getInstance().getContext()
        val account = GoogleSignIn.getLastSignedInAccount(context)
        if (account == null) {
            LogUtils.logWithTag("GoogleFitHistory", "insertFitnessData: no signed-in account")
            return
        }
        val dataType = if (type == 0) DataType.TYPE_DISTANCE_DELTA else DataType.TYPE_CALORIES_EXPENDED
        Fitness.getHistoryClient(context, account)
            .insertData(buildDayDataSet(dataType, value, time))
            .addOnCompleteListener(FitTaskResultLogger(this, 1))
    }

    private fun buildDayDataSet(dataType: DataType, value: Float, time: Date): DataSet {
        val calendar = Calendar.getInstance()
        calendar.time = time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val dataSet = DataSet(dataType)
        dataSet.add(DataPoint(calendar.timeInMillis, time.time, TimeUnit.MILLISECONDS, value))
        return dataSet
    }

    companion object {
        @JvmStatic
        val instance: GoogleFitHelper by lazy { GoogleFitHelper() }

        @JvmStatic
        fun isAuthorized(): Boolean {
            val fitnessBuilder = FitnessOptions.Builder()
            fitnessBuilder.e(DataType.e)
            fitnessBuilder.e(DataType.F)
            fitnessBuilder.e(DataType.j)
            fitnessBuilder.e(DataType.H)
            fitnessBuilder.e(DataType.p)
            fitnessBuilder.e(DataType.G)
            fitnessBuilder.e(DataType.m)
            val context = AppContextProvider.getInstance().getContext()
            return GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(context), FitnessOptions(fitnessBuilder))
        }

        @JvmStatic
        fun getIsGoogleFitAuthorized(): Boolean = isAuthorized()

        @JvmStatic
        fun isSupportGoogleFit(): Boolean = isAuthorized()
    }
}
