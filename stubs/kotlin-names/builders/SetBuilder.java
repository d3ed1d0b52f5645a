// Stands in for Kotlin's set builder (kotlin.collections.builders.SetBuilder, internal to the standard
// library), moved by the shrinker into the one-word package builders: a set filled in order, then built.
package builders;

import java.util.LinkedHashSet;

public final class SetBuilder<E> extends LinkedHashSet<E> {
    public SetBuilder<E> build() {
        return this;
    }
}
