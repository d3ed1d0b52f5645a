// Stands in for kotlin-reflect's KotlinType (shrunk into pz): the type a constant is read as.
package pz;

public class ExpectedType {
}
