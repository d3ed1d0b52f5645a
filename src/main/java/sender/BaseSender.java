package sender;

/** The base of the classes that send requests to one watch. */
public abstract class BaseSender {
    protected final DeviceDescriptor deviceDescriptor;

    public BaseSender(DeviceDescriptor deviceDescriptor) {
        this.deviceDescriptor = deviceDescriptor;
    }

    public DeviceDescriptor getDeviceDescriptor() {
        return deviceDescriptor;
    }
}
