/*
 * Binding base for the activity_contact_new layout. It exposes the contact list and the right-hand
 * button, both found by id in the root during construction. inflate and bind obtain instances
 * through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityContactNewBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rvContacts;
    public final android.widget.TextView rightButton;

    protected ActivityContactNewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById searches the whole tree under root, including included layouts; if an id
        // appears more than once, the first match found wins, and a missing id gives null.
        this.rvContacts = root.findViewById(R.id.rv_contacts);
        this.rightButton = root.findViewById(R.id.right_button);
    }

    public static ActivityContactNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding registered for this layout id, expected to be this type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_contact_new, root, attachToRoot);
    }

    public static ActivityContactNewBinding bind(View view) {
        // The default component is null unless DataBindingUtil was given one.
        return (ActivityContactNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contact_new);
    }
}
