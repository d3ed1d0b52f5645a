/*
 * Gives code access to the activity_add_remind views through one-letter fields. Unlike the other
 * bindings here, the constructor looks each view up itself with findViewById on the root, so the
 * subclass passes no views, and the toolbar field is made by binding the included toolbar view. If
 * an id is missing from the layout, findViewById returns null and that field stays null.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAddRemindBinding extends ViewDataBinding {
    /** The screen's views under the shrunk names the screen uses (g is the toolbar). */
    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final LinearLayout h;
    /**
     * Fields i to q hold the views with ids tv_remind_label_1 to tv_remind_label_9, in that order.
     */
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;
    public final TextView r;
    public final TextView s;
    public final TextView t;
    public final TextView u;
    public final TextView v;
    public final TextView w;
    public final TextView x;
    public final TextView y;
    public final ToolbarCommonBinding g;

    protected ActivityAddRemindBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.a = root.findViewById(R.id.iv_type_eat);
        this.b = root.findViewById(R.id.iv_type_medicine);
        this.c = root.findViewById(R.id.iv_type_meeting);
        this.d = root.findViewById(R.id.iv_type_sleep);
        this.e = root.findViewById(R.id.iv_type_sport);
        this.f = root.findViewById(R.id.iv_type_wakeup);
        this.h = root.findViewById(R.id.layout_content);
        this.i = root.findViewById(R.id.tv_remind_label_1);
        this.j = root.findViewById(R.id.tv_remind_label_2);
        this.k = root.findViewById(R.id.tv_remind_label_3);
        this.l = root.findViewById(R.id.tv_remind_label_4);
        this.m = root.findViewById(R.id.tv_remind_label_5);
        this.n = root.findViewById(R.id.tv_remind_label_6);
        this.o = root.findViewById(R.id.tv_remind_label_7);
        this.p = root.findViewById(R.id.tv_remind_label_8);
        this.q = root.findViewById(R.id.tv_remind_label_9);
        // Fields r to x follow the ids' alphabetical order, not the week: r is tv_repeat_fri, s
        // mon, t sat, u sun, v thu, w tue, x wed.
        this.r = root.findViewById(R.id.tv_repeat_fri);
        this.s = root.findViewById(R.id.tv_repeat_mon);
        this.t = root.findViewById(R.id.tv_repeat_sat);
        this.u = root.findViewById(R.id.tv_repeat_sun);
        this.v = root.findViewById(R.id.tv_repeat_thu);
        this.w = root.findViewById(R.id.tv_repeat_tue);
        this.x = root.findViewById(R.id.tv_repeat_wed);
        this.y = root.findViewById(R.id.tv_save_remind);
        // g is bound last, from the view with id include_toolbar, so its fields are ready once
        // this constructor returns.
        this.g = ToolbarCommonBinding.bind(root.findViewById(R.id.include_toolbar));
    }

    /**
     * Inflating builds the generated subclass, which calls the constructor above with the new
     * root.
     */
    public static ActivityAddRemindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_remind, root, attachToRoot);
    }

    /**
     * Wraps an already inflated activity_add_remind view with the default component.
     */
    public static ActivityAddRemindBinding bind(View view) {
        return (ActivityAddRemindBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_remind);
    }
}
