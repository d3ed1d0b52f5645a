// Stands in for Firebase in-app messaging's test-device helper: whether this is a test device or a
// fresh install (both kept in preferences), and how many fetches the fresh install has made.
package campaigns;

public final class TestDeviceTracker {
    public final CampaignPreferences preferences;
    public boolean isTestDevice;
    public boolean isFreshInstall;
    public int fetchCount;

    public TestDeviceTracker(CampaignPreferences preferences) {
        this.preferences = preferences;
        this.isTestDevice = preferences.getBoolean("test_device", false);
        this.isFreshInstall = preferences.getBoolean("fresh_install", true);
    }
}
