package app.realm;

import app.error.BleError;

/** Told when a device scan fails. */
public interface ScanErrorListener {
    void onScanError(BleError error);
}
