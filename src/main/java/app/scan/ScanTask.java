/*
 * Runs a scheduled scan that is driven by message 0 on its handler, with one code path per kind.
 * Start clears any queued message 0 before sending a new one, so at most one is pending. Stop
 * removes the pending message and marks the task inactive and stop-requested. For a nonzero kind,
 * stop also unregisters the Wi-Fi scan receiver held in the manager session and clears it. handler
 * must be set before start or stop, and for a nonzero kind manager must be set before stop.
 */
package app.scan;

import android.content.Context;
import android.os.Handler;

import com.blankj.utilcode.util.OwnerHandler;

import io.ktor.http.r0_2;

import com.dradanor.orunningplus.utils.Logger;
import receiver.WifiScanReceiver;
import scheduling.Schedulable;
import scheduling.ScheduledTask;
import session.OadSession;

public final class ScanTask extends ScheduledTask implements Schedulable {

    public boolean active;
    public boolean stopRequested;
    public Handler handler;
    public Object manager;
    public Object receiverHolder;
    public final int kind;

    /**
     * The pause predicate goes to the base scheduled task.
     */
    public ScanTask(r0_2 pausePredicate, int kind) {
        super(pausePredicate);
        this.kind = kind;
    }

    @Override
    public final void setDelay(long delay) {
        // Both kinds store the delay the same way.
        if (this.kind == 0) {
            this.delay = delay;
        } else {
            this.delay = delay;
        }
    }

    @Override
    public final void start() {
        if (this.kind == 0) {
            active = true;
            // Removing before sending keeps a repeated start from queuing a second message 0.
            if (((OwnerHandler) handler).hasMessages(0)) {
                ((OwnerHandler) handler).removeMessages(0);
            }
            ((OwnerHandler) handler).sendEmptyMessage(0);
        } else {
            active = true;
            if (((OwnerHandler) handler).hasMessages(0)) {
                ((OwnerHandler) handler).removeMessages(0);
            }
            ((OwnerHandler) handler).sendEmptyMessage(0);
        }
    }

    @Override
    public final void stop() {
        if (this.kind == 0) {
            // Removing the pending message ends the loop; the flags let code that reads them see
            // that the task was stopped on purpose.
            if (((OwnerHandler) handler).hasMessages(0)) {
                ((OwnerHandler) handler).removeMessages(0);
            }
            active = false;
            stopRequested = true;
        } else {
            if (((OwnerHandler) handler).hasMessages(0)) {
                ((OwnerHandler) handler).removeMessages(0);
            }
            active = false;
            stopRequested = true;
            // For a nonzero kind, manager is cast to OadSession, so it must hold one when stop
            // runs.
            OadSession session = (OadSession) manager;
            Context context = (Context) session.context;
            if (context != null) {
                WifiScanReceiver receiver = (WifiScanReceiver) session.receiver;
                if (receiver != null) {
                    // unregisterReceiver throws if the receiver is not registered; the error is
                    // logged, and the reference is still cleared.
                    try {
                        context.unregisterReceiver(receiver);
                    } catch (Exception e) {
                        Logger.error("WifiScanManager", "unregisterReceiver error");
                    }
                    // Clearing the reference means a later stop skips unregistering.
                    session.receiver = null;
                }
            }
        }
    }
}
