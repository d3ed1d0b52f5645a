// Stands in for Firebase In-App Messaging's display callbacks under the generated name pa.n_2:
// built for one message from the callback factory's parts (a..g), the message and its trigger.
package pa;

import inappcallbacks.DisplayCallbacksImpl;
import inappmodel.InAppMessage;

public class n_2 extends DisplayCallbacksImpl {
    public final Object[] parts;
    public final InAppMessage message;
    public final String trigger;

    public n_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g,
               InAppMessage message, String trigger) {
        this.parts = new Object[]{a, b, c, d, e, f, g};
        this.message = message;
        this.trigger = trigger;
    }
}
