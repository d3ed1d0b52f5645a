/*
 * Abstract binding for the activity_new_custom_child_dial layout: a toolbar binding, ten pairs of
 * color images, five tool buttons, a CustomDialView2 dial, two detail images and a root frame, all
 * passed in by the subclass. btnPush is the exception, since the constructor looks it up on root
 * itself. inflate and bind go through DataBindingUtil with the activity_new_custom_child_dial id.
 * Each color appears twice, as a plain field and one with a 2 suffix.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityNewCustomChildDialBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    /**
     * The color images come in pairs that share a color name, the second with a 2 suffix; the
     * constructor lists each pair side by side, for example ivColorBlack and then ivColorBlack2.
     */
    public final ImageView ivColorBlack;
    public final ImageView ivColorBlack2;
    public final ImageView ivColorBlue;
    public final ImageView ivColorBlue2;
    public final ImageView ivColorCyan;
    public final ImageView ivColorCyan2;
    public final ImageView ivColorGold;
    public final ImageView ivColorGold2;
    public final ImageView ivColorGray;
    public final ImageView ivColorGray2;
    public final ImageView ivColorGree;
    public final ImageView ivColorGree2;
    public final ImageView ivColorMagenta;
    public final ImageView ivColorMagenta2;
    public final ImageView ivColorNo;
    public final ImageView ivColorNo2;
    public final ImageView ivColorRed;
    public final ImageView ivColorRed2;
    public final ImageView ivColorYellow;
    public final ImageView ivColorYellow2;
    /**
     * btnTool1 to btnTool5 follow the color images in the constructor's argument list.
     */
    public final Button btnTool1;
    public final Button btnTool2;
    public final Button btnTool3;
    public final Button btnTool4;
    public final Button btnTool5;
    /**
     * Typed as CustomDialView2 rather than View, so callers reach its own methods without a cast.
     */
    public final com.dradanor.orunningplus.function.dialNewDesign.CustomDialView2 dialView;
    public final ImageView ivTaxDetail;
    public final ImageView ivTextDetail;
    public final FrameLayout layoutRoot;
    /**
     * Not a constructor argument; the constructor sets it from root.
     */
    public final android.widget.Button btnPush;

    /**
     * There are 30 view parameters after localFieldCount, 22 of them ImageView, so argument order
     * is the only link between a view and its field. Swapping two same-typed arguments still
     * compiles but fills the wrong field.
     */
    protected ActivityNewCustomChildDialBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, ImageView ivColorBlack, ImageView ivColorBlack2, ImageView ivColorBlue, ImageView ivColorBlue2, ImageView ivColorCyan, ImageView ivColorCyan2, ImageView ivColorGold, ImageView ivColorGold2, ImageView ivColorGray, ImageView ivColorGray2, ImageView ivColorGree, ImageView ivColorGree2, ImageView ivColorMagenta, ImageView ivColorMagenta2, ImageView ivColorNo, ImageView ivColorNo2, ImageView ivColorRed, ImageView ivColorRed2, ImageView ivColorYellow, ImageView ivColorYellow2, Button btnTool1, Button btnTool2, Button btnTool3, Button btnTool4, Button btnTool5, com.dradanor.orunningplus.function.dialNewDesign.CustomDialView2 dialView, ImageView ivTaxDetail, ImageView ivTextDetail, FrameLayout layoutRoot) {
        super(bindingComponent, root, localFieldCount);
        // Looked up before the other fields are stored: findViewById returns null when root has no
        // R.id.btn_push view, and a view with that id that is not a Button fails the cast.
        this.btnPush = (android.widget.Button) root.findViewById(com.dradanor.orunningplus.R.id.btn_push);
        this.includeToolbar = includeToolbar;
        this.ivColorBlack = ivColorBlack;
        this.ivColorBlack2 = ivColorBlack2;
        this.ivColorBlue = ivColorBlue;
        this.ivColorBlue2 = ivColorBlue2;
        this.ivColorCyan = ivColorCyan;
        this.ivColorCyan2 = ivColorCyan2;
        this.ivColorGold = ivColorGold;
        this.ivColorGold2 = ivColorGold2;
        this.ivColorGray = ivColorGray;
        this.ivColorGray2 = ivColorGray2;
        this.ivColorGree = ivColorGree;
        this.ivColorGree2 = ivColorGree2;
        this.ivColorMagenta = ivColorMagenta;
        this.ivColorMagenta2 = ivColorMagenta2;
        this.ivColorNo = ivColorNo;
        this.ivColorNo2 = ivColorNo2;
        this.ivColorRed = ivColorRed;
        this.ivColorRed2 = ivColorRed2;
        this.ivColorYellow = ivColorYellow;
        this.ivColorYellow2 = ivColorYellow2;
        this.btnTool1 = btnTool1;
        this.btnTool2 = btnTool2;
        this.btnTool3 = btnTool3;
        this.btnTool4 = btnTool4;
        this.btnTool5 = btnTool5;
        this.dialView = dialView;
        this.ivTaxDetail = ivTaxDetail;
        this.ivTextDetail = ivTextDetail;
        this.layoutRoot = layoutRoot;
    }

    public static ActivityNewCustomChildDialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates new views; attachToRoot decides whether they are added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_new_custom_child_dial, root, attachToRoot);
    }

    public static ActivityNewCustomChildDialBinding bind(View view) {
        // Binds existing views with the default component and casts the result to this type.
        return (ActivityNewCustomChildDialBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_custom_child_dial);
    }
}
