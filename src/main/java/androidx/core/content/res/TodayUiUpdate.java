package androidx.core.content.res;

import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment;

/**
 * A screen update the today page posts to the UI thread; kind 4 shows the heart rate just
 * reported on its heart rate card.
 */
public final class TodayUiUpdate implements Runnable {
    private final Object target;
    private final int value;
    private final int kind;

    public TodayUiUpdate(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                TodaySpecificFragment fragment = (TodaySpecificFragment) target;
                FragmentTodaySpecificBinding binding = fragment.mBind;
                binding.tvHeartRateValue.setText(String.valueOf(value));
                return;
            }
            default:
        }
    }
}
