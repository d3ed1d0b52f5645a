// Stands in for the evmero watch SDK's sync session: the watch's device number and the preference
// store its service record goes to.
package syncdata;

public final class SyncData {
    public String deviceNumber;
    public InfoSharedPreference infoSharedPreference;

    public SyncData(String deviceNumber, InfoSharedPreference infoSharedPreference) {
        this.deviceNumber = deviceNumber;
        this.infoSharedPreference = infoSharedPreference;
    }
}
