/*
 * Tests the DFU adapter's error handling and readiness under Robolectric. A callback turns each
 * report into a string in events. The main looper is advanced by hand, so delayed retries run only
 * when a test lets time pass.
 */
package app.dfu.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.realsil.sdk.dfu.DfuException;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DfuAdapterTest {
    private DfuAdapter adapter;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        adapter = new DfuAdapter(ApplicationProvider.getApplicationContext()) {
        };
        adapter.setCallback(new DfuAdapterCallback() {
            @Override
            public void onStateChanged(int state) {
                events.add("state " + Integer.toHexString(state));
            }

            @Override
            public void onProcessStateChanged(int state) {
                events.add("process " + state);
            }

            @Override
            public void onProgressChanged(DfuProgressInfo info) {
                events.add("progress");
            }

            @Override
            public void onError(int type, int code) {
                events.add("error " + type + "/" + code);
            }
        });
        // Runs whatever setup posted to the main looper, then clears events so that each test sees
        // only its own reports.
        shadowOf(Looper.getMainLooper()).idle();
        events.clear();
    }

    @Test
    public void lostConnectionIsRetriedTwiceThenReported() {
        // Type 1 with code 6 counts as a lost link: the first one schedules a retry instead of
        // being reported.
        adapter.handleException(new DfuException("lost", 1, 6));
        assertEquals(1, adapter.reconnectTimes);
        // idle runs only tasks that are due now, so the retry, posted a second ahead, has not run
        // yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
        // The retry runs a second later; without connect params it ends in state 0x1002.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(List.of("state 1002"), events);

        adapter.handleException(new DfuException("lost", 1, 6));
        adapter.handleException(new DfuException("lost", 1, 6));
        // The third loss in a row resets the counter to 0 and is reported instead of retried.
        assertEquals(0, adapter.reconnectTimes);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("error 1/6", events.get(events.size() - 1));
    }

    @Test
    public void otherErrorsAreReportedAtOnceAndStopRetries() {
        adapter.handleException(new DfuException("bad image", 2, 5));
        // Any other error leaves the counter at 0, and two seconds later no retry state has
        // followed the error.
        assertEquals(0, adapter.reconnectTimes);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(List.of("error 2/5"), events);
    }

    @Test
    public void readyNeedsBit0x200ButNot0x20F() {
        // 0x200 and 0x201 count as ready. 0x20F, which also carries bit 0x200, does not, and
        // neither does 0x102, which lacks it.
        adapter.updateState(0x200);
        assertTrue(adapter.isDfuReady());
        adapter.updateState(0x201);
        assertTrue(adapter.isDfuReady());
        adapter.updateState(0x20F);
        assertFalse(adapter.isDfuReady());
        adapter.updateState(0x102);
        assertFalse(adapter.isDfuReady());
    }
}
