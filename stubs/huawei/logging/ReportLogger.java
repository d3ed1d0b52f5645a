// Stand-in for the HMS analytics SDK's logger (Huawei HMS; not served) that its BI checker writes
// to: info lines to Android's log.
package logging;

public class ReportLogger {
    public void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
