/*
 * Logs the outcome of a Google Fit task that completes with no result value, under the tag
 * GoogleFitHistory. Success goes to info level; failure goes to error level with the task's
 * exception attached. The type given at construction only selects the wording. Type 1 reports an
 * insert, types 2 and 3 share one update text, and types 0, 4 and any other value share the
 * GoogleFit update text.
 */
package com.dradanor.orunningplus.function.googleFit

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class FitTaskResultLogger(val callback: GoogleFitHelper, val type: Int) :
    OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        // Example: type 3 with a failed task logs the problem-updating error with its exception.
        // Type 7 falls through to the else branch and logs exactly as type 0 does.
        when (type) {
            0 -> {
                if (task.isSuccessful) {
                    Log.i("GoogleFitHistory", "GoogleFit data update was successful.")
                } else {
                    // For a cancelled task the exception can be null, and the error line is then
                    // logged without a stack trace.
                    Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException())
                }
            }

            1 -> {
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "Data insert was successful!")
                } else {
                    Log.e("GoogleFitHistory", "There was a problem inserting the dataset.", task.getException())
                }
            }

            2 -> {
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "Data update was successful.")
                } else {
                    Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException())
                }
            }

            3 -> {
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "Data update was successful.")
                } else {
                    Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException())
                }
            }

            4 -> {
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "GoogleFit data update was successful.")
                } else {
                    Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException())
                }
            }
            else -> {
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "GoogleFit data update was successful.")

                } else {
                    Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException())
                }
            }
        }
    }
}
