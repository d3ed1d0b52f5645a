// Stands in for the obvelio FunDo watch-face transfer under its shrunk name
// (com.obvelio.fundo.WatchFace.o_2): it records the faces it is handed (frames and preview) for
// the face being sent, and fails the pending request when the link drops. The watch is not rebuilt.
package com.obvelio.fundo.WatchFace;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class o_2 {
    /** The face being sent. */
    public Object current;
    /** The request waiting for the watch's answer, or null. */
    public Object pending;
    public IOException failure;
    /** What was sent: face, frames and preview, three entries a face. */
    public final List<Object> sent = new ArrayList<>();

    /** Whether face is the one being sent. */
    public boolean c(Object face) {
        return face != null && face.equals(current);
    }

    public void a(Object face, Object frames, Object preview) {
        sent.add(face);
        sent.add(frames);
        sent.add(preview);
    }

    public static void a(o_2 transfer, Object face, Object frames, Object preview) {
        transfer.a(face, frames, preview);
    }

    public static Object d(o_2 transfer) {
        return transfer.pending;
    }

    public void a(Object request, IOException error) {
        if (request == pending) {
            pending = null;
        }
        failure = error;
    }
}
