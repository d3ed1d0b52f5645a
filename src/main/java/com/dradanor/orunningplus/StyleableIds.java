/*
 * Mirrors the app's declare-styleable entries from R.styleable: each int[] is an attribute set
 * handed to obtainStyledAttributes, and each int named after it with an underscore is an index
 * into the TypedArray that call returns. An index is valid only with its own set.
 */
package com.dradanor.orunningplus;

/**
 * The attribute sets of the app's custom views and their indexes (aapt's R.styleable).
 */
public final class StyleableIds {
    /**
     * This field refers to the same array object as R.styleable.CircleProgress, not a copy, so
     * changing an element here would change it there too.
     */
    public static final int[] CircleProgress = R.styleable.CircleProgress;
    /**
     * Use: TypedArray a = context.obtainStyledAttributes(attrs, CircleProgress);
     * a.hasValue(CircleProgress_circleCorner) and the other getters take these indexes;
     * a.recycle() must follow the last read.
     */
    public static final int CircleProgress_circleBackgroundColor = R.styleable.CircleProgress_circleBackgroundColor;
    public static final int CircleProgress_circleCorner = R.styleable.CircleProgress_circleCorner;
    public static final int CircleProgress_circleProgress = R.styleable.CircleProgress_circleProgress;
    public static final int CircleProgress_startAngle = R.styleable.CircleProgress_startAngle;
    public static final int[] CustomFlowLayoutWithWeight = R.styleable.CustomFlowLayoutWithWeight;
    public static final int CustomFlowLayoutWithWeight_horizontal_spacing = R.styleable.CustomFlowLayoutWithWeight_horizontal_spacing;
    public static final int CustomFlowLayoutWithWeight_vertical_spacing = R.styleable.CustomFlowLayoutWithWeight_vertical_spacing;
    public static final int CustomFlowLayoutWithWeight_view_count_in_row = R.styleable.CustomFlowLayoutWithWeight_view_count_in_row;
    public static final int[] LeftDeleteView = R.styleable.LeftDeleteView;
    public static final int LeftDeleteView_deleteBtnWidth = R.styleable.LeftDeleteView_deleteBtnWidth;
    public static final int[] MyChartView = R.styleable.MyChartView;
    public static final int[] ProgressCircle = R.styleable.ProgressCircle;
    public static final int ProgressCircle_mpc_default_color = R.styleable.ProgressCircle_mpc_default_color;
    public static final int ProgressCircle_mpc_end_color = R.styleable.ProgressCircle_mpc_end_color;
    public static final int ProgressCircle_mpc_percent = R.styleable.ProgressCircle_mpc_percent;
    public static final int ProgressCircle_mpc_start_color = R.styleable.ProgressCircle_mpc_start_color;
    public static final int ProgressCircle_mpc_stroke_width = R.styleable.ProgressCircle_mpc_stroke_width;
    /**
     * Indexes are positions inside one set only: ProgressCircle_pc_icon means nothing with the
     * ThemeTextView array, even when the two numbers happen to be equal.
     */
    public static final int ProgressCircle_pc_icon = R.styleable.ProgressCircle_pc_icon;
    public static final int ProgressCircle_pc_text_bottom = R.styleable.ProgressCircle_pc_text_bottom;
    public static final int ProgressCircle_pc_text_bottom_size = R.styleable.ProgressCircle_pc_text_bottom_size;
    public static final int ProgressCircle_pc_text_center = R.styleable.ProgressCircle_pc_text_center;
    public static final int ProgressCircle_pc_text_center_size = R.styleable.ProgressCircle_pc_text_center_size;
    public static final int[] ThemeTextView = R.styleable.ThemeTextView;
    /**
     * ThemeTextView_textColor and ToolbarTextView_tb_textColor are different attributes in
     * different sets, each read only through its own array.
     */
    public static final int ThemeTextView_textColor = R.styleable.ThemeTextView_textColor;
    public static final int ThemeTextView_textFont = R.styleable.ThemeTextView_textFont;
    public static final int ThemeTextView_textSize = R.styleable.ThemeTextView_textSize;
    public static final int[] ToolbarTextView = R.styleable.ToolbarTextView;
    public static final int ToolbarTextView_tb_textColor = R.styleable.ToolbarTextView_tb_textColor;
    public static final int ToolbarTextView_tb_textFont = R.styleable.ToolbarTextView_tb_textFont;
    public static final int ToolbarTextView_tb_textSize = R.styleable.ToolbarTextView_tb_textSize;

    /**
     * Private, so the class stays a holder of static constants with no instances.
     */
    private StyleableIds() {
    }
}
