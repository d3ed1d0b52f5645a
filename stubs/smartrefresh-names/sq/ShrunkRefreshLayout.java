// Stands in for SmartRefreshLayout as the shrunk callers use it: r() is autoRefresh(); the rest is the served layout.
package sq;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShrunkRefreshLayout extends SmartRefreshLayout {
    public ShrunkRefreshLayout(Context context) {
        super(context);
    }

    public ShrunkRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** autoRefresh() */
    public boolean r() {
        return autoRefresh();
    }
}
