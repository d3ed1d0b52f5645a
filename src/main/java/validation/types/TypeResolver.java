/*
 * Builds, from a list of validator classes, maps from target type to validator, then searches
 * those maps for a given type. The constructor reads each validator's target type and files it in
 * interfaceTargets; array targets are also filed by component type in arrayTargets.
 * findTargetForType and findTarget call each other to walk a class's superclass chain and
 * interfaces until a key matches.
 */
package validation.types;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeResolver  {
    public final ConcurrentHashMap interfaceTargets = new ConcurrentHashMap();
    public final ConcurrentHashMap arrayTargets = new ConcurrentHashMap();
    public final TypeAliasMap cache = new TypeAliasMap(this);
    public final PrimitiveArrayMap primitiveArrays = new PrimitiveArrayMap(this);

    public TypeResolver(Class... validatorClasses) {
        for (final Class currentValidatorClass : validatorClasses) {
            // Each validator's first interface must be parameterized with at least two type
            // arguments; the second is taken as the target type, and otherwise the cast or the
            // index fails.
            Type currentInterfaces = currentValidatorClass.getGenericInterfaces()[0];
            Type currentInterface = ((ParameterizedType) currentInterfaces).getActualTypeArguments()[1];

            if (currentInterface instanceof Class) {
                Class currentInterfaceClass = (Class) currentInterface;
                // An array target such as int[] goes into arrayTargets under int and, falling
                // through, into interfaceTargets under int[]; a later validator with the same key
                // replaces an earlier one.
                if (currentInterfaceClass.isArray()) {
                    Class componentType = currentInterfaceClass.getComponentType();
                    arrayTargets.put(componentType, currentValidatorClass);
                }
            } else if (currentInterface instanceof GenericArrayType) {
                Class componentType = (Class) ((GenericArrayType) currentInterface).getGenericComponentType();
                // A component outside the eight primitives is skipped, and so is any target that
                // is neither a Class nor a generic array.
                if (primitiveArrays.containsKey(componentType))
                    currentInterface = (Type) primitiveArrays.get(componentType);
                else continue;
            } else continue;
            interfaceTargets.put(currentInterface, currentValidatorClass);
        }
    }

    public static Class findTarget(ConcurrentHashMap map, Class type) {
        if (map.containsKey(type))
            return (Class) map.get(type);

        // look-lookup at superclass first
        Type superclass = type.getGenericSuperclass();
        // The superclass chain is searched before any interface, recursing up to Object, whose
        // superclass is null; the first match wins.
        Class superclassTarget = findTargetForType(map, superclass);
        if (superclassTarget != null)
            return superclassTarget;

        // iteratively check interfaces
        for (Type iface : type.getGenericInterfaces()) {
            Class ifaceTarget = findTargetForType(map, iface);
            if (ifaceTarget != null)
                return ifaceTarget;
        }
        return null;
    }

    public static Class findTargetForType(ConcurrentHashMap map, Type type) {
        if (type == null)
            return null;

        // check if type directly matches
        if (type instanceof Class) {
            Class typeClass = (Class) type;
            Class directTarget = findTarget(map, typeClass);
            if (directTarget != null)
                return directTarget;
        }
        // if generic, check raw name for match
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            // Type arguments are ignored, so List<String> is searched as List.
            Type rawType = parameterizedType.getRawType();
            if (rawType instanceof Class)
                return findTarget(map, (Class) rawType);
        }
        return null;
    }
}
