// Stands in for the Kotlin compiler's default type-mapping configuration, under the shrunk name
// sy.f with its single instance d; it predefines no internal names.
package sy;

public final class f {
    public static final f d = new f();

    private f() {
    }
}
