/*
 * Binding for fragment_gender whose constructor finds its four views by id under root: three
 * ImageViews and a Button. inflate and bind go through DataBindingUtil with that layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentGenderBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivMaleSelect;
    public final ImageView ivFemaleSelect;
    public final Button btnNext;

    protected FragmentGenderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById returns null for an id missing from root's tree, leaving that field null. A
        // view of another class throws ClassCastException when it is assigned.
        this.ivBack = root.findViewById(R.id.iv_back);
        this.ivMaleSelect = root.findViewById(R.id.iv_male_select);
        this.ivFemaleSelect = root.findViewById(R.id.iv_female_select);
        this.btnNext = root.findViewById(R.id.btn_next);
    }

    public static FragmentGenderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_gender, root, attachToRoot);
    }

    public static FragmentGenderBinding bind(View view) {
        return (FragmentGenderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_gender);
    }
}
