// Stands in for Play Core's "service connected" task (moved by the shrinker into remote): posted to
// the manager's handler with the connection and the service's binder, which it keeps.
package remote;

import android.content.ServiceConnection;
import android.os.IBinder;

public final class FirmwareDialogListener implements Runnable {
    public final ServiceConnection connection;
    public final IBinder binder;
    public boolean ran;

    public FirmwareDialogListener(ServiceConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void run() {
        ran = true;
    }
}
