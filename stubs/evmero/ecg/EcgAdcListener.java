// Stands in for the evmero SDK's listener of raw ECG samples (values and their times; times may
// be null), as the SDK's buffers hand them on.
package ecg;

public interface EcgAdcListener {
    void onEcgADCChange(int[] values, int[] times);
}
