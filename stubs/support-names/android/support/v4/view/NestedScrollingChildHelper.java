// Stands in for the pre-androidx support library's NestedScrollingChildHelper: the served refresh-layout-kernel (SmartRefreshLayout)
// is not jetified and names it; this hands on to androidx's.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
