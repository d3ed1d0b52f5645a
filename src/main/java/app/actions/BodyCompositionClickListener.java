/*
 * Handles clicks in a body composition day fragment. The action code passed in picks the result: 0
 * opens manual detection with a manual type of 11, and any other code moves to the body
 * composition history screen.
 */
package app.actions;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryActivity;
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.day.BodyCompositionDayFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;

public final class BodyCompositionClickListener implements View.OnClickListener {
    // 0 opens manual detection, any other value opens the history
    public final int action;
    public final BodyCompositionDayFragment fragment;

    public BodyCompositionClickListener(BodyCompositionDayFragment bodyCompositionDayFragment, int i) {
        this.action = i;
        this.fragment = bodyCompositionDayFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BodyCompositionDayFragment bodyCompositionDayFragment = this.fragment;
                Intent intent = new Intent(bodyCompositionDayFragment.getMActivity(), ManualDetectionActivity.class);
                // The HRV listener sends 15 under this same "ManualType" key, so each caller picks
                // its own number for the detection screen.
                intent.putExtra("ManualType", 11);
                bodyCompositionDayFragment.getMActivity().startActivity(intent);
                return;
            default:
                // startTo takes only the target class, so the history screen gets no extras from
                // this click.
                this.fragment.startTo(BodyCompositionHistoryActivity.class);
                return;
        }
    }
}
