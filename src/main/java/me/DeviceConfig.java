package me;

import android.os.Build;
import android.util.Log;

import com.dradanor.orunningplus.utils.SpUtils;
import com.google.firebase.messaging.FirebaseMessaging;

import env.ServerManager;

/**
 * Which mobile services the phone runs the app on: Huawei's (HMS) or Google's (GMS). The
 * application sets useGms and useHms at start; with HMS the app reads its remote settings from
 * Huawei's config (CacheStore), otherwise from Firebase's (AppSettings). The flags the screens
 * read before picking a store (isEnabled, enabled, remoteEnabled, remoteConfigEnabled) are true
 * for Firebase's: the screens then read AppSettings, else CacheStore.
 */
public final class DeviceConfig {
    private static final DeviceConfig INSTANCE = new DeviceConfig();

    /** The one config, as a field (Kotlin callers read DeviceConfig.instance). */
    public static final DeviceConfig instance = INSTANCE;

    public boolean useGms;
    public boolean useHms;
    private boolean serverEnabled;
    private boolean releaseMode;
    private boolean inAppMessageEnabled = true;
    private boolean harmonyOs;
    /** The remote-config back-end picked at start: HMS's when useHms, else GMS's. */
    public ServerManager currServerManager;
    private String pushToken;

    public static DeviceConfig getInstance() {
        return INSTANCE;
    }

    public static DeviceConfig get() {
        return INSTANCE;
    }

    public static DeviceConfig current() {
        return INSTANCE;
    }

    public static DeviceConfig getConfig() {
        return INSTANCE;
    }

