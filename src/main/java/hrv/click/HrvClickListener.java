/*
 * Opens one of three screens from the HRV day fragment, chosen by kit: manual detection, a web
 * page for "hrv", or more data.
 */
package hrv.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.AppHelper;
import com.dradanor.orunningplus.function.details.ixvaVio.more.ShowMoreDataActivity;
import com.dradanor.orunningplus.function.details.hrvDetails.day.HrvDetailsDayFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.DateUtils;

import constants.IntentExtras;

public final class HrvClickListener implements View.OnClickListener {

    // 0: manual detection, 1: web page, otherwise: more data
    public final int kit;
    public final HrvDetailsDayFragment hrvDetailsDayFragment;

    public HrvClickListener(HrvDetailsDayFragment hrvDetailsDayFragment, int kit) {
        this.kit = kit;
        this.hrvDetailsDayFragment = hrvDetailsDayFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kit) {
            case 0: {
                // Both building the intent and starting the activity use the fragment's own
                // activity, so the new screen starts on that activity's task.
                Context context = this.hrvDetailsDayFragment.getMActivity();
                Intent intent = new Intent(context, ManualDetectionActivity.class);
                // The same value 15 is passed as "type" in the default branch.
                intent.putExtra("ManualType", 15);
                this.hrvDetailsDayFragment.getMActivity().startActivity(intent);
                return;
            }
            case 1: {
                // The page address comes from DateUtils.getPageUrl and reaches WebViewActivity
                // under the IntentExtras.EXTRA_URL key.
                String url = DateUtils.getPageUrl("hrv");
                Context context = this.hrvDetailsDayFragment.getContext();
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra(IntentExtras.EXTRA_URL, url);
                this.hrvDetailsDayFragment.startActivity(intent);
                return;
            }
            default: {
                // This context only names the component for the intent; the activity is still
                // started through the fragment.
                Context context = AppHelper.getContext();
                Intent intent = new Intent(context, ShowMoreDataActivity.class);
                intent.putExtra("type", 15);
                this.hrvDetailsDayFragment.startActivity(intent);
                return;
            }
        }
    }
}
