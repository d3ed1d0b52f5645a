// Stands in for SmartRefreshLayout's ClassicsHeader under the class name the app's layout gives it
// (activity_dial_select.xml); it is the served header.
package sq;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

public class ShrunkClassicsHeader extends ClassicsHeader {
    public ShrunkClassicsHeader(Context context) {
        super(context);
    }

    public ShrunkClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
