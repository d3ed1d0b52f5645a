// Generated name of kotlinx.serialization's SerialDescriptorImpl: a descriptor, handing on to the
// served one it wraps, with its element names (e) and element descriptors (f).
package p00;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public class h implements g {
    private final SerialDescriptor descriptor;

    public h(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** The descriptor as the shrunk code types it. */
    public static g of(SerialDescriptor descriptor) {
        return descriptor instanceof g ? (g) descriptor : new h(descriptor);
    }

    /**
     * Builds a new array on each call by asking the wrapped descriptor index by index, where the
     * library's descriptor builds its element names once.
     */
    public String[] getE() {
        String[] names = new String[descriptor.getElementsCount()];
        for (int index = 0; index < names.length; index++) {
            names[index] = descriptor.getElementName(index);
        }
        return names;
    }

    public g[] getF() {
        g[] elements = new g[descriptor.getElementsCount()];
        for (int index = 0; index < elements.length; index++) {
            elements[index] = of(descriptor.getElementDescriptor(index));
        }
        return elements;
    }

    @Override
    public String getSerialName() {
        return descriptor.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return descriptor.getKind();
    }

    @Override
    public boolean isNullable() {
        return descriptor.isNullable();
    }

    @Override
    public boolean isInline() {
        return descriptor.isInline();
    }

    @Override
    public int getElementsCount() {
        return descriptor.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return descriptor.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return descriptor.getElementIndex(name);
    }

    @Override
    public List<java.lang.annotation.Annotation> getElementAnnotations(int index) {
        return descriptor.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // Wraps the element in h unless it already is a g, so the result may be a different object
        // from the one the wrapped descriptor holds.
        return of(descriptor.getElementDescriptor(index));
    }

    @Override
    public boolean isElementOptional(int index) {
        return descriptor.isElementOptional(index);
    }

    @Override
    public List<java.lang.annotation.Annotation> getAnnotations() {
        return descriptor.getAnnotations();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h ? descriptor.equals(((h) other).descriptor) : descriptor.equals(other);
    }

    @Override
    public int hashCode() {
        return descriptor.hashCode();
    }

    @Override
    public String toString() {
        return descriptor.toString();
    }
}
