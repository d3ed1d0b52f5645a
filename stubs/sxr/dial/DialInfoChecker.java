// Stands in for the KeepFit service SDK's watch-face market check: the service whose listener
// hears the market's answer.
package dial;

import com.sxr.sdk.ble.keepfit.service.BluetoothLeService;

public class DialInfoChecker {
    public final BluetoothLeService service;

    public DialInfoChecker(BluetoothLeService service) {
        this.service = service;
    }
}
