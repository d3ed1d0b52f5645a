package config;

/** Whether the DFU classes log their verbose lines. */
public final class MapReadyCallback {
    public static boolean VERBOSE = false;

    private MapReadyCallback() {
    }
}
