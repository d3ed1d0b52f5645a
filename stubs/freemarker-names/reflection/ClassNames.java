// Stands in for FreeMarker's helper that names a template loader in its toString (freemarker.cache,
// package-private in the served library), moved by the shrinker into the one-word package reflection.
package reflection;

public final class ClassNames {
    private ClassNames() {
    }

    /** The object's class name, without the package for FreeMarker's own loaders. */
    public static String nameOf(Object o) {
        Class<?> c = o.getClass();
        Package p = c.getPackage();
        return p != null && p.getName().equals("freemarker.cache") ? c.getSimpleName() : c.getName();
    }
}
