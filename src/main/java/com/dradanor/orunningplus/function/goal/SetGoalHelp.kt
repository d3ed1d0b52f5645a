package com.dradanor.orunningplus.function.goal

import com.dradanor.orunningplus.manager.AppState
import android.widget.Toast
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.manager.GoalWriteLambda
import com.dradanor.orunningplus.utils.DateUtils
import data.RealmHolder
import java.util.Date

/**
 * Stores the four daily goals with the user and, from today on, as the day's goals (GoalModel, which
 * the detail pages read), and sends them to the watch with the user's record; the result says whether they were stored, and a toast tells the user.
 */
class SetGoalHelp {
    class Result(val success: Boolean)

    fun setGoal(
        steps: Int, distance: Int, calories: Int, sleep: Int,
        successText: String, failText: String, callback: (Result) -> Unit
    ) {
        val user = AppState.getCurrentUserInfo()
        val success = try {
            RealmHolder.db.writeBlocking {
                findLatest(user)?.run {
                    goalSteps = steps
                    goalDistance = distance.toFloat()
                    goalCalories = calories
                    goalSleep = sleep
                }
            }
            RealmHolder.db.writeBlocking(GoalWriteLambda(DateUtils.getStartOfDay(Date()).time / 1000, steps, distance.toFloat(), calories.toFloat(), sleep))
            user.goalSteps = steps
            user.goalDistance = distance.toFloat()
            user.goalCalories = calories
            user.goalSleep = sleep
            AppState.syncUserInfo(user, true)
            true
        } catch (e: Exception) {
            false
        }
        Toast.makeText(AppHelper.getContext(), if (success) successText else failText, Toast.LENGTH_SHORT).show()
        callback(Result(success))
    }
}
