// Stands in for Kotlin reflection's CompositeAnnotations, moved by the shrinker into the one-word
// package cy: several annotation sets seen as one, empty when all of them are.
package cy;

public final class CompositeAnnotations implements Annotations {
    private final Annotations[] delegates;

    public CompositeAnnotations(Annotations[] delegates) {
        this.delegates = delegates;
    }

    @Override
    public boolean isEmpty() {
        for (Annotations delegate : delegates) {
            if (!delegate.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
