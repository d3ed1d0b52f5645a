// Stand-in for the watch-face SDK com.sifli, no registry serves it (serial.TransferCallback).
package serial;

/** What a watch-face transfer over the serial link reports. */
public interface TransferCallback {
    default void onWatchfaceProgress(int progress) {}

    default void onWatchfaceError(int error) {}

    default void notifyWaiters() {}
}
