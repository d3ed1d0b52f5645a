// Stands in for the KeepFit watch SDK's OTA callback, which resets the OTA state.
package otastate;

public class OtaCallback {
}
