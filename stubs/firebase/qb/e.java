// Stands in for Firebase Remote Config's ConfigContainer (shrunken to qb.e): the config values as
// JSON. c() gives a builder; the builder's a is the values, a() makes the container.
package qb;

import org.json.JSONException;
import org.json.JSONObject;

public class e {
    public final JSONObject a;

    private e(JSONObject configs) {
        this.a = configs;
    }

    public static Builder c() {
        return new Builder();
    }

    public static final class Builder {
        public JSONObject a = new JSONObject();

        public e a() throws JSONException {
            return new e(new JSONObject(a.toString()));
        }
    }
}
