// Stands in for the KeepFit watch SDK's delayed service-discovery task, made for its service.
package keepfit;

import com.sxr.sdk.ble.keepfit.service.BluetoothLeService;

public class DiscoverServicesTask {
    public final BluetoothLeService service;

    public DiscoverServicesTask(BluetoothLeService service) {
        this.service = service;
    }
}
