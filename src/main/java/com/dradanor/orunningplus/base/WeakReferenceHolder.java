/*
 * Mutable holder for a weak reference, so the referent can still be garbage collected.
 */
package com.dradanor.orunningplus.base;

import java.lang.ref.WeakReference;

public final class WeakReferenceHolder {
    /**
     * Raw type, not final, and null until assigned.
     */
    public WeakReference reference;
}
