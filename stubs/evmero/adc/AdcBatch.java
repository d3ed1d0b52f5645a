// Stands in for the evmero SDK's batch of ECG ADC samples, moved by the shrinker into the one-word package
// adc: the sample values (first) and their times (second), 20 of each.
package adc;

public class AdcBatch {
    public Object first;
    public Object second;
}
