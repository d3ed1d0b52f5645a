// Stands in for a ktor client connection controller under the shrunk name
// controller.ConnectionController: whether the connection is active, set through setActive.
package controller;

public class ConnectionController {
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public static void setActive(ConnectionController controller, boolean active) {
        controller.active = active;
    }
}
