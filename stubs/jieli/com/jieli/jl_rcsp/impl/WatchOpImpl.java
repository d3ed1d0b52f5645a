// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_rcsp.impl.WatchOpImpl).
package com.jieli.jl_rcsp.impl;

/** The watch's operations (faces, files) on top of the protocol. */
public abstract class WatchOpImpl extends RcspOpImpl {
    public WatchOpImpl(int type) {
        super(type);
    }
}
