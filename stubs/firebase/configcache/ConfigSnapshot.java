// Stands in for Firebase Remote Config's ConfigContainer as the rollouts code reads it (shrunk into
// configcache.ConfigSnapshot): the values, the rollouts metadata and the template version.
package configcache;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigSnapshot {
    public final JSONObject values;
    public final JSONArray rollouts;
    public final long templateVersion;

    public ConfigSnapshot(JSONObject values, JSONArray rollouts, long templateVersion) {
        this.values = values;
        this.rollouts = rollouts;
        this.templateVersion = templateVersion;
    }
}
