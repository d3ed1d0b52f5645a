// Stands in for Huawei Location Kit lite's listener of the SDM plugin download: it keeps the
// outcome in the file manager.
package sdm;

import android.util.Log;

import download.DownloadTask;
import prefs.PreferenceStore;

public class SdmDownloadListener implements DownloadTask.Listener {
    public final SdmFileManager manager;

    public SdmDownloadListener(SdmFileManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(java.io.File file) {
        manager.lastError = null;
        if (manager.preferences instanceof PreferenceStore) {
            ((PreferenceStore) manager.preferences).putLong("libSdm_last_time", System.currentTimeMillis());
        }
    }

    @Override
    public void onFail(int code, String message) {
        manager.lastError = message;
        Log.i("SdmFileManager", "download libSdm file fail: " + code + " " + message);
    }
}
