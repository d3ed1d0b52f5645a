// Stands in for Google Analytics for Firebase's config (shrunk into app.tasks): a flag's value is
// its default; the session timer is not reset on every resume.
package app.tasks;

public class MeasurementConfig {
    public boolean getFlag(String appId, DialRecord flag) {
        return Boolean.TRUE.equals(flag.get(appId));
    }

    public boolean isTimerResetEnabled() {
        return false;
    }
}
