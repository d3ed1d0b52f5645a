// Stands in for Kotlin reflection's ModuleDescriptor (one-word package after shrinking): a module
// and the built-in types it sees.
package descriptors;

public class ModuleDescriptor {
    private final xx.KotlinBuiltIns builtIns;

    public ModuleDescriptor(xx.KotlinBuiltIns builtIns) {
        this.builtIns = builtIns;
    }

    /** The module's built-in types. */
    public xx.KotlinBuiltIns getBuiltIns() {
        return builtIns;
    }
}
