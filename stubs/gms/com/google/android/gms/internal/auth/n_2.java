// Stands in for a helper class of Google Play services' auth library, under its shrunken name
// "n_2": message building, the serializer lookup and a call with nothing to do here.
package com.google.android.gms.internal.auth;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class n_2 {
    private n_2() {
    }

    /** The builder's text followed by the exception's message. */
    public static String a(Exception e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }

    /** Prepares the Google sign-in client; the stand-in has nothing to prepare. */
    public static void e() {
    }

    /** The serializer the class's companion gives, or null when it has none. */
    public static Object h(KClass<?> kClass) {
        Class<?> type = JvmClassMappingKt.getJavaClass(kClass);
        try {
            Object companion = type.getField("Companion").get(null);
            return companion.getClass().getMethod("serializer").invoke(companion);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
