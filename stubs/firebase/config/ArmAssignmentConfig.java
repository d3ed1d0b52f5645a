// Stands in for Firebase Remote Config's ConfigContainer (com.google.firebase.remoteconfig.internal), moved
// by the shrinker into the one-word package config: the fetched values and the personalization metadata
// that tells which arm each value came from.
package config;

import org.json.JSONObject;

public class ArmAssignmentConfig {
    public final JSONObject configValues;
    public final JSONObject personalizationMetadata;

    public ArmAssignmentConfig(JSONObject configValues, JSONObject personalizationMetadata) {
        this.configValues = configValues;
        this.personalizationMetadata = personalizationMetadata;
    }
}
