// Stands in for Firebase In-App Messaging's triggered message under the generated name ta.n_2:
// the message to show (a) and the event that triggered it (b).
package ta;

import inappmodel.InAppMessage;

public class n_2 {
    public final InAppMessage a;
    public final String b;

    public n_2(InAppMessage message, String trigger) {
        this.a = message;
        this.b = trigger;
    }
}
