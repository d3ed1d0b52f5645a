/*
 * Holds typed references to the header, the title and twenty-two option text views of the
 * activity_background_portrait_patriarch layout. Twenty-three of them come in through the
 * constructor, already resolved by the subclass, while option0 alone is looked up by id from the
 * root. The static inflate and bind methods go through DataBindingUtil with this layout id, so the
 * object returned is whichever concrete binding is registered for it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityBackgroundPortraitPatriarchBinding extends ViewDataBinding {
    /**
     * option0 is the only field not passed in; the constructor finds it by id, so it is null when
     * the layout lacks that id.
     */
    public final TextView option0;
    public final TextView headerView;
    public final TextView option1;
    public final TextView option10;
    public final TextView option11;
    public final TextView option12;
    public final TextView option13;
    public final TextView option14;
    public final TextView option15;
    public final TextView option16;
    public final TextView option17;
    public final TextView option18;
    public final TextView option19;
    public final TextView option2;
    public final TextView option20;
    public final TextView option21;
    public final TextView option3;
    public final TextView option4;
    public final TextView option5;
    public final TextView option6;
    public final TextView option7;
    public final TextView option8;
    public final TextView option9;
    public final TextView tvTitle;

    /**
     * Views are taken by position in string order of their names: headerView, option1, option10 to
     * option19, option2, option20, option21, option3 to option9, then tvTitle. A caller must match
     * this order exactly, because every argument has the same type and a slip only swaps views
     * silently.
     */
    protected ActivityBackgroundPortraitPatriarchBinding(Object bindingComponent, View root, int localFieldCount, TextView headerView, TextView option1, TextView option10, TextView option11, TextView option12, TextView option13, TextView option14, TextView option15, TextView option16, TextView option17, TextView option18, TextView option19, TextView option2, TextView option20, TextView option21, TextView option3, TextView option4, TextView option5, TextView option6, TextView option7, TextView option8, TextView option9, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.option0 = root.findViewById(R.id.option0);
        this.headerView = headerView;
        this.option1 = option1;
        this.option10 = option10;
        this.option11 = option11;
        this.option12 = option12;
        this.option13 = option13;
        this.option14 = option14;
        this.option15 = option15;
        this.option16 = option16;
        this.option17 = option17;
        this.option18 = option18;
        this.option19 = option19;
        this.option2 = option2;
        this.option20 = option20;
        this.option21 = option21;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.option6 = option6;
        this.option7 = option7;
        this.option8 = option8;
        this.option9 = option9;
        this.tvTitle = tvTitle;
    }

    public static ActivityBackgroundPortraitPatriarchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_background_portrait_patriarch, root, attachToRoot);
    }

    /**
     * The cast relies on view belonging to this layout.
     */
    public static ActivityBackgroundPortraitPatriarchBinding bind(View view) {
        return (ActivityBackgroundPortraitPatriarchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_background_portrait_patriarch);
    }
}
