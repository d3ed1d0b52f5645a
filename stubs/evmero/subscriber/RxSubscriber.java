// Stands in for the evmero SDK's ECG data subscriber, moved by the shrinker into the one-word package
// subscriber: reads ADC batches from its data source.
package subscriber;

public class RxSubscriber {
    public Object dataSource;
}
