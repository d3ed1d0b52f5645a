package constants;

import android.Manifest;
import android.os.Environment;

import java.io.File;

/**
 * Keys of the extras screens hand on, and a few fixed values they go with. The web page screen
 * reads its address under one key, whichever of the three names the sender used.
 */
public final class IntentExtras {
    public static final String EXTRA_URL = "url";
    public static final String URL = EXTRA_URL;
    public static final String WEB_URL = EXTRA_URL;
    public static final String KEY_URL = EXTRA_URL;

    public static final String REPORT_PROBLEM_EXTRA = "report_problem";
    public static final String ISSUE_TYPE_EXTRA = "issue_type";
    public static final String SHOW_SUGGESTION_EXTRA = "show_suggestion";
    /** The feedback tag of a problem report, and of a suggestion. */
    public static final String DEFAULT_TAG = "problem";
    public static final String ALTERNATE_TAG = "suggestion";

    /** The app's package, as the system lists it among notification listeners. */
    public static final String APP_PACKAGE = "com.dradanor.orunningplus";
    /** What the feedback screen needs to attach pictures. */
    public static final String permissionExtra = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final File externalDir = Environment.getExternalStorageDirectory();

    private IntentExtras() {
    }
}
