package app.iot;

import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;

/**
 * The watch callback a manager registers once the watch is authenticated; kind tells the owners
 * apart.
 */
public final class WatchEventCallback extends OnWatchCallback {
    public final Object target;
    public final int kind;

    public WatchEventCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
