// Stand-in for zhy.com.highlight.view.HightLightView: the layer of a guide that covers the screen
// and holds the tip views next to the highlighted views.
package zhy.com.highlight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HightLightView extends FrameLayout {
    public HightLightView(Context context) {
        super(context);
    }

    public HightLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
