// Stands in for the zhy highlight-guide library's controller (HighLight) under the shrunk name
// tooltip.HighlightGuide: a layer over an activity's content that shows tip layouts next to
// highlighted views. Once the content is laid out it sends its "ready" message (cancelMessage);
// removing the layer sends dismissMessage; a tap on it sends nextMessage when one is set. Its handler runs a message's obj when it is a Runnable.
package tooltip;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.view.HightLightView;

public class HighlightGuide {
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.obj instanceof Runnable) {
                ((Runnable) msg.obj).run();
            }
        }
    };
    private final List<int[]> steps = new ArrayList<>();
    private HightLightView layer;
    private boolean cancelable = true;
    private Message cancelMessage;
    private Message dismissMessage;
    private Message nextMessage;
    private boolean outsideTouchable;

    public HighlightGuide(Activity activity) {
        this.activity = activity;
    }

    public Handler getHandler() {
        return handler;
    }

    public boolean getCancelable() {
        return cancelable;
    }

    /** Whether a tap on the layer removes it. */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public Message getCancelMessage() {
        return cancelMessage;
    }

    /** The message sent once the activity's content is laid out. */
    public void setCancelMessage(Message message) {
        this.cancelMessage = message;
        activity.getWindow().getDecorView().post(() -> {
            if (cancelMessage != null) {
                Message.obtain(cancelMessage).sendToTarget();
            }
        });
    }

    public boolean getOutsideTouchable() {
        return outsideTouchable;
    }

    /** Whether touches outside the highlighted views reach the screen below (kept, not acted on). */
    public void setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
    }

    public Message getNextMessage() {
        return nextMessage;
    }

    /** The message sent on each tap on the layer (the guide's next step). */
    public void setNextMessage(Message message) {
        this.nextMessage = message;
    }

    public Message getDismissMessage() {
        return dismissMessage;
    }

    /** The message sent when the layer is removed. */
    public void setDismissMessage(Message message) {
        this.dismissMessage = message;
    }

    /** Adds a tip layout to show next to the view with anchorId (position and callback are the caller's). */
    public HighlightGuide addHighlight(int anchorId, int tipLayoutId, Object position, Object callback) {
        steps.add(new int[]{anchorId, tipLayoutId});
        return this;
    }

    /** The same as addHighlight, under the name the settings guide calls. */
    public HighlightGuide addStep(int anchorId, int tipLayoutId, Object position, Object callback) {
        return addHighlight(anchorId, tipLayoutId, position, callback);
    }

    /** Shows the layer with every tip whose view is on the screen, below its view. */
    public void show() {
        if (layer != null || activity.isFinishing()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        layer = new HightLightView(activity);
        layer.setBackgroundColor(0x99000000);
        for (int[] step : steps) {
            View anchor = activity.findViewById(step[0]);
            if (anchor == null) {
                continue;
            }
            int[] where = new int[2];
            anchor.getLocationInWindow(where);
            View tip = LayoutInflater.from(activity).inflate(step[1], layer, false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = where[0];
            params.topMargin = where[1] + anchor.getHeight();
            layer.addView(tip, params);
        }
        layer.setOnClickListener(v -> {
            if (nextMessage != null) {
                Message.obtain(nextMessage).sendToTarget();
                return;
            }
            if (cancelable) {
                remove();
            }
        });
        content.addView(layer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Removes the layer and sends the dismiss message. */
    public void remove() {
        if (layer == null) {
            return;
        }
        ((ViewGroup) layer.getParent()).removeView(layer);
        layer = null;
        if (dismissMessage != null) {
            Message.obtain(dismissMessage).sendToTarget();
        }
    }

    public View getHighlightView() {
        return layer;
    }

    /** The activity's content view, where the highlighted anchors are looked up. */
    public View getAnchor() {
        return activity.findViewById(android.R.id.content);
    }
}
