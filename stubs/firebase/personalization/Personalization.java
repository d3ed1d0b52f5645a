// Stands in for Firebase Remote Config's Personalization (com.google.firebase.remoteconfig.internal), moved
// by the shrinker into the one-word package personalization: the analytics provider (b_3) and the choice
// id already logged for each key (c).
package personalization;

import java.util.HashMap;
import java.util.Map;

import provider.AnalyticsProvider;

public class Personalization {
    public final AnalyticsProvider b_3;
    public final Map<Object, Object> c = new HashMap<>();

    public Personalization(AnalyticsProvider analytics) {
        this.b_3 = analytics;
    }
}
