// Stands in for Kotlin reflection's NullabilityAnnotationStates (shrunk into nullability): the
// states of Java nullability annotations.
package nullability;

public interface NullabilityStates {
}
