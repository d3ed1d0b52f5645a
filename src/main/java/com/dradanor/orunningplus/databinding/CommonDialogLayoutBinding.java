/*
 * Gives typed access to the common dialog layout through eleven final view fields. The concrete
 * subclass looks each view up once, while the binding is being built, and passes it to the
 * constructor. Callers obtain an instance either with inflate, which builds the layout, or with
 * bind, which wraps an existing view. Both calls resolve the class from the layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class CommonDialogLayoutBinding extends ViewDataBinding {
    public final CheckBox cbShow;
    public final TextView columnLine;
    public final EditText etText;
    public final ImageView image;
    public final LinearLayout llDialogBgk;
    public final TextView message;
    public final TextView messageDescription;
    public final TextView negtive;
    public final TextView positive;
    public final TextView title;
    public final View vLine;

    /**
     * Stores each view exactly as it is passed in, with no null checks, so a view the subclass
     * could not find leaves its field null.
     */
    protected CommonDialogLayoutBinding(Object bindingComponent, View root, int localFieldCount, CheckBox cbShow, TextView columnLine, EditText etText, ImageView image, LinearLayout llDialogBgk, TextView message, TextView messageDescription, TextView negtive, TextView positive, TextView title, View vLine) {
        super(bindingComponent, root, localFieldCount);
        this.cbShow = cbShow;
        this.columnLine = columnLine;
        this.etText = etText;
        this.image = image;
        this.llDialogBgk = llDialogBgk;
        this.message = message;
        this.messageDescription = messageDescription;
        this.negtive = negtive;
        this.positive = positive;
        this.title = title;
        this.vLine = vLine;
    }

    public static CommonDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic inflate infers this binding type from the return type, and the layout id
        // names which layout to build.
        return DataBindingUtil.inflate(inflater, R.layout.common_dialog_layout, root, attachToRoot);
    }

    public static CommonDialogLayoutBinding bind(View view) {
        // Calls the library's static bind with the default component, which picks the binding
        // class for this layout id; the result is then cast to this type.
        return (CommonDialogLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_dialog_layout);
    }
}
