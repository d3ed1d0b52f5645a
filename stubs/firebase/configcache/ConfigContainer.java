// Stands in for Firebase Remote Config's ConfigContainer (moved by the shrinker into the package
// configcache): fetched values, when they were fetched, and the rollouts they belong to.
package configcache;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class ConfigContainer {
    public final Map<String, String> configs;
    public final Date fetchTime;
    public final List<String> rolloutIds;

    public ConfigContainer(Map<String, String> configs, Date fetchTime, List<String> rolloutIds) {
        this.configs = configs;
        this.fetchTime = fetchTime;
        this.rolloutIds = rolloutIds == null ? Collections.<String>emptyList() : rolloutIds;
    }
}
