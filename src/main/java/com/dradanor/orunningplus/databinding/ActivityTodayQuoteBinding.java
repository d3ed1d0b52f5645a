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
    public final ImageView ivTodayQuoteNegtive;
    public final LinearLayout llDialog;
    public final LinearLayout llPopDisplayBgk;
    public final SeekBar todayQuoteSeekbar;
    public final ImageView ivTodayQuoteChangeBg2;
    public final FrameLayout layoutTodayQuoteContent;
    public final TextView tvTodayQuoteDate;
    public final TextView tvTodayQuoteText;

    protected ActivityTodayQuoteBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivTodayQuoteNegtive, LinearLayout llDialog, LinearLayout llPopDisplayBgk, SeekBar todayQuoteSeekbar, ImageView ivTodayQuoteChangeBg2, FrameLayout layoutTodayQuoteContent, TextView tvTodayQuoteDate, TextView tvTodayQuoteText) {
        super(bindingComponent, root, localFieldCount);
        this.ivTodayQuoteNegtive = ivTodayQuoteNegtive;
        this.llDialog = llDialog;
        this.llPopDisplayBgk = llPopDisplayBgk;
        this.todayQuoteSeekbar = todayQuoteSeekbar;
        this.ivTodayQuoteChangeBg2 = ivTodayQuoteChangeBg2;
        this.layoutTodayQuoteContent = layoutTodayQuoteContent;
        this.tvTodayQuoteDate = tvTodayQuoteDate;
        this.tvTodayQuoteText = tvTodayQuoteText;
    }

    public static ActivityTodayQuoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_today_quote, root, attachToRoot);
    }

    public static ActivityTodayQuoteBinding bind(View view) {
        return (ActivityTodayQuoteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_today_quote);
    }
}
