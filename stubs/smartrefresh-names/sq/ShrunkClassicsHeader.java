// Stands in for SmartRefreshLayout's ClassicsHeader as the shrunk callers use it: l(format) is setTimeFormat(format).
package sq;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

import java.text.DateFormat;

public class ShrunkClassicsHeader extends ClassicsHeader {
    public ShrunkClassicsHeader(Context context) {
        super(context);
    }

    public ShrunkClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setTimeFormat(format) */
    public ClassicsHeader l(DateFormat format) {
        return setTimeFormat(format);
    }
}
