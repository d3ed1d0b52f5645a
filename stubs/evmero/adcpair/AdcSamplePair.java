// Stands in for an evmero SDK internal pair of ECG sample blocks (values, times) under the shrunk
// name adcpair.AdcSamplePair.
package adcpair;

public class AdcSamplePair {
    public Object first;
    public Object second;
}
