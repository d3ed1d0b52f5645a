/*
 * Click listener reused for three weight menu entries of WeightDetailMonthFragment. The type given
 * at construction picks which activity the fragment opens through startTo.
 */
package app.weight2;

import android.view.View;

import com.dradanor.orunningplus.function.details.weightDetails.month.WeightDetailMonthFragment;
import com.dradanor.orunningplus.function.weight.WeightAddActivity;
import com.dradanor.orunningplus.function.weight.WeightShowAllActivity;
import com.dradanor.orunningplus.function.weight.WeightUnitActivity;

public final class WeightMenuClickListener implements View.OnClickListener {
    public final int type;
    public final WeightDetailMonthFragment fragment;

    public WeightMenuClickListener(WeightDetailMonthFragment weightDetailMonthFragment, int type) {
        this.type = type;
        this.fragment = weightDetailMonthFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 opens WeightAddActivity and 1 opens WeightShowAllActivity. Any other value falls
        // back to WeightUnitActivity, so an unexpected type still navigates somewhere.
        switch (this.type) {
            case 0:
                this.fragment.startTo(WeightAddActivity.class);
                return;
            case 1:
                this.fragment.startTo(WeightShowAllActivity.class);
                return;
            default:
                this.fragment.startTo(WeightUnitActivity.class);
                return;
        }
    }
}
