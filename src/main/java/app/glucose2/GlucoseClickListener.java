/*
 * Handles clicks for the weekly blood glucose fragment, choosing its action by id. Id 0 opens
 * ManualDetectionActivity with ManualType 10, and any other id opens WebViewActivity with the URL
 * that DateUtils.getWebUrl returns for "bloodglucose".
 */
package app.glucose2;

import android.content.Intent;
import android.view.View;

import constants.IntentExtras;

import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.function.details.bloodGlucose.week.BloodGlucoseDetailWeekFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.DateUtils;

/**
 * 点击事件监听器
 */
public  final class GlucoseClickListener implements View.OnClickListener {
    public final int id;
    public final BloodGlucoseDetailWeekFragment owner;

    public GlucoseClickListener(BloodGlucoseDetailWeekFragment owner, int id) {
        this.id =id;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(this.id){
            case 0:
                // The manual page is built with and started from the fragment's host activity.
                BaseFragment fragment = this.owner;
                Intent intentManual = new Intent(fragment.getMActivity(), ManualDetectionActivity.class);
                intentManual.putExtra("ManualType", 10);
                fragment.getMActivity().startActivity(intentManual);
                break;
            default:




                String webUrl = DateUtils.getWebUrl("bloodglucose");
                // The web page uses the fragment's context and is started through the fragment
                // itself.
                Intent intentWeb = new Intent(this.owner.getContext(), WebViewActivity.class);
                intentWeb.putExtra(IntentExtras.WEB_URL, webUrl);
                owner.startActivity(intentWeb);

        }
    }
}
