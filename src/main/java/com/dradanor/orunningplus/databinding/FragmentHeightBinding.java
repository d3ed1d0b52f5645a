/*
 * Typed binding for the fragment_height layout. It holds a progress include kept as its own
 * binding, a next button, a back image, a background frame, a title text view and three
 * MyWheelView fields. The constructor only stores the views it is given, in parameter order, and
 * the concrete subclass supplies them. Callers obtain an instance through inflate or bind.
 */
package com.dradanor.orunningplus.databinding;

import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FragmentHeightBinding extends ViewDataBinding {
    /**
     * Null when the subclass finds no layout_progress view, because it only builds this binding
     * when that view exists.
     */
    public final LayoutProgressBinding layoutProgress;
    public final Button btnNext;
    public final ImageView ivBack;
    public final FrameLayout layoutBackground;
    public final TextView tvTitle;
    public final MyWheelView wheelDecimal;
    public final MyWheelView wheelHeight;
    public final MyWheelView wheelUnit;

    /**
     * The parameter order must match the subclass's slots 1 to 8. Reordering would place views in
     * the wrong fields or break the casts.
     */
    protected FragmentHeightBinding(Object bindingComponent, View root, int localFieldCount, LayoutProgressBinding layoutProgress, Button btnNext, ImageView ivBack, FrameLayout layoutBackground, TextView tvTitle, MyWheelView wheelDecimal, MyWheelView wheelHeight, MyWheelView wheelUnit) {
        super(bindingComponent, root, localFieldCount);
        this.layoutProgress = layoutProgress;
        this.btnNext = btnNext;
        this.ivBack = ivBack;
        this.layoutBackground = layoutBackground;
        this.tvTitle = tvTitle;
        this.wheelDecimal = wheelDecimal;
        this.wheelHeight = wheelHeight;
        this.wheelUnit = wheelUnit;
    }

    public static FragmentHeightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_height, root, attachToRoot);
    }

    public static FragmentHeightBinding bind(View view) {
        return (FragmentHeightBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_height);
    }
}
