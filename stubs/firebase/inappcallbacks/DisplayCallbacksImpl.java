// Stands in for Firebase In-App Messaging's display callbacks: the dismissals reported are kept
// (nothing is sent anywhere).
package inappcallbacks;

import inappmodel.DismissType;
import java.util.ArrayList;
import java.util.List;

public class DisplayCallbacksImpl {
    public final List<DismissType> dismissals = new ArrayList<>();
    public int impressions;

    public void messageDismissed(DismissType type) {
        dismissals.add(type);
    }

    public void impressionDetected() {
        impressions++;
    }
}
