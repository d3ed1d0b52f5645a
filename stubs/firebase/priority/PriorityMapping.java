// Stands in for Google's data transport PriorityMapping: a priority as the number the store keeps.
package priority;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static int toInt(DeliveryPriority priority) {
        return priority.ordinal();
    }

    public static DeliveryPriority valueOf(int value) {
        return DeliveryPriority.values()[value];
    }
}
