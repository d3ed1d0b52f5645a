// Stands in for Firebase's FirebaseApp (com.google.firebase, shrunken to a9.g): c() gives the
// default app; b(type) gives its component of that type, one instance a type, made on first ask
// from the type's no-argument constructor or put there by a run (null when neither); the
// installations type (va.d) is va.c_2.
package a9;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public final class g {
    private static final g INSTANCE = new g();

    private final Map<Class<?>, Object> components = new HashMap<>();

    private g() {
        components.put(va.d.class, new va.c_2());
    }

    public static g c() {
        return INSTANCE;
    }

    /** Puts the component a run wants b to give for the type. */
    public synchronized void put(Class<?> type, Object component) {
        components.put(type, component);
    }

    public synchronized Object b(Class<?> type) {
        Object component = components.get(type);
        if (component == null && !type.isInterface() && !Modifier.isAbstract(type.getModifiers())) {
            try {
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                component = constructor.newInstance();
                components.put(type, component);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return component;
    }
}
