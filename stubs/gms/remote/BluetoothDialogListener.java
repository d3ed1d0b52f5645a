// Stands in for Play Core's "service disconnected" task (moved by the shrinker into remote): posted
// to the manager's handler with the connection and a kind.
package remote;

import android.content.ServiceConnection;

public final class BluetoothDialogListener implements Runnable {
    public final ServiceConnection connection;
    public final int kind;
    public boolean ran;

    public BluetoothDialogListener(ServiceConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        ran = true;
    }
}
