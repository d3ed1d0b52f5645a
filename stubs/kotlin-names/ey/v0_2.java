// Stands in for Kotlin reflection's ValueParameterDescriptorImpl, under the shrunk name ey.v0_2: a
// function's value parameter.
package ey;

import descriptors.SourceDescriptor;
import names.Name;

public class v0_2 extends p_2 {
    public final v0_2 original;
    /** The parameter's position. */
    public final int f;
    public final pz.v_2 type;
    private final boolean declaresDefaultValue;
    /** Whether the parameter is crossinline. */
    public final boolean h;
    /** Whether the parameter is noinline. */
    public final boolean i;
    /** The element type when the parameter is a vararg, else null. */
    public final pz.v_2 j;

    public v0_2(ay.u_2 containingDeclaration, v0_2 original, int index, Iterable<?> annotations, Name name,
            pz.v_2 type, boolean declaresDefaultValue, boolean isCrossinline, boolean isNoinline,
            pz.v_2 varargElementType, SourceDescriptor source) {
        super(containingDeclaration, annotations, name, source);
        this.original = original != null ? original : this;
        this.f = index;
        this.type = type;
        this.declaresDefaultValue = declaresDefaultValue;
        this.h = isCrossinline;
        this.i = isNoinline;
        this.j = varargElementType;
    }

    /** Whether the parameter declares a default value. */
    public boolean W0() {
        return declaresDefaultValue;
    }
}
