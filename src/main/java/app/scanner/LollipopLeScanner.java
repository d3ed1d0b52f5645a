package app.scanner;

import com.realsil.sdk.core.bluetooth.scanner.ScannerParams;

/**
 * The scanner on Android's LE scanner API (its ScanCallback is GattScanCallback type 3): whether it
 * is scanning and the parameters it scans with.
 */
public class LollipopLeScanner extends BaseLeScanner {
    public boolean scanning;
    public ScannerParams scannerParams;
}
