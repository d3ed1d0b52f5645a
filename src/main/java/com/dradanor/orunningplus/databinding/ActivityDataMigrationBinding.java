/*
 * Abstract binding for the activity_data_migration layout; it exposes no view fields, only two
 * static entry points that hand the layout id to DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityDataMigrationBinding extends ViewDataBinding {
    protected ActivityDataMigrationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * DataBindingUtil inflates the layout and returns the binding tied to it; attachToRoot decides
     * whether the new view joins root.
     */
    public static ActivityDataMigrationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_data_migration, root, attachToRoot);
    }

    /**
     * The cast succeeds only if view was inflated from activity_data_migration.
     */
    public static ActivityDataMigrationBinding bind(View view) {
        return (ActivityDataMigrationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_data_migration);
    }
}
