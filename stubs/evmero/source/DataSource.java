// Stands in for the evmero SDK's ECG data source, moved by the shrinker into the one-word package source:
// where the ADC batches a subscriber reads come from.
package source;

public class DataSource {
}
