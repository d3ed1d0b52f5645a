// Stands in for kotlinx.serialization's ClassValueReferences (shrunk into r00): one slot a class,
// made on first use.
package r00;

public final class SoftClassCache extends ClassValue<SoftSlot> {
    @Override
    protected SoftSlot computeValue(Class<?> type) {
        return new SoftSlot();
    }
}
