// Stands in for Kotlin reflection's ModuleDescriptor (one-word package after shrinking): a module
// and the built-in types it sees.
package descriptors;

public class ModuleDescriptor {
    private final xx.h builtIns;

    public ModuleDescriptor(xx.h builtIns) {
        this.builtIns = builtIns;
    }

    /** The module's built-in types. */
    public xx.h c() {
        return builtIns;
    }
}
