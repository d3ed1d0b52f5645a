// Stands in for Firebase Analytics' client of the measurement service. No service runs here:
// the tasks meant for it are kept in order.
package measurement;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.List;

public class ServiceClient extends Component {
    public boolean serviceAvailable;
    public final List<Runnable> pending = new ArrayList<>();
    public ComponentName disconnected;

    public ServiceClient(MeasurementCore core) {
        super(core);
        initialize();
    }

    public boolean isServiceAvailable() {
        return serviceAvailable;
    }

    public AppInfo buildAppInfo(boolean full) {
        MeasurementCore core = (MeasurementCore) host;
        return new AppInfo(core.context.getPackageName(), full);
    }

    public void runOnService(Runnable task) {
        pending.add(task);
    }

    public void handleServiceDisconnected(ComponentName name) {
        this.disconnected = name;
        this.serviceAvailable = false;
    }

    /** What is sent to the service about the app. */
    public static class AppInfo {
        public final String packageName;
        public final boolean full;

        public AppInfo(String packageName, boolean full) {
            this.packageName = packageName;
            this.full = full;
        }
    }
}
