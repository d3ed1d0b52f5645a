/*
 * Abstract holder for the activity_patriarch layout that keeps a BottomNavigationView and a
 * ViewPager found on the root by id. inflate and bind resolve the concrete binding through
 * DataBindingUtil using that layout id.
 */
package com.dradanor.orunningplus.databinding;

import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityPatriarchBinding extends ViewDataBinding {
    public final BottomNavigationView a;
    public final ViewPager b;
    protected ActivityPatriarchBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Both come from ids a and b; findViewById leaves a field null if the layout lacks that
        // id.
        this.a = root.findViewById(R.id.a);
        this.b = root.findViewById(R.id.b);
    }

    public static ActivityPatriarchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_patriarch, root, attachToRoot);
    }

    public static ActivityPatriarchBinding bind(View view) {
        return (ActivityPatriarchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_patriarch);
    }
}
