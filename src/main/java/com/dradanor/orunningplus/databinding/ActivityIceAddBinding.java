/*
 * Holds the views of the activity_ice_add form: toolbar icons and texts, a name input and a phone
 * input with their labels, a delete button and the root frame. A subclass supplies each view
 * through the protected constructor, which keeps them in final fields. getEtName and getEtNumber
 * hand the two inputs to callers that use those names. inflate and bind resolve the concrete class
 * through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityIceAddBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ImageView confirmIcon;
    public final TextView deleteButton;
    public final EditText nameInput;
    public final TextView nameLabel;
    public final EditText phoneInput;
    public final TextView phoneLabel;
    public final FrameLayout rootLayout;
    public final TextView toolbarBar;
    public final TextView toolbarTitle;

    /**
     * Views are matched by position. Many parameters share a type (nameLabel, phoneLabel and
     * deleteButton are all TextView), so a swapped argument still compiles but wires the wrong
     * view.
     */
    protected ActivityIceAddBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon, ImageView confirmIcon, TextView deleteButton, EditText nameInput, TextView nameLabel, EditText phoneInput, TextView phoneLabel, FrameLayout rootLayout, TextView toolbarBar, TextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.confirmIcon = confirmIcon;
        this.deleteButton = deleteButton;
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
        this.phoneInput = phoneInput;
        this.phoneLabel = phoneLabel;
        this.rootLayout = rootLayout;
        this.toolbarBar = toolbarBar;
        this.toolbarTitle = toolbarTitle;
    }

    /** The name input under the name the ICE click handlers use. */
    public EditText getEtName() {
        return nameInput;
    }

    /** The phone input under the name the ICE click handlers use. */
    public EditText getEtNumber() {
        return phoneInput;
    }

    public static ActivityIceAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil selects the generated subclass for activity_ice_add.
        return DataBindingUtil.inflate(inflater, R.layout.activity_ice_add, root, attachToRoot);
    }

    public static ActivityIceAddBinding bind(View view) {
        // Binds a view that is already inflated, using the default component.
        return (ActivityIceAddBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ice_add);
    }
}
