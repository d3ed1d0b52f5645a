// Stands in for the evmero watch SDK's preference store of the service record: keeps the saved
// record and whether the SDK was told to drop the watch's link.
package syncdata;

public final class InfoSharedPreference {
    private String serverDay;
    private boolean disconnected;

    public void saveServerDay(String json) {
        serverDay = json;
    }

    public String getServerDay() {
        return serverDay;
    }

    public void disConnect() {
        disconnected = true;
    }

    public boolean isDisconnected() {
        return disconnected;
    }
}
