// Stands in for Firebase Analytics connector's listener (shrunk into connector): told of analytics
// messages by id with their extras.
package connector;

import android.os.Bundle;

public interface AnalyticsMessageListener {
    void onMessage(int id, Bundle extras);
}
