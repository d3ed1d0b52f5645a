// Stands in for SmartRefreshLayout under the class name the app's layout gives it
// (activity_dial_select.xml); it is the served layout.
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
}
