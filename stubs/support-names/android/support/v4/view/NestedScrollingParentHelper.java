// Stands in for the pre-androidx support library's NestedScrollingParentHelper: the served refresh-layout-kernel (SmartRefreshLayout)
// is not jetified and names it; this hands on to androidx's.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
