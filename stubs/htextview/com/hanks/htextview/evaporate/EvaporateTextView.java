// Stand-in for com.hanks.htextview.evaporate.EvaporateTextView: a TextView that changes its
// text with an animation (the old text fades and rises away, the new one fades in).
package com.hanks.htextview.evaporate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EvaporateTextView extends TextView {
    private static final long DURATION = 300;

    public EvaporateTextView(Context context) {
        super(context);
    }

    public EvaporateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EvaporateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void animateText(CharSequence text) {
        animate().cancel();
        if (getText() == null || getText().length() == 0 || !isAttachedToWindow()) {
            setText(text);
            setAlpha(1f);
            setTranslationY(0f);
            return;
        }
        float rise = getTextSize() / 2f;
        animate().alpha(0f).translationY(-rise).setDuration(DURATION / 2).withEndAction(() -> {
            setText(text);
            setTranslationY(rise);
            animate().alpha(1f).translationY(0f).setDuration(DURATION / 2).start();
        }).start();
    }
}
