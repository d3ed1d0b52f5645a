// Stands in for Kotlin reflection's CallableDescriptor, moved by the shrinker into the one-word
// package ay: a function or property, with the module it is declared in.
package ay;

public interface CallableDescriptor {
    descriptors.ModuleDescriptor getModule();
}
