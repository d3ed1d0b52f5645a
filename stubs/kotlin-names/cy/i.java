// Stands in for Kotlin reflection's Annotations (kotlin.reflect.jvm.internal.impl), under the
// shrunk name cy.i: a set of annotations that may be empty.
package cy;

public interface i {
    boolean isEmpty();
}
