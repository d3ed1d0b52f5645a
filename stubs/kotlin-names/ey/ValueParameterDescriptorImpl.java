// Stands in for Kotlin reflection's ValueParameterDescriptorImpl, moved by the shrinker into the
// one-word package ey: a function's value parameter.
package ey;

import descriptors.SourceDescriptor;
import names.Name;

public class ValueParameterDescriptorImpl extends DeclarationDescriptorNonRootImpl {
    public final ValueParameterDescriptorImpl original;
    /** The parameter's position. */
    public final int index;
    public final pz.KotlinType type;
    private final boolean declaresDefaultValue;
    /** Whether the parameter is crossinline. */
    public final boolean isCrossinline;
    /** Whether the parameter is noinline. */
    public final boolean isNoinline;
    /** The element type when the parameter is a vararg, else null. */
    public final pz.KotlinType varargElementType;

    public ValueParameterDescriptorImpl(ay.CallableDescriptor containingDeclaration,
            ValueParameterDescriptorImpl original, int index, Iterable<?> annotations, Name name,
            pz.KotlinType type, boolean declaresDefaultValue, boolean isCrossinline, boolean isNoinline,
            pz.KotlinType varargElementType, SourceDescriptor source) {
        super(containingDeclaration, annotations, name, source);
        this.original = original != null ? original : this;
        this.index = index;
        this.type = type;
        this.declaresDefaultValue = declaresDefaultValue;
        this.isCrossinline = isCrossinline;
        this.isNoinline = isNoinline;
        this.varargElementType = varargElementType;
    }

    /** Whether the parameter declares a default value. */
    public boolean declaresDefaultValue() {
        return declaresDefaultValue;
    }
}
