// Stand-in for PNGJ's PngMetadata (no registry serves PNGJ), under the generated name q2_2 the
// shrinker left in Realm's package: the list of chunks queued for writing (c). The same name is
// also the callback the startup initializer (OtherInitializer) builds with the main-thread
// handler and a task.
package io.realm.kotlin.internal;

import android.os.Handler;
import java.util.ArrayList;

public class q2_2 {
    public final ArrayList<Object> c = new ArrayList<>();

    public q2_2() {
    }

    public q2_2(Object owner, Handler handler, int kind, Runnable task) {
    }
}
