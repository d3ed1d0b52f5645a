// Stand-in for the BLE library com.polidea.rxandroidble3, which Maven Central does not serve (com.polidea.rxandroidble3.internal.operations.ServiceDiscoveryOperation).
package com.polidea.rxandroidble3.internal.operations;

import com.polidea.rxandroidble3.RxBleDeviceServices;

/** Discovers the watch's services; keeps what it found. */
public class ServiceDiscoveryOperation {
    public RxBleDeviceServices discovered;

    public static void d(ServiceDiscoveryOperation operation, RxBleDeviceServices services) {
        operation.discovered = services;
    }
}
