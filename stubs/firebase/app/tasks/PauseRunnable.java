// Stands in for Google Analytics for Firebase's delayed pause (shrunk into app.tasks): run 2 s after
// an activity pause unless a resume removed it, it marks the app paused.
package app.tasks;

import app.dispatch2.ActionDispatcher;

public class PauseRunnable implements Runnable {
    public final ActionDispatcher dispatcher;
    public final long postedAt;
    public final long pausedAt;

    public PauseRunnable(ActionDispatcher dispatcher, long postedAt, long pausedAt) {
        this.dispatcher = dispatcher;
        this.postedAt = postedAt;
        this.pausedAt = pausedAt;
    }

    @Override
    public void run() {
        SessionController controller = (SessionController) dispatcher.payload;
        controller.host.preferences.pausedFlag.set(true);
        controller.wasPaused = true;
    }
}
