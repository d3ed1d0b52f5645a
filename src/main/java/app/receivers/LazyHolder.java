/*
 * Stores the value c_2.k returns when given ComponentFactory kind 1, whose invoke creates a
 * LazyHolder.
 */
package app.receivers;

import kotlin.LazyThreadSafetyMode;

public final class LazyHolder {
    public static final Object instance = com.bumptech.glide.c_2.k(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentFactory(1));
}
