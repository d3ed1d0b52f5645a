// Stand-in for the BLE library com.inuker.bluetooth, no registry serves it (com.inuker.bluetooth.library.connect.response.BleNotifyResponse).
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}
