package com.dradanor.orunningplus.function.trajectory;

import android.util.Log;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

/**
 * The fragment strict mode's two violation steps that TrajectoryTaskRunnable runs (kinds 19 and
 * 20): a tells the policy's listener, b logs a violation under the death penalty and throws it.
 * The policy's listener is internal to the library's Kotlin, so it is read from Java.
 */
final class StrictModeCalls {
    private StrictModeCalls() {
    }

    static void a(FragmentStrictMode.Policy policy, Violation violation) {
        policy.getListener$fragment_release().onViolation(violation);
    }

    static void b(String fragmentName, Violation violation) {
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
        throw violation;
    }
}
