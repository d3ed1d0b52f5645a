// Stands in for the pre-androidx support library's ViewCompat: the served refresh-layout-kernel (SmartRefreshLayout)
// is not jetified and names it; this hands on to androidx's.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
