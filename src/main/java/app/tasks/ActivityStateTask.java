/*
 * Handles an activity lifecycle change on the measurement worker thread. Kind 0 runs the resume
 * path and every other kind runs the pause path, and both use the timestamp captured at
 * construction. Pause posts a delayed PauseRunnable through the controller's pauseDispatcher and
 * records it in the dispatcher's target. Resume removes that runnable, may restart the session
 * timer, and clears both paused markers. Both paths begin with checkOnWorkerThread and
 * checkInitialized, so a task must run on the controller's worker thread after initialization.
 */
package app.tasks;

import app.dispatch2.ActionDispatcher;

import java.util.Objects;

public final class ActivityStateTask implements Runnable {

    public final long timestamp;
    public final SessionController tracker;
    /**
     * Selects the path in run: 0 means resumed, and any other value means paused.
     */
    public final int kind;

    /**
     * Both constructor branches store the same values and reject a null tracker, so kind only
     * matters later in run.
     */
    public ActivityStateTask(SessionController tracker, long timestamp, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.timestamp = timestamp;
                Objects.requireNonNull(tracker);
                this.tracker = tracker;
                break;
            default:
                this.timestamp = timestamp;
                Objects.requireNonNull(tracker);
                this.tracker = tracker;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SessionController controller = this.tracker;
                controller.checkOnWorkerThread();
                controller.checkInitialized();
                AppMeasurementHost host = controller.host;
                LogRecord logger = host.logger;
                AppMeasurementHost.requireLogger(logger);
                long time = this.timestamp;
                logger.verbose.logWithArg(time, "Activity resumed, time");

                // The restart rule depends on this flag. When it is on, the in-memory wasPaused
                // marker is consulted; when it is off, the stored pausedFlag preference is read
                // instead. Either way, an enabled timer reset forces the restart.
                DialRecord resetFlag = TriggerConfig.RESET_TIMER_ON_RESUME;
                MeasurementConfig config = host.config;
                boolean resetEnabled = config.getFlag(null, resetFlag);
                SessionManager2 timer = controller.sessionTimer;
                if (resetEnabled) {
                    // Both paused markers are read here, before the steps below clear them;
                    // reversing that order would stop the resume path from ever seeing a pause.
                    if (config.isTimerResetEnabled() || controller.wasPaused) {
                        timer.controller.checkOnWorkerThread();
                        timer.timeoutTask.cancel();
                        // After the pending timeout is canceled, start and last time are both set
                        // to the resume timestamp, e.g. a resume at 5000 gives startTime =
                        // lastTime = 5000.
                        timer.startTime = time;
                        timer.lastTime = time;
                    }
                } else {
                    boolean resetTimer = config.isTimerResetEnabled();
                    if (!resetTimer) {
                        MeasurementPreferences storedPreferences = host.preferences;
                        AppMeasurementHost.requirePreferences(storedPreferences);
                        // The preference is read only when timer reset is disabled, so the lookup
                        // is skipped otherwise.
                        resetTimer = storedPreferences.pausedFlag.get();
                    }
                    if (resetTimer) {
                        timer.controller.checkOnWorkerThread();
                        timer.timeoutTask.cancel();
                        timer.startTime = time;
                        timer.lastTime = time;
                    }
                }
                // Undoes the pause path: the PauseRunnable stored in target is removed from the
                // handler, so a resume within the 2000 ms delay keeps it from running.
                ActionDispatcher dispatcher = controller.pauseDispatcher;
                SessionController dispatcherController = (SessionController) dispatcher.payload;
                dispatcherController.checkOnWorkerThread();
                PauseRunnable pendingPause = (PauseRunnable) dispatcher.target;
                if (pendingPause != null) {
                    dispatcherController.handler.removeCallbacks(pendingPause);
                }
                AppMeasurementHost dispatcherHost = dispatcherController.host;
                MeasurementPreferences hostPreferences = dispatcherHost.preferences;
                AppMeasurementHost.requirePreferences(hostPreferences);
                // Clears both the stored and the in-memory paused markers, so a later resume
                // restarts the timer only if something sets them again.
                hostPreferences.pausedFlag.set(false);
                dispatcherController.checkOnWorkerThread();
                dispatcherController.wasPaused = false;

                DialRecord retryFlag = TriggerConfig.RETRY_TRIGGER_REGISTRATION;

                boolean retryEnabled = dispatcherHost.config.getFlag(null, retryFlag);

                // Trigger URI registration is retried only when this flag is on and the background
                // event still marks a retry as pending.
                if (retryEnabled) {
                    BackgroundEvent backgroundEvent = dispatcherHost.backgroundEvent;
                    AppMeasurementHost.requireBackgroundEvent(backgroundEvent);
                    if (backgroundEvent.triggerRetryPending) {
                        LogRecord hostLogger = dispatcherHost.logger;
                        AppMeasurementHost.requireLogger(hostLogger);
                        hostLogger.verbose.log("Retrying trigger URI registration in foreground");
                        AppMeasurementHost.requireBackgroundEvent(backgroundEvent);
                        backgroundEvent.registerTriggerUris();
                    }
                }
                io.ktor.http.r0_2 foregroundTracker = controller.foregroundTracker;
                SessionController trackerController = (SessionController) foregroundTracker.b_3;
                trackerController.checkOnWorkerThread();
                AppMeasurementHost trackerHost = trackerController.host;
                // The foreground tracker is updated with the current wall-clock time only while
                // the host is enabled; otherwise the resume ends here.
                if (trackerHost.isEnabled()) {
                    // getClass only dereferences the clock, which fails fast if it is null; the
                    // time itself comes from System.currentTimeMillis.
                    trackerHost.clock.getClass();
                    foregroundTracker.G(System.currentTimeMillis(), false);
                    break;
                }
                break;
            default:
                SessionController pausedController = this.tracker;
                pausedController.checkOnWorkerThread();
                pausedController.checkInitialized();
                AppMeasurementHost pausedHost = pausedController.host;
                LogRecord pausedLogger = pausedHost.logger;
                AppMeasurementHost.requireLogger(pausedLogger);
                long pausedTime = this.timestamp;
                pausedLogger.verbose.logWithArg(pausedTime, "Activity paused, time");
                ActionDispatcher pauseDispatcher = pausedController.pauseDispatcher;
                SessionController dispatchController = (SessionController) pauseDispatcher.payload;
                dispatchController.host.clock.getClass();
                long now = System.currentTimeMillis();
                // The task gets both the posting time and the pause timestamp; they differ when
                // this task waited in a queue before running.
                PauseRunnable pauseTask = new PauseRunnable(pauseDispatcher, now, pausedTime);
                // Stored so the resume path can find and remove this runnable; only the most
                // recently posted one is kept.
                pauseDispatcher.target = pauseTask;
                // The 2000 ms delay is the window in which a resume cancels the pause.
                dispatchController.handler.postDelayed(pauseTask, 2000L);
                // With timer reset enabled, the session timeout is canceled at pause, and resume
                // then restarts the timer because the same setting forces it.
                if (pausedHost.config.isTimerResetEnabled()) {
                    pausedController.sessionTimer.timeoutTask.cancel();
                    break;
                }
                break;
        }
    }
}
