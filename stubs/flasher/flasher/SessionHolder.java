// Stands in for the holder of a watch vendor's OTA flasher session.
package flasher;

public class SessionHolder {
    public final Object session;

    public SessionHolder(Object session) {
        this.session = session;
    }
}
