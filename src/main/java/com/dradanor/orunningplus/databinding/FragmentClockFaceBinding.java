package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentClockFaceBinding extends ViewDataBinding {
    public final FrameLayout dialFragmentContainer;
    public final TextView addButton;
    public final ImageView backButton;
    public final RecyclerView dialRecyclerView;
    public final TextView refreshHeader;
    public final SmartRefreshLayout refreshLayout;
    public final TextView statusBarView;
    public final TextView titleText;
    public final FrameLayout toolbarLayout;
    public final FrameLayout topLayout;

    protected FragmentClockFaceBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout dialFragmentContainer, TextView addButton, ImageView backButton, RecyclerView dialRecyclerView, TextView refreshHeader, SmartRefreshLayout refreshLayout, TextView statusBarView, TextView titleText, FrameLayout toolbarLayout, FrameLayout topLayout) {
        super(bindingComponent, root, localFieldCount);
        this.dialFragmentContainer = dialFragmentContainer;
        this.addButton = addButton;
        this.backButton = backButton;
        this.dialRecyclerView = dialRecyclerView;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.statusBarView = statusBarView;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
        this.topLayout = topLayout;
    }

    public static FragmentClockFaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_clock_face, root, attachToRoot);
    }

    public static FragmentClockFaceBinding bind(View view) {
        return (FragmentClockFaceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_clock_face);
    }
}
