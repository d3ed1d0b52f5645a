// Stands in for a helper class of Google Play services' measurement library, under its shrunken
// name "y3_2": the string-builder, companion-lookup and volume-controller helpers the app calls.
package com.google.android.gms.internal.measurement;

import audio.VolumeController;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class y3_2 {
    private y3_2() {
    }

    /** A builder that starts with the given text. */
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }

    /** The companion object of the class (a Class or a KClass), or null when it has none. */
    public static Object c(Object clazz) {
        Class<?> type = clazz instanceof KClass ? JvmClassMappingKt.getJavaClass((KClass<?>) clazz) : (Class<?>) clazz;
        try {
            return type.getField("Companion").get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The app's one volume controller. */
    public static VolumeController d() {
        return (VolumeController) VolumeController.Companion.getLazyHolder();
    }
}
