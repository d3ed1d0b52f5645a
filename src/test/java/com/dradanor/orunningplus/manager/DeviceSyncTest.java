package com.dradanor.orunningplus.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.multi.BluetoothConnectionManager;
import ble.RcspConstants;
import com.dradanor.db.model.BOModel;
import com.dradanor.db.model.BPModel;
import com.dradanor.db.model.HeartRateModel;
import com.dradanor.db.model.SleepModel;
import com.dradanor.db.model.StepModel;
import com.dradanor.orunningplus.BleServiceTeardown;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.YcWatch;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.MainScreens;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.service.BleService;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.moyoung.ble.conn.bean.CRPHistoryBloodOxygenInfo;
import data.RealmHolder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// The managers that talk to the watch and store what it sends (jobs C4, C5, C6, C7).
@RunWith(RobolectricTestRunner.class)
public class DeviceSyncTest {
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    @Rule
    public final MainScreens mainScreens = new MainScreens();

    private static final String MAC = "C0:11:22:33:44:66";

    @Before
    public void bindWatch() {
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.deleteAll();
            return null;
        });
        YcWatch.bind("DEVICE_YC", MAC);
        EventBus.getDefault().removeAllStickyEvents();
        com.dradanor.orunningplus.MainThreadEvents.free();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // an earlier test's link (the app's link objects outlive a test)
        BluetoothConnectionManager.close();
        DeviceManager2.getInstance().updateState("CONNECTION_FAILED");
    }

    private static List<?> rows(Class<?> model) {
        return RealmHolder.getRealm().query(kotlin.jvm.JvmClassMappingKt.getKotlinClass(model), "TRUEPREDICATE").find();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void ok(WatchSettingsActivity screen, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        ((CommonDialog) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(R.id.positive).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void watchSettingsRowsResetPowerOffAndDisconnectTheWatch() throws Exception {
        // C4: with the bound watch linked (the app reconnects it at its start), the watch settings'
        // reset row, confirmed, sends the reset; power off has no command to send and only closes;
        // disconnect drops the link and ends the binding, so the watch is not reconnected
        YcWatch watch = new YcWatch(MAC, "W1");
        idleUntil(() -> DeviceManager2.getInstance().isConnectedNow() && watch.received.contains(798));
        ActivityController<WatchSettingsActivity> controller = Robolectric.buildActivity(WatchSettingsActivity.class).setup();
        WatchSettingsActivity screen = controller.get();
        try {
            screen.findViewById(R.id.rl_ic_settings_reset).performClick();
            ok(screen, "rlIcSettingsReset");
            assertTrue("the watch got the reset command: " + watch.received, watch.received.contains(270));

            screen.findViewById(R.id.rl_ic_settings_off).performClick();
            ok(screen, "rlIcSettingsOff");
            assertNull(screen.getSupportFragmentManager().findFragmentByTag("rlIcSettingsOff"));

            screen.findViewById(R.id.tv_disconn).performClick();
            ok(screen, "tvDisconn");
            assertNull(RcspConstants.getInstance().gatt);
            assertEquals("CONNECTION_FAILED", DeviceManager2.getInstance().getConnectState());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertFalse(DeviceManager.getInstance().getDeviceInfo().isBind());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void laterLaunchReconnectsTheBoundWatchAndTheMainScreenFollowsTheLink() throws Exception {
        // C5: on a later launch the bound watch is linked again by itself; the main screen takes
        // the link's page once, its tabs still switch; a lost link posts the notice, which the
        // next link clears
        YcWatch watch = new YcWatch(MAC, "W1");
        MainActivity main = mainScreens.open();
        idleUntil(() -> DeviceManager2.getInstance().isConnectedNow());
        assertNotNull("the watch is asked for a GATT link", watch.gatt);
        int pages = main.getFragmentList().size();
        assertEquals(pages, new java.util.HashSet<>(main.getFragmentList()).size());
        main.getMBind().bnvMain.setSelectedItemId(R.id.tab_settings);
        assertEquals(pages - 1, main.getMBind().vpMain.getCurrentItem());

        NotificationManager notices = (NotificationManager) main.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        watch.drop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CONNECTION_FAILED", DeviceManager2.getInstance().getConnectState());
        assertNotNull("the lost link's notice", shadowOf(notices).getNotification(10105));

        BleService.Companion.getInstance().setNeedReconnect(false);
        BleService.Companion.getInstance().setNeedReconnect(true);
        idleUntil(() -> DeviceManager2.getInstance().isConnectedNow());
        assertNull(shadowOf(notices).getNotification(10105));
        assertEquals(pages, main.getFragmentList().size());
    }

    @Test
    public void syncStoresTheWatchsHistoryAndTheTodayPageShowsIt() throws Exception {
        // C6: the sync after the link asks the watch for its histories; heart rate, blood
        // pressure, blood oxygen, hourly steps and sleep are stored, and the today page's heart
        // card shows the heart rate and blood oxygen
        YcWatch watch = new YcWatch(MAC, "W1");
        long start = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        long at = Math.max(start + 60, System.currentTimeMillis() / 1000 - 60);
        watch.history.put(1286, YcWatch.records(new long[][] {{at, 72}}));
        watch.history.put(1288, YcWatch.records(new long[][] {{at, 120, 80}}));
        watch.history.put(1289, YcWatch.records(new long[][] {{at, 97}}));
        watch.history.put(1282, YcWatch.records(new long[][] {{at, 500, 400, 20}}));
        watch.history.put(1284, YcWatch.records(new long[][] {{at, 2, 45}}));
        SpUtils.put(false, "IS_FIRST");
        SpUtils.put(1f, "PP_VERSION");
        mainScreens.open();
        idleUntil(() -> watch.received.contains(798));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(72, ((HeartRateModel) rows(HeartRateModel.class).get(0)).getHrValue());
        assertEquals(120, ((BPModel) rows(BPModel.class).get(0)).getSbp());
        assertEquals(97, ((BOModel) rows(BOModel.class).get(0)).getBloodOxygen());
        assertEquals(500, ((StepModel) rows(StepModel.class).get(0)).getStep());
        assertEquals(45, ((SleepModel) rows(SleepModel.class).get(0)).getSubTime());

        MainActivity later = mainScreens.open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        List<String> shown = texts(later.findViewById(R.id.recycler_view), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(List.of("72", "97")));
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 6000);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    @Test
    public void bloodOxygenHistoryIsStoredAsHistory() {
        // C6: the watch's SpO2 history (the CRP callback handler) is stored as history rows
        Date time = new Date(1_700_000_000_000L);
        List<CRPHistoryBloodOxygenInfo> history = new ArrayList<>();
        history.add(new CRPHistoryBloodOxygenInfo(97, time));
        history.add(new CRPHistoryBloodOxygenInfo(0, new Date(1_700_000_600_000L)));
        DeviceEventDispatcher.syncDataErrorHandler.onHistoryBloodOxygen(history);
        List<?> stored = rows(BOModel.class);
        assertEquals("only the measured record is stored", 1, stored.size());
        BOModel row = (BOModel) stored.get(0);
        assertEquals(97, row.getBloodOxygen());
        assertTrue(row.isHistory());

        // its stress history is stored once a time, and the pages are told (UPDATE_TYPE_PRESSURE)
        List<com.moyoung.ble.conn.bean.CRPHistoryStressInfo> stress = new ArrayList<>();
        stress.add(new com.moyoung.ble.conn.bean.CRPHistoryStressInfo(42, time));
        stress.add(new com.moyoung.ble.conn.bean.CRPHistoryStressInfo(42, time));
        stress.add(new com.moyoung.ble.conn.bean.CRPHistoryStressInfo(0, new Date(1_700_000_600_000L)));
        Updates updates = new Updates();
        EventBus.getDefault().register(updates);
        try {
            DeviceEventDispatcher.syncDataErrorHandler.onHistoryStressChange((List) stress);
        } finally {
            EventBus.getDefault().unregister(updates);
        }
        List<?> levels = rows(com.dradanor.db.model.PressureModel.class);
        assertEquals("one row for the repeated record, none for the unmeasured", 1, levels.size());
        assertEquals(42, ((com.dradanor.db.model.PressureModel) levels.get(0)).getValue());
        assertEquals(1, updates.types.stream().filter("UPDATE_TYPE_PRESSURE"::equals).count());
    }

    public static class Updates {
        public final List<String> types = new ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void onEvent(event.EventMessage message) {
            types.add(message.type);
        }
    }

    @Test
    public void batteryAndFirmwareReportAreStoredOnTheWatchRecord() {
        BluetoothConnectionManager.init(ApplicationProvider.getApplicationContext());
        // C7: the watch's answer to the battery query (after connect) is stored on its record
        java.util.HashMap<String, Object> data = new java.util.HashMap<>();
        data.put("deviceBatteryValue", "8");
        data.put("deviceVersion", "1.5");
        java.util.HashMap<String, Object> answer = new java.util.HashMap<>();
        answer.put("data", data);
        new com.dradanor.orunningplus.function.connect.ConnectCallbackHandler(25).onDataResult(answer, 0);
        assertEquals(8, DeviceManager.getInstance().getDeviceInfo().getBattery());
        assertEquals("1.5", DeviceManager.getInstance().getDeviceInfo().getFirmwareVersion());

        data.put("deviceBatteryValue", "90");
        new com.dradanor.orunningplus.function.connect.ConnectCallbackHandler(25).onDataResult(answer, 1);
        assertEquals("a failed answer stores nothing", 8, DeviceManager.getInstance().getDeviceInfo().getBattery());
    }
}
