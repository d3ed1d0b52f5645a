/*
 * Handles clicks on the blood glucose day view, and the type fixed at construction picks the
 * screen to open. Type 0 starts a manual detection with ManualType 10. Type 1 opens the more-data
 * screen with type 10. Any other value opens a web page for the "bloodglucose" key.
 */
package app.glucose;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import constants.IntentExtras;

import com.dradanor.orunningplus.AppHelper;
import com.dradanor.orunningplus.function.details.bloodGlucose.day.BloodGlucoseDetailDayFragment;
import com.dradanor.orunningplus.function.details.ixvaVio.more.ShowMoreDataActivity;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.DateUtils;

public final class BloodGlucoseClickListener implements View.OnClickListener {
    public final int type;
    public final BloodGlucoseDetailDayFragment fragment;

    public BloodGlucoseClickListener(BloodGlucoseDetailDayFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                var fragment = this.fragment;
                // Both building and starting this intent go through the activity returned by
                // getMActivity, whereas the other branches call startActivity on the fragment
                // itself.
                Intent startMeasureIntent = new Intent(fragment.getMActivity(), ManualDetectionActivity.class);
                startMeasureIntent.putExtra("ManualType", 10);
                fragment.getMActivity().startActivity(startMeasureIntent);
                break;
            }
            case 1: {
                // The application context only supplies the package for the explicit intent; the
                // launch still goes through the fragment.
                Context context = AppHelper.getAppContext();
                Intent intent = new Intent(context, ShowMoreDataActivity.class);
                intent.putExtra("type", 10);
                fragment.startActivity(intent);
                break;
            }
            default: {
                // Every type other than 0 and 1 lands here, so an unexpected value opens the web
                // page instead of doing nothing.
                var urlAddress = DateUtils.getUrl("bloodglucose");
                Context context = fragment.getContext();
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra(IntentExtras.URL_ADDRESS, urlAddress);
                fragment.startActivity(intent);
                break;
            }
        }
    }
}
