// Stands in for the legacy BLE OTA executor library's service ids: the short (16-bit, hex) ids of
// the OTA service and its write characteristic, set by a run.
package ota;

public class OtaServiceIds {
    public static final OtaServiceIds instance = new OtaServiceIds();

    public String serviceId = "0000";
    public String characteristicId = "0000";
}
