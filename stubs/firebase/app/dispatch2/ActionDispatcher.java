// Stands in for Google Analytics for Firebase's pause holder (shrunk into app.dispatch2): the session
// controller (payload) and the pause waiting to run (target), which a resume removes.
package app.dispatch2;

public class ActionDispatcher {
    public final Object payload;
    public Object target;

    public ActionDispatcher(Object payload) {
        this.payload = payload;
    }
}
