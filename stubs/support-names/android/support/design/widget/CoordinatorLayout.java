// Stands in for the pre-androidx support library's CoordinatorLayout: the served refresh-layout-kernel (SmartRefreshLayout)
// is not jetified and names it; this hands on to androidx's (instanceof checks on it are false for the app's views).
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
