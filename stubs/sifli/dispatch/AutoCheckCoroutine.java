// Stands in for the SiFli watch-face service's listener on its serial link (moved by the shrinker
// into the one-word package dispatch): keeps the link's last MTU and status and whether it dropped.
package dispatch;

import android.content.ServiceConnection;

import serial.SerialCallback;

public final class AutoCheckCoroutine implements SerialCallback {
    public final ServiceConnection connection;
    public final int kind;
    public int mtu;
    public int status;
    public boolean disconnected;

    public AutoCheckCoroutine(ServiceConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void onMtuChangeResult(int mtu) {
        this.mtu = mtu;
    }

    @Override
    public void onSerialStatus(int status) {
        this.status = status;
    }

    @Override
    public void onDisconnect(int state) {
        this.disconnected = true;
    }
}
