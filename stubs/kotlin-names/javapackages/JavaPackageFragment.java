// Stands in for Kotlin reflection's package fragment of Java classes: its components' class
// finder loads a class of the package by short name.
package javapackages;

import descriptors.ClassModel;
import javareflect.JavaClassRef;

public class JavaPackageFragment {
    public final String packageName;
    public final Components components;

    public JavaPackageFragment(String packageName, ClassLoader loader) {
        this.packageName = packageName;
        this.components = new Components(new ClassFinder(packageName, loader));
    }

    public static class Components {
        public final ClassFinder classFinder;

        public Components(ClassFinder classFinder) {
            this.classFinder = classFinder;
        }
    }

    public static class ClassFinder {
        private final String packageName;
        private final ClassLoader loader;

        public ClassFinder(String packageName, ClassLoader loader) {
            this.packageName = packageName;
            this.loader = loader;
        }

        public ClassModel findClass(String name, JavaClassRef javaClass) {
            String fqName = packageName.isEmpty() ? name : packageName + "." + name;
            try {
                return new ClassModel(Class.forName(fqName, false, loader));
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
    }
}
