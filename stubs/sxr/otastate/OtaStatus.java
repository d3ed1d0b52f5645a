// Stands in for the KeepFit watch SDK's OTA state: whether an update runs and how far it is.
package otastate;

public final class OtaStatus {
    public static boolean running;
    public static int progress;

    private OtaStatus() {
    }

    public static void reset() {
        running = false;
        progress = 0;
    }
}
