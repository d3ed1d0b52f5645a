package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentLimitWaveBinding extends ViewDataBinding {
    public final android.view.View a;
    public final android.view.View b;
    public final com.dradanor.orunningplus.view.dateView.DateSelectView c;
    public final android.view.View i;
    public final android.view.View k;
    public final com.dradanor.orunningplus.view.them.ThemeTextView m;
    public final android.view.View n;
    public final android.view.View o;
    public final com.dradanor.orunningplus.view.them.ThemeTextView q;
    protected FragmentLimitWaveBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.q = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.q);
        this.o = (android.view.View) root.findViewById(com.dradanor.orunningplus.R.id.o);
        this.n = (android.view.View) root.findViewById(com.dradanor.orunningplus.R.id.n);
        this.m = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.m);
        this.k = (android.view.View) root.findViewById(com.dradanor.orunningplus.R.id.k);
        this.i = (android.view.View) root.findViewById(com.dradanor.orunningplus.R.id.i);
        this.c = (com.dradanor.orunningplus.view.dateView.DateSelectView) root.findViewById(com.dradanor.orunningplus.R.id.c);
        this.b = (android.view.View) root.findViewById(com.dradanor.orunningplus.R.id.b);
        this.a = (android.view.View) root.findViewById(com.dradanor.orunningplus.R.id.a);
    }

    public static FragmentLimitWaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_limit_wave, root, attachToRoot);
    }

    public static FragmentLimitWaveBinding bind(View view) {
        return (FragmentLimitWaveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_limit_wave);
    }
}
