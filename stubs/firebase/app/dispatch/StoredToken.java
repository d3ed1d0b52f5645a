// Stands in for Firebase Cloud Messaging's Store.Token, under the name the dispatcher's package gives
// it: a token with the app version and time it was stored, kept as JSON.
package app.dispatch;

import org.json.JSONException;
import org.json.JSONObject;

public final class StoredToken {
    public final String token;
    public final String appVersion;
    public final long timestamp;

    public StoredToken(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    public static String encode(long timestamp, String token, String appVersion) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public static StoredToken parse(String stored) {
        if (stored == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(stored);
            return new StoredToken(json.getString("token"), json.optString("appVersion", null), json.getLong("timestamp"));
        } catch (JSONException e) {
            return null;
        }
    }
}
