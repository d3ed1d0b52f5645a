package app.receivers;

import ax.g;

public final class LazyHolder {
    /**
     * Shared instance produced by ComponentFactory kind 1, which returns a new LazyHolder.
     */
    public static final Object instance = com.bumptech.glide.c_2.k(g.SYNCHRONIZED, new ComponentFactory(1));
}
