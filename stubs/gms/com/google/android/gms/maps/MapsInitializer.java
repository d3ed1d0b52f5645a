// Stands in for Google Maps' MapsInitializer (com.google.android.gms.maps): initialize(...) sets
// up the maps with a renderer (nothing to load here).
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    /** The renderer asked for at initialisation, or null before it. */
    public static Renderer renderer;

    private MapsInitializer() {
    }

    public static void initialize(Context context, Renderer preferred, Object callback) {
        renderer = preferred;
    }

    /** The renderer a map is drawn with. */
    public enum Renderer {
        LEGACY,
        LATEST
    }
}
