// Stands in for Huawei Location Kit lite's file download task. No Huawei download service runs
// here, so a download answers failed to its listener.
package download;

import java.io.File;

import com.huawei.location.lite.common.util.filedownload.DownloadFileParam;

public class DownloadTask {
    public final DownloadFileParam param;
    public final Object callback;

    public DownloadTask(DownloadFileParam param, Object callback) {
        this.param = param;
        this.callback = callback;
    }

    public void start(Listener listener) {
        listener.onFail(-1, "no download service for " + param.getFileName());
    }

    public interface Listener {
        void onSuccess(File file);

        void onFail(int code, String message);
    }
}
