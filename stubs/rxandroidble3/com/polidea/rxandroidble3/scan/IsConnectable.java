// Stand-in for the BLE library com.polidea.rxandroidble3, which Maven Central does not serve (com.polidea.rxandroidble3.scan.IsConnectable).
package com.polidea.rxandroidble3.scan;

public enum IsConnectable {
    LEGACY_UNKNOWN, NOT_CONNECTABLE, CONNECTABLE
}
