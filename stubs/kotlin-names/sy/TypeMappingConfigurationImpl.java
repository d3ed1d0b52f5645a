// Stands in for the Kotlin compiler's default type-mapping configuration (TypeMappingConfigurationImpl),
// moved by the shrinker into the one-word package sy, with its single instance INSTANCE; it
// predefines no internal names.
package sy;

public final class TypeMappingConfigurationImpl {
    public static final TypeMappingConfigurationImpl INSTANCE = new TypeMappingConfigurationImpl();

    private TypeMappingConfigurationImpl() {
    }
}
