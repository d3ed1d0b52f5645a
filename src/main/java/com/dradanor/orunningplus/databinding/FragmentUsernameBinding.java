/*
 * Holds typed references to the views of the username layout: an included progress bar, a skip
 * button, an image, a background container and a text view. The two static factories are the entry
 * points. Each one asks the data binding library for the layout's generated binding and casts the
 * result to this type. The constructor copies the views it receives into final fields and changes
 * nothing else.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentUsernameBinding extends ViewDataBinding {
    /**
     * This is null when the included progress bar view is missing, because the subclass checks for
     * it before binding.
     */
    public final LayoutSourceProgressbarBinding sourceProgressbar;
    public final Button btSkipsaveuser;
    public final ImageView ivSaveusername;
    public final ConstraintLayout clInfoBg;
    public final TextView etSaveusername;

    protected FragmentUsernameBinding(Object bindingComponent, View root, int localFieldCount, LayoutSourceProgressbarBinding sourceProgressbar, Button btSkipsaveuser, ImageView ivSaveusername, ConstraintLayout clInfoBg, TextView etSaveusername) {
        super(bindingComponent, root, localFieldCount);
        this.sourceProgressbar = sourceProgressbar;
        this.btSkipsaveuser = btSkipsaveuser;
        this.ivSaveusername = ivSaveusername;
        this.clInfoBg = clInfoBg;
        this.etSaveusername = etSaveusername;
    }

    public static FragmentUsernameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_username, root, attachToRoot);
    }

    public static FragmentUsernameBinding bind(View view) {
        // The layout id passed here tells the library which generated binding to build for the
        // given view.
        return (FragmentUsernameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_username);
    }
}
