package sender;

/** The watch a sender talks to, by its Bluetooth address. */
public class DeviceDescriptor {
    public final String address;

    public DeviceDescriptor(String address) {
        this.address = address;
    }
}
