/*
 * Declares the holder for the fragment_profile layout, with twelve single-letter fields: three
 * FrameLayouts, four RulerViews and five ThemeTextViews. Of the two protected constructors, the
 * short one passes null for all twelve, and the long one stores each argument as given. inflate
 * and bind both go through DataBindingUtil with the layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.RulerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    /** The page's views under the shrunk names the page uses: a the root, b and c the back and next
     * buttons, d to g the height, target, goal and weight rulers, h to l the labels. */
    public final FrameLayout a;
    public final FrameLayout b;
    public final FrameLayout c;
    public final RulerView d;
    public final RulerView e;
    public final RulerView f;
    public final RulerView g;
    public final ThemeTextView h;
    public final ThemeTextView i;
    public final ThemeTextView j;
    public final ThemeTextView k;
    public final ThemeTextView l;

    protected FragmentProfileBinding(Object bindingComponent, View root, int localFieldCount) {
        // Delegates with twelve nulls, so a binding made this way has every view field null, and
        // code using it must check before reading them.
        this(bindingComponent, root, localFieldCount, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Each argument lands in the field of the same name, and a null argument leaves that field
     * null.
     */
    protected FragmentProfileBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout a, FrameLayout b, FrameLayout c, RulerView d, RulerView e, RulerView f, RulerView g, ThemeTextView h, ThemeTextView i, ThemeTextView j, ThemeTextView k, ThemeTextView l) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated tree.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot);
    }

    /**
     * Uses the default binding component and the fragment_profile layout id, casting the result to
     * this holder type.
     */
    public static FragmentProfileBinding bind(View view) {
        return (FragmentProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile);
    }
}
