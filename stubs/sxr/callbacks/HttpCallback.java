// Stands in for the KeepFit watch SDK's HTTP callback; kind 8 is the device auth answer, which is
// kept in the service for the device's address.
package callbacks;

import com.sxr.sdk.ble.keepfit.service.BluetoothLeService;

import org.json.JSONObject;

public class HttpCallback {
    public final int kind;
    public final BluetoothLeService service;
    public final String address;
    public final boolean retry;

    public HttpCallback(int kind, BluetoothLeService service, String address, boolean retry) {
        this.kind = kind;
        this.service = service;
        this.address = address;
        this.retry = retry;
    }

    public void onResponse(JSONObject response) {
        if (kind == 8) {
            service.E("gear_auth rsp " + response);
            BluetoothLeService.l(service, response, address);
        }
    }

    public void onFailure(Exception e) {
        service.C("gear_auth fail " + e);
    }
}
