// Stands in for an evmero SDK internal pair of ECG sample blocks (values, times) under the shrunk
// name adc.AdcChunk.
package adc;

public class AdcChunk {
    public Object first;
    public Object second;
}
