package env;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The Google (GMS) back-end: Firebase remote config. */
public final class AppSettings implements ServerManager {
    private static final AppSettings INSTANCE = new AppSettings();

    private FirebaseRemoteConfig remoteConfig;
    private Context context;

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Context context, boolean debug) {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // The app's defaults (res/xml/remote_config_default), read until a fetch brings others.
        java.util.Map<String, Object> defaults = new java.util.HashMap<>();
        try (android.content.res.XmlResourceParser xml = context.getResources().getXml(com.dradanor.orunningplus.R.xml.remote_config_default)) {
            String tag = null, key = null;
            for (int e = xml.getEventType(); e != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; e = xml.next()) {
                if (e == org.xmlpull.v1.XmlPullParser.START_TAG) tag = xml.getName();
                else if (e == org.xmlpull.v1.XmlPullParser.END_TAG) tag = null;
                else if (e == org.xmlpull.v1.XmlPullParser.TEXT && "key".equals(tag)) key = xml.getText();
                else if (e == org.xmlpull.v1.XmlPullParser.TEXT && "value".equals(tag) && key != null) defaults.put(key, xml.getText());
            }
        } catch (Exception e) {
            android.util.Log.e("AppSettings", "remote config defaults", e);
        }
        remoteConfig.setDefaults(defaults);
        // The Google map/cloud helper sets the remote config's defaults (res/xml) and its fetch.
        app.map.GpsTrackerMap.getInstance().initRemoteConfig();
    }

    @Override
    public void register(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The remote config, read by key. */
    public AppSettings getSettings() {
        return this;
    }

    /** The remote config's value for the key (its default when none was fetched). */
    public String getValueAsString(String key) {
        FirebaseRemoteConfig config = remoteConfig != null ? remoteConfig : FirebaseRemoteConfig.getInstance();
        return config.getString(key);
    }

    /** The remote config itself (the weather request reads its address from it). */
    public FirebaseRemoteConfig getConfig() {
        return remoteConfig != null ? remoteConfig : FirebaseRemoteConfig.getInstance();
    }
}
