// Stands in for the roles a watch vendor's OTA flasher can take on the link.
package flashrole;

public enum FlashRole {
    MASTER,
    AGENT;

    public int code() {
        return ordinal();
    }
}
