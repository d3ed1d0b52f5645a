// Stands in for Kotlin reflection's lazy Java package fragment under the name the shrunk code uses:
// its binary classes by name, computed once on first read through the delegated property.
package descriptors;

import java.util.Map;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public class ClickListener2 {
    public static final KProperty<?>[] delegatedProperties = {
        Reflection.property1(new PropertyReference1Impl(ClickListener2.class, "binaryClasses",
            "getBinaryClasses()Ljava/util/Map;", 0))
    };

    public final Function0<Map<String, Object>> clickablesValue;

    public ClickListener2(Function0<Map<String, Object>> binaryClasses) {
        kotlin.Lazy<Map<String, Object>> lazy = LazyKt.lazy(binaryClasses);
        this.clickablesValue = lazy::getValue;
    }
}
