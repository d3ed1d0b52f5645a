/*
 * Base type for the award exchange layout binding. Its constructor looks up fields a and b by id
 * on the root with explicit casts, and inflate and bind go through DataBindingUtil with the
 * activity_award_exchange layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAwardExchangeBinding extends ViewDataBinding {
    public final android.widget.ImageView a;
    public final android.widget.TextView b;
    protected ActivityAwardExchangeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The explicit casts throw ClassCastException if the view under that id has another type;
        // a missing id leaves the field null.
        this.a = (android.widget.ImageView) root.findViewById(R.id.a);
        this.b = (android.widget.TextView) root.findViewById(R.id.b);
    }

    public static ActivityAwardExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_award_exchange, root, attachToRoot);
    }

    public static ActivityAwardExchangeBinding bind(View view) {
        return (ActivityAwardExchangeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_award_exchange);
    }
}
