// Stand-in for com.al.open.SplitEditTextView: an EditText for a fixed number of characters (a
// pairing password), drawn as one box a character; the listener hears each change and the
// complete entry.
package com.al.open;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import input.InputListener;

public class SplitEditTextView extends EditText {
    private int contentLength = 6;
    private InputListener inputListener;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    /**
     * The library reads its own XML attributes here, such as the number of boxes; this stub reads
     * none of them, so the layout cannot change its boxes. It always starts with six boxes, number
     * input, no cursor or background, and 2-pixel outlines.
     */
    public SplitEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(contentLength)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputListener == null) return;
                String text = s.toString();
                inputListener.onInputChanged(text);
                if (text.length() == contentLength) inputListener.onInputFinished(text);
            }
        });
    }

    public void setOnInputListener(InputListener listener) {
        inputListener = listener;
    }

    public void setContentLength(int length) {
        contentLength = length;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float boxWidth = getWidth() / (float) contentLength;
        boxPaint.setColor(getCurrentTextColor());
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        CharSequence text = getText();
        for (int n = 0; n < contentLength; n++) {
            float left = n * boxWidth;
            canvas.drawRect(left + 4f, 4f, left + boxWidth - 4f, getHeight() - 4f, boxPaint);
            if (text != null && n < text.length()) {
                canvas.drawText(String.valueOf(text.charAt(n)), left + boxWidth / 2f, getHeight() / 2f + getTextSize() / 3f, textPaint);
            }
        }
    }
}
