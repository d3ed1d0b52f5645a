// Stand-in for PNGJ's PngMetadata (no registry serves PNGJ), under the generated name q2_2 the
// shrinker left in Realm's package: the list of chunks queued for writing (c).
package io.realm.kotlin.internal;

import java.util.ArrayList;

public class q2_2 {
    public final ArrayList<Object> c = new ArrayList<>();
}
