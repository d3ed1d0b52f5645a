package appcontext;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The application's context for screens and adapters, the activities that are open (clear()
 * finishes them), the event types of the camera and the sport-type pickers and the permissions
 * every screen asks for.
 */
public final class AppContextProvider {
    public static final AppContextHolder holder = AppContextHolder.instance;
    public static final String cameraEvent = "CAMERA_TYPE";
    public static final String cameraEventType = cameraEvent;
    public static final String sportModelEvent = "SPORT_TYPE";
    /** The type of settings events, such as the 12/24-hour switch. */
    public static final String eventType = "SETTINGS_TYPE";
    /** Walking, running, indoor running, hiking and trail running: the sports shown with a pace. */
    public static final List<Integer> paceSportTypes = java.util.Arrays.asList(1, 2, 3, 4, 5);
    public static final List<String> basePermissions = Collections.unmodifiableList(java.util.Arrays.asList(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_CALL_LOG));
    public static final List<String> permissions = basePermissions;
    public static final List<String> PERMISSIONS = basePermissions;
    /** What incoming-call alerts on the watch ask for before the call-specific ones. */
    public static final List<String> PHONE_CALL_PERMISSIONS = basePermissions;

    private static final AppContextProvider INSTANCE = new AppContextProvider();
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static AppContextProvider getInstance() {
        return INSTANCE;
    }

    public static AppContextProvider instance() {
        return INSTANCE;
    }

    public Context getContext() {
        return holder.getContext();
    }

    public void add(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public void remove(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) {
                activities.remove(i);
            }
        }
    }

    /** Exits the whole app: finishes every open activity and ends the process. */
    public void exitApp() {
        clear();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public void exit() {
        exitApp();
    }

    /** The activity opened last that is still open, or null when none is. */
    public Activity currentActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a != null) {
                return a;
            }
        }
        return null;
    }

    /** Finishes every open activity. */
    public void clear() {
        for (WeakReference<Activity> ref : new ArrayList<>(activities)) {
            Activity a = ref.get();
            if (a != null && !a.isFinishing()) {
                a.finish();
            }
        }
        activities.clear();
    }

    /** The activity in front (currentActivity), under the name the profile screen calls. */
    public Activity currentId() {
        return currentActivity();
    }

    /** Whether the app's service of that class name is running. */
    @SuppressWarnings("deprecation")
    public boolean isServiceRunning(android.content.Context context, String className) {
        android.app.ActivityManager manager =
                (android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        for (android.app.ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
