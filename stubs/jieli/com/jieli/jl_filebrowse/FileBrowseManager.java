// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_filebrowse.FileBrowseManager).
package com.jieli.jl_filebrowse;

import com.jieli.jl_filebrowse.bean.PathData;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import java.util.ArrayList;
import java.util.List;

/** Browses the watch's cards; the folders asked for are recorded. */
public class FileBrowseManager {
    public final List<PathData> browsed = new ArrayList<>();
    public SDCardBean card;

    public void browsePath(PathData path, SDCardBean card) {
        this.card = card;
        browsed.add(path);
    }
}
