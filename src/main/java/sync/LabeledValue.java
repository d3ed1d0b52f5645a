package sync;

/**
 * How a lazy value is guarded while it is made: Kotlin's LazyThreadSafetyMode under the name the
 * BLE session classes use; c_2.k takes it by name.
 */
public enum LabeledValue {
    SYNCHRONIZED, PUBLICATION, NONE
}
