/*
 * Handles clicks on the fatigue day view by opening one of two screens, chosen by the type fixed
 * at construction. Type 0 opens a web page whose address comes from the "fatigue" key. Any other
 * value opens the more-data screen. Both launches are started through the held fragment.
 */
package app.fatigue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import constants.IntentExtras;

import com.dradanor.orunningplus.AppHelper;
import com.dradanor.orunningplus.function.details.fatigueDetails.day.FatigueDetailsDayFragment;
import com.dradanor.orunningplus.function.details.ixvaVio.more.ShowMoreDataActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.DateUtils;

public final class FatigueClickListener implements View.OnClickListener {

    public final FatigueDetailsDayFragment fragment;
    public final int type;

    public FatigueClickListener(FatigueDetailsDayFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                // This branch builds the intent with the fragment's own context, while the other
                // branch uses the application context.
                String urlAddress = DateUtils.getUrl("fatigue");
                Context context = fragment.getContext();
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra(IntentExtras.URL_ADDRESS, urlAddress);
                fragment.startActivity(intent);
                break;
            default:
                context = AppHelper.getAppContext();
                intent = new Intent(context, ShowMoreDataActivity.class);
                // The more-data screen receives a fixed type extra; the glucose listener sends 10
                // to the same screen.
                intent.putExtra("type", 17);
                fragment.startActivity(intent);
                break;
        }
    }
}
