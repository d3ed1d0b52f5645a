/*
 * Holds typed references to the views of the user-photo layout: a title, a user photo, six photo
 * images, several background views and an included progress bar. Unlike the other bindings here,
 * the constructor finds every view itself by id on the root instead of receiving them as
 * arguments. The static factories inflate or bind through the data binding library and cast the
 * result to this type.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentUserphotoBinding extends ViewDataBinding {
    public final android.view.View b;
    public final android.widget.ImageView c;
    public final android.widget.ImageView d;
    public final android.widget.ImageView e;
    public final android.widget.ImageView f;
    public final android.widget.ImageView g;
    public final android.widget.ImageView h;
    public final android.view.View i;
    public final android.view.View j;
    public final android.view.View k;
    public final android.view.View l;
    public final android.widget.ImageView m;
    public final android.widget.TextView n;
    public final LayoutSourceProgressbarBinding o;
    /**
     * Each field is filled by findViewById on the root. A field is null if its id is missing from
     * the inflated view, except o, which always holds the object returned by the include's bind
     * call.
     */
    protected FragmentUserphotoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.b = root.findViewById(R.id.v_bg);
        this.c = root.findViewById(R.id.iv_photo_6);
        this.d = root.findViewById(R.id.iv_photo_5);
        this.e = root.findViewById(R.id.iv_photo_1);
        this.f = root.findViewById(R.id.iv_photo_2);
        this.g = root.findViewById(R.id.iv_photo_4);
        this.h = root.findViewById(R.id.iv_user_photo);
        this.i = root.findViewById(R.id.v_bg_2);
        this.j = root.findViewById(R.id.v_bg_5);
        this.k = root.findViewById(R.id.v_bg_3);
        this.l = root.findViewById(R.id.v_bg_4);
        this.m = root.findViewById(R.id.iv_photo_3);
        this.n = root.findViewById(R.id.tv_title);
        // This wraps the included progress bar view in its own binding object instead of storing
        // the raw view.
        this.o = LayoutSourceProgressbarBinding.bind(root.findViewById(R.id.source_progressbar));
    }

    public static FragmentUserphotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflation goes through the library, so the constructor above runs against the fully
        // inflated root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_userphoto, root, attachToRoot);
    }

    public static FragmentUserphotoBinding bind(View view) {
        return (FragmentUserphotoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_userphoto);
    }
}
