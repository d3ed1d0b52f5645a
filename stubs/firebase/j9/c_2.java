// Stands in for Firebase Crashlytics' FirebaseCrashlytics (com.google.firebase.crashlytics, shrunken
// to j9.c_2): a is its core, whose b is the data collection arbiter. The arbiter keeps the app's
// choice in the preferences (a, kept by utilcode's application), g the choice, f whether the
// manifest's value is used, c the lock of d, the task done while collection is on (e tells it is).
// No report is sent anywhere.
package j9;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import o7.g;

public class c_2 {
    public final Core a = new Core();

    public static final class Core {
        public final Arbiter b = new Arbiter();
    }

    public static final class Arbiter {
        public final SharedPreferences a = Utils.getApp()
                .getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        public final Object c = new Object();
        public g d = new g();
        public boolean e;
        public boolean f;
        public Boolean g;

        public Arbiter() {
            if (a.contains("firebase_crashlytics_collection_enabled")) {
                g = a.getBoolean("firebase_crashlytics_collection_enabled", true);
            }
        }

        /** Whether collection is on: the app's choice, else on. */
        public synchronized boolean a() {
            return g == null || g;
        }
    }
}
