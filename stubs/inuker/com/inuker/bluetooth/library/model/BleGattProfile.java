// Stand-in for the BLE library com.inuker.bluetooth, no registry serves it (com.inuker.bluetooth.library.model.BleGattProfile).
package com.inuker.bluetooth.library.model;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** The services a connected device offers. */
public class BleGattProfile {
    public final List<UUID> services = new ArrayList<>();
}
