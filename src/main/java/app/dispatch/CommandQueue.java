package app.dispatch;

import app.iot.JieliWatchManager;
import app.iot.WatchEventCallback;

import android.widget.RelativeLayout;

import com.dradanor.orunningplus.databinding.FragmentSleepDeatailWeekOslBinding;
import com.dradanor.orunningplus.function.details.oslSleepDetails.week.SleepDetailWeekFragment;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/**
 * The Ali IoT link's queue over the Jieli watch: the messages waiting to go out through sender, and
 * the watch callback it registers with the watch manager for the answers (teardown clears the queue
 * and unregisters the callback).
 */
public final class CommandQueue implements OnChartValueSelectedListener {
    public final Object watchManager;
    public final Object sender;
    public final Object callback;
    public final Object queue = new LinkedBlockingQueue<Object>();

    public CommandQueue(JieliWatchManager watchManager, Object sender) {
        this.watchManager = watchManager;
        this.sender = sender;
        WatchEventCallback watchCallback = new WatchEventCallback(this, 0);
        this.callback = watchCallback;
        watchManager.registerOnWatchCallback(watchCallback);
    }

    /**
     * Kind 16: a credential request's settings (the UCS credential client, the context, the key
     * manager and the network capability), which CredentialProvider fills and hands to the fetch.
     */
    public Object colorModel;
    public Object useThemeColor;
    public Object handler;
    public Object networkCapability;

    public CommandQueue(int kind, boolean flag) {
        this.watchManager = null;
        this.sender = null;
        this.callback = null;
        this.kind = kind;
    }

    /** The chart selection's kind (10: the OSL sleep week chart), its views and the selected day. */
    public int kind;
    public Object container;
    public Object fragment;
    public Object selectedIndex;
    public Object chart;

    public CommandQueue(Object container, Object fragment, Object selectedIndex, Object chart, int kind) {
        this.watchManager = null;
        this.sender = null;
        this.callback = null;
        this.kind = kind;
        this.container = container;
        this.fragment = fragment;
        this.selectedIndex = selectedIndex;
        this.chart = chart;
    }

    /**
     * Kind 10: a tap on a day's bar of the OSL sleep week chart shows that day's sleep (its
     * minutes as hours and minutes) and time range from the page's pendingColumns; a day without
     * sleep shows "-" and "--".
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        SleepDetailWeekFragment page = (SleepDetailWeekFragment) fragment;
        ((RelativeLayout) container).removeAllViews();
        int index = (int) e.getX();
        ((Ref.IntRef) selectedIndex).element = index;
        List<Pair<Integer, String>> columns = page.getPendingColumns();
        if (index < 0 || index >= columns.size()) {
            return;
        }
        Pair<Integer, String> column = columns.get(index);
        int minutes = column.getFirst();
        FragmentSleepDeatailWeekOslBinding bind = page.mBind;
        if (minutes == 0) {
            bind.tvSelectedHours.setText("-");
            bind.tvSelectedMinutes.setText("-");
            bind.tvSelectedRange.setText("--");
        } else {
            bind.tvSelectedHours.setText(String.valueOf(minutes / 60));
            bind.tvSelectedMinutes.setText(String.valueOf(minutes % 60));
            bind.tvSelectedRange.setText(column.getSecond());
        }
    }

    @Override
    public void onNothingSelected() {
    }
}
