package constants;

import android.Manifest;
import android.os.Environment;

import java.io.File;

/**
 * Keys of the extras screens hand on, and a few fixed values they go with. The web page screen
 * reads its address under one key, whichever of the four names the sender used.
 */
public final class IntentExtras {
    public static final String EXTRA_URL = "url";
    public static final String URL = EXTRA_URL;
    public static final String WEB_URL = EXTRA_URL;
    public static final String URL_ADDRESS = EXTRA_URL;
    /** Whether feedback is opened from a web page, and that page's address. */
    public static final String EXTRA_FROM_WEB = "from_web";
    public static final String EXTRA_PAGE_URL = "page_url";
    public static final String KEY_URL = EXTRA_URL;

    public static final String REPORT_PROBLEM_EXTRA = "report_problem";
    public static final String ISSUE_TYPE_EXTRA = "issue_type";
    public static final String SHOW_SUGGESTION_EXTRA = "show_suggestion";
    /** The feedback tag of a problem report, and of a suggestion. */
    public static final String DEFAULT_TAG = "problem";
    public static final String ALTERNATE_TAG = "suggestion";

    /** The app's package, as the system lists it among notification listeners. */
    public static final String APP_PACKAGE = "com.dradanor.orunningplus";
    /** The app's file provider, which hands files to other apps (sharing, e-mail). */
    public static final String fileProviderAuthority = APP_PACKAGE + ".fileprovider";
    /** What the feedback screen needs to attach pictures. */
    public static final String permissionExtra = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final File externalDir = Environment.getExternalStorageDirectory();

    /** The app's notification listener as it appears in the enabled listeners setting. */
    public static final String listenerComponentName = APP_PACKAGE;
    /** The folder the data export writes AppDataExportLogs.txt into. */
    public static final File exportDir = core.AppDirs.getRootDir();

    /** The app's package, as it appears in the enabled notification listeners setting. */
    public static final String PACKAGE_NAME = "com.dradanor.orunningplus";

    /** What the enabled notification listeners setting holds for this app's listener (its package). */
    public static final String notificationListener = PACKAGE_NAME;
    public static final String listenerName = PACKAGE_NAME;

    private IntentExtras() {
    }

    /** The app's files folder, under which the business card keeps its QR image (Business/image). */
    public static final File storageDir = core.AppDirs.getRootDir();
}
