package com.bumptech.glide;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * The app's helpers compiled under the generated name c_2: Kotlin's lazy (k, l; handed on to
 * kotlin.LazyKt), the watch code's debug log line (g, b), the check whether the camera
 * screen is in front (h), and the watch's camera key (n).
 */
public final class c_2 {
    private c_2() {
    }

    /** A lazy value guarded by the mode (a LazyThreadSafetyMode under any of its names). */
    public static <T> Lazy<T> k(Object mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.toString()), initializer);
    }

    public static Lazy<?> l(Function0<?> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static void g(String message) {
        Log.d("YCBT", message);
    }

    public static void b(Object value) {
        Log.d("YCBT", String.valueOf(value));
    }

    /** Whether the app's camera screen is the activity in front. */
    @SuppressWarnings("deprecation")
    public static boolean h() {
        Context context = com.dradanor.orunningplus.AppHelper.getAppContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName top = tasks.get(0).topActivity;
        return top != null && top.getClassName().endsWith(".CameraActivity");
    }

    /**
     * The watch's camera request: with the camera screen in front it takes a photo (the camera
     * event with TAKE_PHOTO), otherwise the camera screen opens. The watch manager is not read.
     */
    public static void n(Object manager) {
        if (h()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new event.EventMessage(appcontext.AppContextProvider.cameraEventType, "TAKE_PHOTO"));
            return;
        }
        Context context = com.dradanor.orunningplus.AppHelper.getAppContext();
        android.content.Intent intent = new android.content.Intent(context,
                com.dradanor.orunningplus.function.camera.CameraActivity.class);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
