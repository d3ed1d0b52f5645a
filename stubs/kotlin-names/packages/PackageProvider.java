// Stands in for Kotlin reflection's package fragment provider: the fragments of a package, here
// one fragment over a class loader.
package packages;

import java.util.Collections;
import java.util.List;
import javapackages.JavaPackageFragment;
import javareflect.JavaClassRef;

public class PackageProvider {
    private final ClassLoader loader;

    public PackageProvider(ClassLoader loader) {
        this.loader = loader;
    }

    public List<Object> fragmentsOf(JavaClassRef.FqName packageName) {
        return Collections.singletonList(new JavaPackageFragment(packageName.name, loader));
    }
}
