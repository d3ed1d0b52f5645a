/*
 * Declares the two callbacks a dial list view receives on top of BaseView, one taking
 * PrefabDialModel items and the other LocalDialModel items.
 */
package com.dradanor.orunningplus.function.dialSelect;

import com.dradanor.db.model.LocalDialModel;
import com.dradanor.db.model.PrefabDialModel;
import com.dradanor.orunningplus.base.BaseView;

import java.util.ArrayList;

public interface DialListView extends BaseView {
    void showCustomDials(ArrayList<PrefabDialModel> arrayList);

    void showDials(ArrayList<LocalDialModel> arrayList);
}
