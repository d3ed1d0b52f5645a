// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_filebrowse.bean.PathData).
package com.jieli.jl_filebrowse.bean;

import java.util.ArrayList;
import java.util.List;

/** A folder path on a watch's card. */
public class PathData {
    public final List<Integer> path = new ArrayList<>();
}
