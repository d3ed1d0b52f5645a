// Stands in for the serial OTA library's transfer state (in the package ota): whether the transfer
// was aborted.
package ota;

public final class TransferState {
    public static volatile boolean aborted;

    private TransferState() {
    }
}
