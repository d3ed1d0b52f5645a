package dispatch;

import com.bumptech.glide.c_2;

import connection.AuthCallback;
import watch.comm.BleCommandQueue;

/**
 * The command queue's answers from the Jieli watch authentication, by kind. Kind 22 is the auth of
 * the state 9 handshake: once it passes, the handshake is run again without it, which sets the
 * watch's clock. Kind 26 is the auth after the watch's info answer: once it passes, the watch is
 * fully connected (state 10), as it is at once for watches without the auth.
 */
public final class QueueTask implements AuthCallback {
    public final BleCommandQueue queue;
    public final int kind;

    public QueueTask(BleCommandQueue queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public void onAuthResult(Object result, int code) {
        c_2.g("auth result " + kind + " : " + code);
        if (code != 0) {
            return;
        }
        if (kind == 22) {
            queue.authenticating = false;
            queue.setConnectState(9);
        } else {
            queue.setConnectState(10);
        }
    }
}
