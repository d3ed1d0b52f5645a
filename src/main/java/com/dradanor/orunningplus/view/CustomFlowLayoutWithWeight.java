/*
 * Lays out children in rows of a fixed column count, giving each child an equal share of the
 * usable width, or the whole usable width when its index is in VIEW_IN_ROW_LIST. onMeasure does
 * all the work: it overwrites each visible child's layout width, measures the child, wraps to a
 * new row when the child would pass the right padding, and records the child's rectangle in
 * viewList. onLayout only replays those rectangles, so it depends on a measure pass having run
 * first. Spacing and column count come from XML attributes or the two setters.
 */
package com.dradanor.orunningplus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import bitmap.BleLog2;

import com.dradanor.orunningplus.StyleableIds;

import java.util.ArrayList;
import java.util.List;

public class CustomFlowLayoutWithWeight extends ViewGroup {
    private static final int HORIZONTAL_SPACING = 0;
    /**
     * Vertical gap in pixels between rows, used when no attribute supplies one.
     */
    private static final int VERTICAL_SPACING = 30;
    /**
     * Child indices, counted over all children including hidden ones, that each take the full
     * usable width; null until setViewInRowList is called.
     */
    private List<Integer> VIEW_IN_ROW_LIST;
    private int horizontalSpacing = 0;

    private int verticalSpacing = VERTICAL_SPACING;

    /**
     * Columns per row; onMeasure divides by it, so it must not be zero.
     */
    private int VIEW_COUNT_IN_ROW = 2;

    /**
     * Rectangles computed by the last onMeasure, applied in order by onLayout.
     */
    private List<ChildViewPositionWidthViewV2> viewList = new ArrayList();

    /**
     * One child view and the left, top, right and bottom edges onMeasure assigned to it.
     */
    public static class ChildViewPositionWidthViewV2 {
        private int bottom;
        private int left;
        private int right;
        private int top;
        private View view;

        private ChildViewPositionWidthViewV2() {
        }

        public int getBottom() {
            return bottom;
        }

        public int getLeft() {
            return left;
        }

        public int getRight() {
            return right;
        }

        public int getTop() {
            return top;
        }

        public View getView() {
            return view;
        }

