/*
 * Declares typed references for the wallpaper layout: a title bar binding, two buttons and a root
 * FrameLayout. An instance comes either from inflate, which builds
 * R.layout.fragment_dial_design_walpaper, or from bind, which wraps an already inflated view of
 * that layout. Both paths go through the default DataBindingComponent.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentDialDesignWalpaperBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding titleBar;
    public final Button btnLocalWallpaper;
    public final Button btnNetWallpaper;
    public final FrameLayout rootLayout;

    /**
     * Fields are assigned once and never change; the two Button parameters share a type, so a
     * swapped argument still compiles but binds the wrong view.
     */
    protected FragmentDialDesignWalpaperBinding(Object bindingComponent, View root, int localFieldCount, LayoutTitleBarBinding titleBar, Button btnLocalWallpaper, Button btnNetWallpaper, FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.btnLocalWallpaper = btnLocalWallpaper;
        this.btnNetWallpaper = btnNetWallpaper;
        this.rootLayout = rootLayout;
    }

    public static FragmentDialDesignWalpaperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false root only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_dial_design_walpaper, root, attachToRoot);
    }

    public static FragmentDialDesignWalpaperBinding bind(View view) {
        return (FragmentDialDesignWalpaperBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dial_design_walpaper);
    }
}
