// Stands in for kotlin-reflect's module descriptor, moved by the app's shrinker into the package
// ay under the name the code gives it: the module whose metadata is read.
package ay;

public class ModuleInfo {
}
