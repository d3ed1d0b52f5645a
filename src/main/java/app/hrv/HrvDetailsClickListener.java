/*
 * Handles clicks in a monthly HRV details fragment. Action 0 opens manual detection with manual
 * type 15. Any other action opens WebViewActivity with the URL that DateUtils.getWebUrl returns
 * for the key "hrv", passed under IntentExtras.EXTRA_URL.
 */
package app.hrv;

import android.content.Intent;
import android.view.View;

import constants.IntentExtras;

import com.dradanor.orunningplus.function.details.hrvDetails.month.HrvDetailsMonthFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.DateUtils;

public final class HrvDetailsClickListener implements View.OnClickListener {
    // 0 opens manual detection, any other value opens the web page
    public final int action;
    public final HrvDetailsMonthFragment fragment;

    public HrvDetailsClickListener(HrvDetailsMonthFragment hrvDetailsMonthFragment, int i) {
        this.action = i;
        this.fragment = hrvDetailsMonthFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                HrvDetailsMonthFragment hrvDetailsMonthFragment = this.fragment;
                Intent intent = new Intent(hrvDetailsMonthFragment.getMActivity(), ManualDetectionActivity.class);
                // This is the same "ManualType" key the body composition listener uses, with 15 in
                // place of 11.
                intent.putExtra("ManualType", 15);
                hrvDetailsMonthFragment.getMActivity().startActivity(intent);
                return;
            }
            default: {
                // The URL is fetched on every click rather than once at construction, so it
                // reflects whatever getWebUrl returns at that moment.
                String url = DateUtils.getWebUrl("hrv");
                HrvDetailsMonthFragment hrvDetailsMonthFragment = this.fragment;
                // Unlike case 0, this branch takes its context from getContext() and starts the
                // activity through the fragment itself rather than through its activity.
                Intent intent = new Intent(hrvDetailsMonthFragment.getContext(), WebViewActivity.class);
                intent.putExtra(IntentExtras.EXTRA_URL, url);
                hrvDetailsMonthFragment.startActivity(intent);
                return;
            }
        }
    }
}
