// Stands in for Google's data transport Priority: how soon events of a context go out.
package priority;

public enum DeliveryPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
