// Stands in for Firebase Crashlytics' FirebaseCrashlytics (com.google.firebase.crashlytics): core is
// its CrashlyticsCore, whose dataCollectionArbiter is the DataCollectionArbiter (both real ones
// live in com.google.firebase.crashlytics.internal.common). The arbiter keeps the app's choice in
// sharedPreferences (kept by utilcode's application), crashlyticsDataCollectionEnabled the choice,
// setInManifest whether the manifest's value is used, taskLock the lock of
// dataCollectionEnabledTask, the task done while collection is on (taskResolved tells it is).
// No report is sent anywhere.
package com.google.firebase.crashlytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseCrashlytics {
    public final CrashlyticsCore core = new CrashlyticsCore();

    public static final class CrashlyticsCore {
        public final DataCollectionArbiter dataCollectionArbiter = new DataCollectionArbiter();
    }

    public static final class DataCollectionArbiter {
        public final SharedPreferences sharedPreferences = Utils.getApp()
                .getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        public final Object taskLock = new Object();
        public TaskCompletionSource dataCollectionEnabledTask = new TaskCompletionSource();
        public boolean taskResolved;
        public boolean setInManifest;
        public Boolean crashlyticsDataCollectionEnabled;

        public DataCollectionArbiter() {
            if (sharedPreferences.contains("firebase_crashlytics_collection_enabled")) {
                crashlyticsDataCollectionEnabled = sharedPreferences.getBoolean("firebase_crashlytics_collection_enabled", true);
            }
        }

        /** Whether collection is on: the app's choice, else on. */
        public synchronized boolean isAutomaticDataCollectionEnabled() {
            return crashlyticsDataCollectionEnabled == null || crashlyticsDataCollectionEnabled;
        }
    }
}
