/*
 * Serves SportPushActivity in two roles. As the adapter's item click listener, it moves the single
 * selection highlight, enables and selects the push button, and copies the tapped item's bin URL
 * and numeric id into the activity. As a Task, its run() restores the push controls on the UI
 * thread, but only while a push is in progress.
 */
package com.dradanor.orunningplus.function.sportPush;

import android.view.View;

import app.ble2.BleHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.db.model.SportPushModel;
import com.dradanor.orunningplus.databinding.ActivitySportPushBinding;
import com.dradanor.orunningplus.utils.Task;

import debug.DebugLog;

import java.util.List;

public final class SportPushItemClickListener implements BaseQuickAdapter.OnItemClickListener, Task {
    public final SportPushActivity activity;

    public SportPushItemClickListener(SportPushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        DebugLog.log(i, "点击下标：");
        SportPushActivity activity = this.activity;
        SportPushAdapter adapter = activity.adapter;
        if (adapter != null) {
            // Both the old and the new row are refreshed so the old highlight clears and the new
            // one shows. Tapping the already selected row refreshes that row twice.
            int previous = adapter.selectedPosition;
            adapter.selectedPosition = i;
            adapter.notifyItemChanged(previous);
            int current = adapter.selectedPosition;
            adapter.notifyItemChanged(current);
        }

        ((ActivitySportPushBinding) activity.getMBind()).pushButton.setEnabled(true);
        ((ActivitySportPushBinding) activity.getMBind()).pushButton.setSelected(true);
        BaseQuickAdapter dataAdapter = activity.adapter;
        String binUrl = null;
        if (dataAdapter != null) {
            List data = dataAdapter.getData();
            if (data != null) {
                // data.get(i) needs i to be inside the list, or it throws.
                SportPushModel model = (SportPushModel) data.get(i);
                if (model != null) {
                    binUrl = model.getBinUrl();
                }
            }
        }

        // Assigned even when null, which clears an earlier URL when the tapped item has none.
        activity.downloadUrl = binUrl;
        BleHelper.logConcat("下载地址：", binUrl);
        dataAdapter = activity.adapter;
        if (dataAdapter != null) {
            List data = dataAdapter.getData();
            if (data != null) {
                SportPushModel model = (SportPushModel) data.get(i);
                if (model != null) {
                    String id = model.getId();
                    if (id != null) {
                        // parseInt throws NumberFormatException for an id that is not numeric.
                        activity.selectedId = Integer.parseInt(id);
                        return;
                    }
                }
            }
        }

        // 9999 is stored when the adapter, the item or its id is missing.
        activity.selectedId = 9999;
    }

    @Override
    public void run() {
        SportPushActivity activity = this.activity;
        // Does nothing unless isPushing is set.
        if (activity.isPushing) {
            activity.runOnUiThread(new SportPushTask(activity, 1));
        }
    }
}
