// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_rcsp.task.TransferTask).
package com.jieli.jl_rcsp.task;

import java.util.ArrayList;
import java.util.List;

/** A file transfer to the watch; a failure ends it and is kept. */
public class TransferTask {
    public boolean running = true;
    public final List<Exception> errors = new ArrayList<>();

    public void a(Exception e) {
        running = false;
        errors.add(e);
    }

    public void a(java.io.IOException e) {
        a((Exception) e);
    }
}
