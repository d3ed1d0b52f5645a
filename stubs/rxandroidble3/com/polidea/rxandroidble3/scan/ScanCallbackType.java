// Stand-in for the BLE library com.polidea.rxandroidble3, which Maven Central does not serve (com.polidea.rxandroidble3.scan.ScanCallbackType).
package com.polidea.rxandroidble3.scan;

public enum ScanCallbackType {
    CALLBACK_TYPE_UNSPECIFIED, CALLBACK_TYPE_ALL_MATCHES, CALLBACK_TYPE_FIRST_MATCH, CALLBACK_TYPE_MATCH_LOST
}
