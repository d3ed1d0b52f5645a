package app.dispatch;

import app.iot.JieliWatchManager;
import app.iot.WatchEventCallback;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The Ali IoT link's queue over the Jieli watch: the messages waiting to go out through sender, and
 * the watch callback it registers with the watch manager for the answers (teardown clears the queue
 * and unregisters the callback).
 */
public final class CommandQueue {
    public final Object watchManager;
    public final Object sender;
    public final Object callback;
    public final Object queue = new LinkedBlockingQueue<Object>();

    public CommandQueue(JieliWatchManager watchManager, Object sender) {
        this.watchManager = watchManager;
        this.sender = sender;
        WatchEventCallback watchCallback = new WatchEventCallback(this, 0);
        this.callback = watchCallback;
        watchManager.registerOnWatchCallback(watchCallback);
    }
}
