/*
 * Gives typed access to the views of activity_today_quote. Eight views come in through the
 * constructor from the subclass's mapped array. The toolbar binding and eleven more views are
 * found by id under root inside the constructor itself. inflate and bind return the binding the
 * library creates for this layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityTodayQuoteBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final ImageView ivBackground;
    public final FrameLayout rootLayout;
    public final TextView tvQuote;
    public final TextView tvAuthor;
    public final TextView tvDate;
    public final TextView tvWeek;
    public final LinearLayout llBackground;
    public final LinearLayout llTextSize;
    public final LinearLayout llShare;
    public final LinearLayout llAuthor;
    public final LinearLayout llSave;

    public final ImageView ivTodayQuoteNegtive;
    public final LinearLayout llDialog;
    public final LinearLayout llPopDisplayBgk;
    public final SeekBar todayQuoteSeekbar;
    public final ImageView ivTodayQuoteChangeBg2;
    public final FrameLayout layoutTodayQuoteContent;
    public final TextView tvTodayQuoteDate;
    public final TextView tvTodayQuoteText;

    /**
     * The eight view arguments follow slots 1 to 8 of the subclass's id map, so adding one means
     * changing that map, this list and the casts together. includeToolbar comes from
     * ToolbarCommonBinding.bind on the view with id include_toolbar. It is therefore a separate
     * binding, not registered as a child of this one.
     */
    protected ActivityTodayQuoteBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivTodayQuoteNegtive, LinearLayout llDialog, LinearLayout llPopDisplayBgk, SeekBar todayQuoteSeekbar, ImageView ivTodayQuoteChangeBg2, FrameLayout layoutTodayQuoteContent, TextView tvTodayQuoteDate, TextView tvTodayQuoteText) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = ToolbarCommonBinding.bind(root.findViewById(R.id.include_toolbar));
        this.ivTodayQuoteNegtive = ivTodayQuoteNegtive;
        this.llDialog = llDialog;
        this.llPopDisplayBgk = llPopDisplayBgk;
        this.todayQuoteSeekbar = todayQuoteSeekbar;
        this.ivTodayQuoteChangeBg2 = ivTodayQuoteChangeBg2;
        this.layoutTodayQuoteContent = layoutTodayQuoteContent;
        this.tvTodayQuoteDate = tvTodayQuoteDate;
        this.tvTodayQuoteText = tvTodayQuoteText;
        // Each lookup returns null if root has no view with that id, so these fields can be null
        // and callers should check before use.
        this.ivBackground = root.findViewById(R.id.iv_background);
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.tvQuote = root.findViewById(R.id.tv_quote);
        this.tvAuthor = root.findViewById(R.id.tv_author);
        this.tvDate = root.findViewById(R.id.tv_date);
        this.tvWeek = root.findViewById(R.id.tv_week);
        this.llBackground = root.findViewById(R.id.ll_background);
        this.llTextSize = root.findViewById(R.id.ll_text_size);
        this.llShare = root.findViewById(R.id.ll_share);
        this.llAuthor = root.findViewById(R.id.ll_author);
        this.llSave = root.findViewById(R.id.ll_save);
    }

    /**
     * Inflates activity_today_quote, attaching to root only when attachToRoot is true.
     */
    public static ActivityTodayQuoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_today_quote, root, attachToRoot);
    }

    /**
     * Binds an existing view of this layout with the default component.
     */
    public static ActivityTodayQuoteBinding bind(View view) {
        return (ActivityTodayQuoteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_today_quote);
    }
}
