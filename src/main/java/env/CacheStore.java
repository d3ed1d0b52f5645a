package env;

import android.content.Context;

import com.huawei.agconnect.remoteconfig.AGConnectConfig;

/** The Huawei (HMS) back-end: AppGallery Connect remote config. */
public final class CacheStore implements ServerManager {
    private static final CacheStore INSTANCE = new CacheStore();

    private AGConnectConfig remoteConfig;
    private Context context;

    public static CacheStore getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Context context, boolean debug) {
        remoteConfig = AGConnectConfig.getInstance();
    }

    @Override
    public void register(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The remote config, read by key. */
    public CacheStore getDeviceConfig() {
        return this;
    }

    /** The remote config's value for the key (its default when none was fetched). */
    public String getValue(String key) {
        AGConnectConfig config = remoteConfig != null ? remoteConfig : AGConnectConfig.getInstance();
        return config.getValueAsString(key);
    }

    /** The remote config itself (the weather request reads its address from it). */
    public AGConnectConfig getRemoteConfig() {
        return remoteConfig != null ? remoteConfig : AGConnectConfig.getInstance();
    }
}
