// Stands in for Kotlin reflection's CallableDescriptor, under the shrunk name ay.u_2: a function
// or property, with the module it is declared in.
package ay;

public interface u_2 {
    descriptors.ModuleDescriptor getModule();
}
