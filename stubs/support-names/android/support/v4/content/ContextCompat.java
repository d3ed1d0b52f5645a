// Stands in for the pre-androidx support library's ContextCompat: the served refresh-layout-kernel (SmartRefreshLayout)
// is not jetified and names it; this hands on to androidx's.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
