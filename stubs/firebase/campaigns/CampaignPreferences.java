// Stands in for Firebase in-app messaging's shared-preferences helper: flags kept in the app's
// preferences.
package campaigns;

import android.content.Context;
import android.content.SharedPreferences;

public final class CampaignPreferences {
    private final SharedPreferences preferences;

    public CampaignPreferences(Context context) {
        this.preferences = context.getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
