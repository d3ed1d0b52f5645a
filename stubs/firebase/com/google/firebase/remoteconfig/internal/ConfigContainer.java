// Stands in for Firebase Remote Config's ConfigContainer (com.google.firebase.remoteconfig.internal):
// the config values as JSON (configsJson). newBuilder() gives a builder; the builder's
// builderConfigsJson is the values, build() makes the container.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject configsJson;

    private ConfigContainer(JSONObject configs) {
        this.configsJson = configs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public JSONObject builderConfigsJson = new JSONObject();

        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(new JSONObject(builderConfigsJson.toString()));
        }
    }
}
