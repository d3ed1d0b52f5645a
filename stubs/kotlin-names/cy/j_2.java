// Stands in for Kotlin reflection's CompositeAnnotations, under the shrunk name cy.j_2: several
// annotation sets seen as one, empty when all of them are.
package cy;

public final class j_2 implements i {
    private final i[] delegates;

    public j_2(i[] delegates) {
        this.delegates = delegates;
    }

    @Override
    public boolean isEmpty() {
        for (i delegate : delegates) {
            if (!delegate.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
