// Stands in for Google Analytics for Firebase's flags that a session resume reads (shrunk into
// app.tasks), at their defaults.
package app.tasks;

public final class TriggerConfig {
    public static final DialRecord RESET_TIMER_ON_RESUME = new DialRecord("measurement.session.reset_timer_on_resume", Boolean.FALSE);
    public static final DialRecord RETRY_TRIGGER_REGISTRATION = new DialRecord("measurement.rb.attribution.retry_in_foreground", Boolean.FALSE);

    private TriggerConfig() {
    }
}
