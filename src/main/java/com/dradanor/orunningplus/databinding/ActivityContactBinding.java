/*
 * Binding base for the contact screen, backed by the activity_contact layout. The constructor
 * looks up sosView and emptyContainer by id in the root. The toolbar binding and the other five
 * views arrive as constructor arguments from the subclass. inflate and bind reach an instance
 * through DataBindingUtil with that layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class ActivityContactBinding extends ViewDataBinding {
    public final android.widget.TextView sosView;
    public final android.widget.FrameLayout emptyContainer;
    public final ToolbarCommonBinding includeToolbar;
    public final TextView backgroundView;
    public final Button btnAdd;
    public final FrameLayout contentLayout;
    public final RecyclerView rvContacts;
    public final FrameLayout sosLayout;

    /**
     * Six of the eight fields take the arguments as given, while sosView and emptyContainer are
     * found in root, so either set can be null independently.
     */
    protected ActivityContactBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, TextView backgroundView, Button btnAdd, FrameLayout contentLayout, RecyclerView rvContacts, FrameLayout sosLayout) {
        super(bindingComponent, root, localFieldCount);
        // findViewById runs after super and returns null when no view in the tree has this id.
        this.sosView = root.findViewById(R.id.sos_view);
        this.emptyContainer = root.findViewById(R.id.empty_container);
        this.includeToolbar = includeToolbar;
        this.backgroundView = backgroundView;
        this.btnAdd = btnAdd;
        this.contentLayout = contentLayout;
        this.rvContacts = rvContacts;
        this.sosLayout = sosLayout;
    }

    public static ActivityContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding registered for R.layout.activity_contact, expected to be this type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_contact, root, attachToRoot);
    }

    public static ActivityContactBinding bind(View view) {
        // Uses the default component DataBindingUtil holds, which is null unless one was set.
        return (ActivityContactBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contact);
    }
}
