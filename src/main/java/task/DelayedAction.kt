package task

/**
 * A task run once after a delay (a scan's time-out, for one).
 */
interface DelayedAction : Runnable
