// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_rcsp.util.RcspUtil).
package com.jieli.jl_rcsp.util;

/** Turns a link state (0 disconnected, 2 connected, 3 failed) into the protocol's (0, 1, 2). */
public class RcspUtil {
    public static int changeConnectStatus(int status) {
        switch (status) {
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return 0;
        }
    }
}
