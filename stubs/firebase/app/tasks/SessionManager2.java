// Stands in for Google Analytics for Firebase's session timer (shrunk into app.tasks): when the
// session's foreground time started and was last counted, and its time-out.
package app.tasks;

public class SessionManager2 {
    public final SessionController controller;
    public final Timeout timeoutTask = new Timeout();
    public long startTime;
    public long lastTime;

    public SessionManager2(SessionController controller) {
        this.controller = controller;
    }

    /** The session's time-out; the stand-in schedules none, so cancelling only marks it. */
    public static class Timeout {
        public boolean cancelled;

        public void cancel() {
            cancelled = true;
        }
    }
}