    public static DeviceConfig getState() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return !useHms;
    }

    public boolean getEnabled() {
        return !useHms;
    }

    public boolean getRemoteConfigEnabled() {
        return !useHms;
    }

    public boolean getRemoteEnabled() {
        return !useHms;
    }

    public boolean isGeneric() {
        return useHms;
    }

    public boolean isEnableHms() {
        return useHms;
    }

    public boolean isHuawei() {
        return useHms;
    }

    /** The legal screen reads Firebase's settings (AppSettings) when this is true, as the flags above. */
    public boolean getUseHmsConfig() {
        return !useHms;
    }

    public boolean getUsePrimaryConfig() {
        return useHms;
    }

    public boolean getUseAlternateConfig() {
        return useHms;
    }

    public boolean getUseFirebase() {
        return useHms;
    }

    public void setServerEnabled(boolean enabled) {
        serverEnabled = enabled;
    }

    public boolean isServerEnabled() {
        return serverEnabled;
    }

    public void setReleaseMode(boolean release) {
        releaseMode = release;
    }

    public boolean isReleaseMode() {
        return releaseMode;
    }

    /** Kept in step with the "is_open_in_app_message" preference. */
    public void setInAppMessageEnabled(boolean enabled) {
        inAppMessageEnabled = enabled;
    }

    public boolean isInAppMessageEnabled() {
        return inAppMessageEnabled;
    }

    /** Looks whether the phone runs HarmonyOS, which reports itself through a system property. */
    public boolean checkHarmonyOs() {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Object v = c.getMethod("get", String.class, String.class).invoke(null, "hw_sc.build.platform.version", "");
            harmonyOs = v != null && !v.toString().isEmpty();
        } catch (Exception e) {
            harmonyOs = false;
        }
        return harmonyOs;
    }

    /** The phone's maker and model. */
    public String getCurrentMachine() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** Starts the services the settings switch: in-app messages follow "is_open_in_app_message". */
    public void initServices() {
        inAppMessageEnabled = SpUtils.getBoolean("is_open_in_app_message", true);
    }

    /** Asks Firebase Messaging for the push token off the main thread; HMS has no push kit here. */
    public void initPushService() {
        if (useHms) {
            Log.d("DeviceConfig", "HMS push is not available");
            return;
        }
        FirebaseMessaging messaging = FirebaseMessaging.getInstance(null);
        messaging.f_2.execute(() -> pushToken = messaging.a());
    }
    /** The map the map test screen shows when HMS is used (no HMS map helper is built here). */
    public Object huaweiMap;

    /** Google's map, once ready: the map helper draws on it. */
    public void setGoogleMap(Object map) {
        app.map.GpsTrackerMap.getInstance().setMap(map);
    }

    public void setHuaweiMap(Object map) {
        huaweiMap = map;
    }

    /** Initialises the maps SDK (the map helper, with the app's context). */
    public void initMap() {
        app.map.GpsTrackerMap.getInstance().initMap(com.dradanor.orunningplus.AppHelper.getAppContext());
    }

    /** Puts the map fragment in the view with the id; callback is told when the map is ready. */
    public void addMapFragment(androidx.fragment.app.FragmentManager manager, int id, Object callback) {
        app.map.GpsTrackerMap.getInstance().addMapFragment(manager, id, callback);
    }

    /** With HMS the remote settings come from Huawei's config (AppGallery Connect). */
    public boolean getUseAgcConfig() {
        return useHms;
    }

    public void setInAppMessagingEnabled(boolean enabled) {
        setInAppMessageEnabled(enabled);
    }

    /** Tells analytics which watch the user wears: address, protocol, adapter id and firmware version. */
    public void setUserProperties(String btDevice, String protoId, String adapterId, String version) {
        com.google.firebase.analytics.FirebaseAnalytics analytics =
                com.google.firebase.analytics.AnalyticsKt.getAnalytics(com.google.firebase.Firebase.INSTANCE);
        analytics.a("btdevice", btDevice);
        analytics.a("protoID", protoId);
        analytics.a("adapterId", adapterId);
        analytics.a("curVersion", version);
    }

    /** Tells analytics the phone's SDK level and the Health Connect state. */
    public void setDeviceProperties(String sdkLevel, String healthConnect) {
        com.google.firebase.analytics.FirebaseAnalytics analytics =
                com.google.firebase.analytics.AnalyticsKt.getAnalytics(com.google.firebase.Firebase.INSTANCE);
        analytics.a("sdk_level", sdkLevel);
        analytics.a("health_connect", healthConnect);
    }

    /** Asks for the push token and keeps it as the installation id under "firebase_fiid". */
    public void fetchInstallationId() {
        if (useHms) {
            return;
        }
        FirebaseMessaging messaging = FirebaseMessaging.getInstance(null);
        messaging.f_2.execute(() -> {
            pushToken = messaging.a();
            SpUtils.put(pushToken, "firebase_fiid");
        });
    }
    /** The push registration goes through this object too. */
    public DeviceConfig getPushHelper() {
        return this;
    }

    /** Registers for push messages when enabled: asks for the push token. */
    public void register(android.content.Context context, boolean enabled) {
        if (enabled) {
            initPushService();
        }
    }

    /**
     * A stored track as the points the track view draws, in the track's order: outside China as
     * recorded, inside China shifted to the map's GCJ-02 (LogUtils.transform).
     */
    public java.util.List<com.dradanor.orunningplus.utils.LogUtils.LatLon> toLocationList(java.util.List<com.dradanor.db.model.GpsModel> track) {
        java.util.List<com.dradanor.orunningplus.utils.LogUtils.LatLon> points = new java.util.ArrayList<>();
        for (com.dradanor.db.model.GpsModel point : track) {
            if (com.dradanor.orunningplus.utils.LogUtils.isOutOfChina(point.getLat(), point.getLon())) {
                points.add(new com.dradanor.orunningplus.utils.LogUtils.LatLon(point.getLat(), point.getLon()));
            } else {
                points.add(com.dradanor.orunningplus.utils.LogUtils.transform(point.getLat(), point.getLon()));
            }
        }
        return points;
    }
    /** Turns a sport's stored track into the points the track views draw. */
    private final app.map.LocationConverter locationConverter = new app.map.LocationConverter();

    public app.map.LocationConverter getLocationConverter() {
        return locationConverter;
    }

    /** A stored track as map points, as the converter makes them (the today cards' sport track). */
    public java.util.List<app.map.MapPoint> toLatLngList(java.util.List<?> list) {
        return locationConverter.toLatLngList(list);
    }

    /** The track converter, under the name the limit sport list reads it by. */
    public Object getValue() {
        return locationConverter;
    }

    /** Huawei's mobile services are used (the build without Google's). */
    public boolean isHms() {
        return useHms;
    }

    /** The build reaches Huawei's services rather than Google's. */
    public boolean getUseHuaweiServices() {
        return useHms;
    }

    /** The build reads Huawei's remote config (AppGallery Connect) rather than Firebase's. */
    public boolean isAgcEnabled() {
        return useHms;
    }

    public void setEnabled(boolean enabled) {
        useHms = !enabled;
    }

    /** The app's database (RealmHolder.db), where the sport list copies a track out of. */
    public io.realm.kotlin.Realm getRealm() {
        return data.RealmHolder.INSTANCE.getDb();
    }

    /** Huawei's services are there, so the remote settings come from their config (the privacy screen). */
    public boolean getAvailable() {
        return useHms;
    }
}
