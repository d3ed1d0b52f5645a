package com.google.common.util.concurrent;

/**
 * Generated name of a shrunk helper class: c finds the Kotlin class with a class id (kotlin-reflect's
 * class finder), none here.
 */
public final class s_2 {
    private s_2() {
    }

    public static sy.BinaryClass c(Object finder, zy.ClassIdentifier classId, yy.MetadataVersion version) {
        return null;
    }
}
