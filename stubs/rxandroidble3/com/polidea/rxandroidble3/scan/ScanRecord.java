// Stand-in for the BLE library com.polidea.rxandroidble3, which Maven Central does not serve (com.polidea.rxandroidble3.scan.ScanRecord).
package com.polidea.rxandroidble3.scan;

/** The advertisement a watch sent. */
public class ScanRecord {
    public final byte[] bytes;

    public ScanRecord(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
