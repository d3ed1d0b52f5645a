// Stand-in for the firmware-update SDK com.realsil.sdk, no registry serves it (com.realsil.sdk.core.bluetooth.scanner.ScannerParams).
package com.realsil.sdk.core.bluetooth.scanner;

/** How a scan runs; m set keeps connectable advertisers only. */
public class ScannerParams {
    public boolean m;
}