        public void setBottom(int bottom) {
            this.bottom = bottom;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public void setRight(int right) {
            this.right = right;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public void setView(View view) {
            this.view = view;
        }
    }

    public CustomFlowLayoutWithWeight(Context context) {
        this(context, null);
    }

    public CustomFlowLayoutWithWeight(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFlowLayoutWithWeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(attrs);
    }

    /**
     * When attrs is null, the field defaults stay: spacing 0 horizontal and 30 vertical, 2 per
     * row.
     */
    private void initData(AttributeSet attrs) {
        Context context = getContext();
        TypedArray typedArray;
        if (attrs != null) {
            typedArray = context.obtainStyledAttributes(attrs, StyleableIds.CustomFlowLayoutWithWeight);
            this.horizontalSpacing = typedArray.getDimensionPixelSize(StyleableIds.CustomFlowLayoutWithWeight_horizontal_spacing, 0);
            this.verticalSpacing = typedArray.getDimensionPixelSize(StyleableIds.CustomFlowLayoutWithWeight_vertical_spacing, VERTICAL_SPACING);
            this.VIEW_COUNT_IN_ROW = typedArray.getInteger(StyleableIds.CustomFlowLayoutWithWeight_view_count_in_row, 2);
            // The TypedArray must be recycled once the attribute values have been read.
            typedArray.recycle();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The l, t, r and b arguments are ignored; positions come only from viewList.
        for (ChildViewPositionWidthViewV2 childViewPosition : this.viewList) {
            childViewPosition.view.layout(childViewPosition.left, childViewPosition.top, childViewPosition.right, childViewPosition.bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // On measure logic: calculates the size and position of each child view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Positions from an earlier measure pass are replaced by this one.
        this.viewList.clear();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        // The spec width is used as the view's width in every measure mode.
        int specWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int specHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Example: width 1000, padding 20 and 20, horizontal spacing 10, 2 per row gives
        // usefulWidth 960 and childWidth (960 - 10) / 2 = 475.
        int usefulWidth = (specWidthSize - paddingLeft) - paddingRight;
        // Calculate the weighted width of each child view.
        int childWidth = (usefulWidth - ((this.VIEW_COUNT_IN_ROW - 1) * this.horizontalSpacing)) / this.VIEW_COUNT_IN_ROW;
        int currentX = paddingLeft;
        int currentY = paddingTop;
        // Tallest child in the current row, which sets how far down the next row starts.
        int maxRowHeight = 0;
        ChildViewPositionWidthViewV2 lastChildViewPosition = null;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = getChildAt(i);
            // Children that are not visible get no position and leave no gap.
            if (childAt.getVisibility() == View.VISIBLE) {
                // Set the width of the child view.
                LayoutParams layoutParams = childAt.getLayoutParams();
                // A child gets the full usable width only if the list is set, non-empty and
                // contains its index.
                if (this.VIEW_IN_ROW_LIST == null || this.VIEW_IN_ROW_LIST.isEmpty() || !this.VIEW_IN_ROW_LIST.contains(i)) {
                    BleLog2.info("VIEW_IN_ROW_LIST：false index: " + i);
                    layoutParams.width = childWidth;
                } else {
                    BleLog2.info("VIEW_IN_ROW_LIST：" + this.VIEW_IN_ROW_LIST.contains(i) + " index: " + i);
                    layoutParams.width = usefulWidth;
                }
                // Passing a concrete pixel width here makes getChildMeasureSpec return an EXACTLY
                // width spec; the height still follows the child's own layout params.
                childAt.measure(ViewGroup.getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, layoutParams.width), ViewGroup.getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, layoutParams.height));
                // Get the measured height of the child view.
                int childMeasuredHeight = childAt.getMeasuredHeight();
                // If the view does not fit in the current row, move to the next row.
                if (currentX != paddingLeft && (layoutParams.width + currentX) + this.horizontalSpacing + paddingRight > specWidthSize) {
                    // With the example numbers: after child one, currentX is 495, and 475 + 495 +
                    // 10 + 20 = 1000 is not over 1000, so child two stays. Child three starts at
                    // 980 and wraps, as does any full-width child that is not first in its row.
                    currentY += maxRowHeight + this.verticalSpacing;
                    currentX = paddingLeft;
                    maxRowHeight = 0;
                }
                // Record the horizontal and vertical positions of the child view in the current row.
                lastChildViewPosition = new ChildViewPositionWidthViewV2();
                lastChildViewPosition.view = childAt;
                // Spacing goes only between neighbours, never before a row's first child, which
                // starts at paddingLeft.
                if (currentX != paddingLeft) {
                    currentX += this.horizontalSpacing;
                }
                lastChildViewPosition.left = currentX;
                if (currentX != paddingLeft) {
                    currentX += layoutParams.width;
                } else {
                    currentX = layoutParams.width + currentX;
                }
                lastChildViewPosition.top = currentY;
                // Right edge uses the forced layout width, not the measured width.
                lastChildViewPosition.right = lastChildViewPosition.left + layoutParams.width;
                lastChildViewPosition.bottom = lastChildViewPosition.top + childMeasuredHeight;
                int maxRowHeight2 = Math.max(maxRowHeight, childMeasuredHeight);
                this.viewList.add(lastChildViewPosition);
                maxRowHeight = maxRowHeight2;
            }
        }
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        // With AT_MOST or UNSPECIFIED height, the view ends at the bottom of the last row's tallest
        // child plus bottom padding. With EXACTLY height, or when no child is shown, it takes the spec
        // height.
        setMeasuredDimension(specWidthSize, MeasureSpec.AT_MOST == specMode || specMode == 0 ? lastChildViewPosition != null ? lastChildViewPosition.top + maxRowHeight + paddingBottom : specHeightSize : specHeightSize);
    }

    /**
     * No relayout is requested; the new count takes effect on the next measure pass.
     */
    public void setViewCountInRow(int VIEW_COUNT_IN_ROW) {
        this.VIEW_COUNT_IN_ROW = VIEW_COUNT_IN_ROW;
    }

    /**
     * The list is kept by reference and read on each measure pass; no relayout is requested.
     */
    public void setViewInRowList(List<Integer> list) {
        this.VIEW_IN_ROW_LIST = list;
    }
}
