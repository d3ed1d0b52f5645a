// Stands in for Google's data transport TransportRuntime: the one runtime and its uploader.
package delivery;

public final class DeviceCallback {
    private static final DeviceCallback INSTANCE = new DeviceCallback();

    public final Uploader uploader = new Uploader();

    public static DeviceCallback getInstance() {
        return INSTANCE;
    }
}
