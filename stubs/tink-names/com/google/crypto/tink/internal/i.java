// Stands in for kotlin-reflect's ProtoContainer, which the app's shrinker put in Tink's package under
// the generated name i (it is not Tink's): the name table (b_3) of the metadata it contains.
package com.google.crypto.tink.internal;

public class i {
    public final Object b_3;

    public i(Object nameResolver) {
        this.b_3 = nameResolver;
    }
}
