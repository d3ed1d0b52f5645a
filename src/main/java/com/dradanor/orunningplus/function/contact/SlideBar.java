/*
 * Draws the 27 characters of LETTERS in grey, one per equal slice of the view's height, centred
 * across its width.
 */
package com.dradanor.orunningplus.function.contact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The contacts page's index bar: the letters A to Z and # down its height. */
public class SlideBar extends View {

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each slice is height/27: at 540 px a slice is 20, the text 16 and letter i's baseline
        // 20(i+1) - 4, so A sits at 16 and # at 536.
        float row = (float) getHeight() / LETTERS.length();
        paint.setTextSize(row * 0.8f);
        for (int i = 0; i < LETTERS.length(); i++) {
            canvas.drawText(String.valueOf(LETTERS.charAt(i)), getWidth() / 2f, row * (i + 1) - row * 0.2f, paint);
        }
    }
}
