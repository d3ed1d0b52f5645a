package com.dradanor.orunningplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The profile page's ruler (height, weight...): a row of ticks, every tenth one long, and a middle mark. */
public class RulerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float space = 10 * getResources().getDisplayMetrics().density;
        int count = (int) (getWidth() / space);
        for (int i = 0; i <= count; i++) {
            float length = i % 10 == 0 ? getHeight() / 2f : getHeight() / 4f;
            canvas.drawLine(i * space, 0, i * space, length, paint);
        }
        canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight() * 0.6f, paint);
    }
}
