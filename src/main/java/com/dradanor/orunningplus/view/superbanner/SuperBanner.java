package com.dradanor.orunningplus.view.superbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The home and sport pages' banner: its images are shown one at a time, turning every few
 * seconds once started, with a dot per image in the indicator row; a tap reports which.
 */
public class SuperBanner extends FrameLayout {

    public interface OnItemClickListener {
        void onItemClick(int bannerIndex, int imageIndex);
    }

    private int bannerIndex;
    private int current;
    private OnItemClickListener onItemClickListener;

    private final List<Object> data = new ArrayList<>();
    private LinearLayout indicator;
    private int indicatorDrawable;
    private int indicatorWidth;
    private int indicatorHeight;
    private int indicatorMargin;
    private long interval = 3000;
    private boolean turning;
    private boolean delayedRunning;
    private int itemPadding;
    private float roundRadius;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 1) {
                setCurrentItem((current + 1) % getChildCount());
                handler.postDelayed(this, interval);
            }
        }
    };

    public SuperBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (onItemClickListener != null && getChildCount() > 0) {
                onItemClickListener.onItemClick(bannerIndex, current);
            }
        });
    }

    public SuperBanner setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    /** Which banner of the page this is, handed back with each tap. */
    public void setBannerIndex(int index) {
        bannerIndex = index;
    }

    /** Shows the image at index (the children are the images), and marks its dot. */
    public void setCurrentItem(int index) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        current = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
        if (indicator != null) {
            for (int i = 0; i < indicator.getChildCount(); i++) {
                indicator.getChildAt(i).setSelected(i == index);
                indicator.getChildAt(i).setAlpha(i == index ? 1f : 0.4f);
            }
        }
    }

    public int getCurrentItem() {
        return current;
    }

    /** The banners (kept for the taps) and their pictures: an address or a resource id each. */
    public SuperBanner setDataOrigin(List<?> banners, List<?> images) {
        data.clear();
        if (banners != null) {
            data.addAll(banners);
        }
        removeAllViews();
        if (images != null) {
            for (Object image : images) {
                ImageView view = new ImageView(getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setPadding(itemPadding, 0, itemPadding, 0);
                view.setClipToOutline(roundRadius > 0);
                Glide.with(getContext()).load(image).into(view);
                addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        current = 0;
        fillIndicator();
        setCurrentItem(0);
        return this;
    }

    /** The row of dots under the banner: one view of the drawable per image, w x h with a margin. */
    public SuperBanner setIndicatorLayoutParam(LinearLayout layout, int drawable, int width, int height, int margin) {
        indicator = layout;
        indicatorDrawable = drawable;
        float density = getResources().getDisplayMetrics().density;
        indicatorWidth = (int) (width * density);
        indicatorHeight = (int) (height * density);
        indicatorMargin = (int) (margin * density);
        fillIndicator();
        setCurrentItem(current);
        return this;
    }

    private void fillIndicator() {
        if (indicator == null) {
            return;
        }
        indicator.removeAllViews();
        for (int i = 0; i < getChildCount(); i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(indicatorDrawable);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorWidth, indicatorHeight);
            params.setMargins(indicatorMargin / 2, 0, indicatorMargin / 2, 0);
            indicator.addView(dot, params);
        }
    }

    /** Milliseconds each image stays before the next. */
    public SuperBanner setViewPagerScroller(int millis) {
        if (millis > 0) {
            interval = millis;
        }
        return this;
    }

    /** Space left and right of each image, in dp. */
    public SuperBanner setItemPadding(int padding) {
        itemPadding = (int) (padding * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setPadding(itemPadding, 0, itemPadding, 0);
        }
        return this;
    }

    /** Rounded corners of the banner, in dp. */
    public SuperBanner setRoundRadius(int radius) {
        roundRadius = radius * getResources().getDisplayMetrics().density;
        return this;
    }

    /**
     * The banner's background: one colour, or a gradient of several ("#rrggbb" each) running in
     * the direction given ("0" left to right, "1" top to bottom).
     */
    public SuperBanner setBannerBackColor(List<String> colors, String direction) {
        if (colors == null || colors.isEmpty()) {
            return this;
        }
        int[] values = new int[Math.max(2, colors.size())];
        for (int i = 0; i < values.length; i++) {
            values[i] = Color.parseColor(colors.get(Math.min(i, colors.size() - 1)));
        }
        GradientDrawable.Orientation orientation = "1".equals(direction)
                ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.LEFT_RIGHT;
        GradientDrawable background = new GradientDrawable(orientation, values);
        background.setCornerRadius(roundRadius);
        setBackground(background);
        return this;
    }

    /** The banner's proportions (width to height) from the server's size; the width fills the row. */
    public SuperBanner setBannerSize(int width, int height) {
        if (width > 0 && height > 0) {
            post(() -> {
                ViewGroup.LayoutParams params = getLayoutParams();
                if (params != null && getWidth() > 0) {
                    params.height = getWidth() * height / width;
                    setLayoutParams(params);
                }
            });
        }
        return this;
    }

    /** Starts turning the images. */
    public SuperBanner start() {
        turning = true;
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, interval);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private static final long ADVANCE_DELAY_MS = 3000;

    private final Runnable advanceTask = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 1) {
                setCurrentItem((current + 1) % getChildCount());
            }
            postDelayed(this, ADVANCE_DELAY_MS);
        }
    };

    /** Starts moving to the next image every few seconds (while the page is shown). */
    public void executeDelayedTask() {
        delayedRunning = true;
        removeCallbacks(advanceTask);
        postDelayed(advanceTask, ADVANCE_DELAY_MS);
    }

    /** Stops the automatic move started by executeDelayedTask. */
    public void killDelayedTask() {
        delayedRunning = false;
        removeCallbacks(advanceTask);
    }

    /** Moves to the next image once (back to the first after the last). */
    public void advance() {
        if (getChildCount() > 1) {
            setCurrentItem((current + 1) % getChildCount());
        }
    }

    /**
     * A touch on the banner's pages: the pages stop turning while a finger is down and turn again
     * when it is lifted. The touch goes on to the pages (false).
     */
    public static boolean handleTouch(SuperBanner banner, android.view.View v, android.view.MotionEvent event) {
        if (event == null) {
            return false;
        }
        switch (event.getAction()) {
            case android.view.MotionEvent.ACTION_DOWN:
                banner.handler.removeCallbacks(banner.turn);
                banner.removeCallbacks(banner.advanceTask);
                break;
            case android.view.MotionEvent.ACTION_UP:
            case android.view.MotionEvent.ACTION_CANCEL:
                if (banner.turning) {
                    banner.start();
                }
                if (banner.delayedRunning) {
                    banner.executeDelayedTask();
                }
                break;
            default:
                break;
        }
        return false;
    }
}
