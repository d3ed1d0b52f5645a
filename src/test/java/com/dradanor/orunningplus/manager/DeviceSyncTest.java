/*
 * Robolectric tests that drive the app's watch managers end to end. Each test stores a bound watch
 * row of one device family and links it through that family's SDK object or GATT peer. It then
 * feeds the watch data or key presses and reads the Realm database, the device record, the event
 * bus or Android services to see what the app did. The @Before method resets shared singletons
 * (sticky events, the Bluetooth link, the connection state) and rewrites the database, because
 * these objects live across tests in the same process. Helpers bind a watch, read every row of a
 * model, step the main looper until a condition holds, confirm a dialog by its fragment tag, and
 * collect the texts shown in a view tree.
 */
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
import com.dradanor.db.model.DeviceInfoModel;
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

    /**
     * Tests open MainActivity through this rule's open(), and the sync test calls it twice to get
     * a second, later instance.
     */
    @Rule
    public final MainScreens mainScreens = new MainScreens();

    /**
     * One address serves as the BLE address, the MAC and the mac field of every bound row, and the
     * watch objects are built with it, so the managers look for the same peer the test set up.
     */
    private static final String MAC = "C0:11:22:33:44:66";

    /**
     * Runs before every test and binds the YC family by default; tests for other families call
     * bind again, which wipes and rewrites the rows.
     */
    @Before
    public void bindWatch() {
        bind("DEVICE_YC");
        // Sticky events left by earlier tests are removed so subscribers registered in this test
        // do not receive them on registration.
        EventBus.getDefault().removeAllStickyEvents();
        com.dradanor.orunningplus.MainThreadEvents.free();
        // The shadow adapter is switched on so the managers see Bluetooth enabled.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // an earlier test's link (the app's link objects outlive a test)
        BluetoothConnectionManager.close();
        // The state is put back to failed so no test starts out seeing a connection left by the
        // one before.
        DeviceManager2.getInstance().updateState("CONNECTION_FAILED");
    }

    /** A signed-in user and a bound watch of that family, as the scan screen stores them. */
    private static void bind(String type) {
        RealmHolder.getRealm().writeBlocking(realm -> {
            // deleteAll clears every model, so stored rows from earlier tests cannot satisfy a
            // later row count, such as the single step row several tests expect.
            realm.deleteAll();
            com.dradanor.db.model.UserInfoModel user = new com.dradanor.db.model.UserInfoModel();
            user.setUserId("u1");
            // UpdatePolicy.ALL writes over a row with the same primary key instead of failing.
            realm.copyToRealm(user, io.realm.kotlin.UpdatePolicy.ALL);
            DeviceInfoModel row = new DeviceInfoModel();
            row.setBleAddress(MAC);
            row.setMacAddress(MAC);
            row.setMac(MAC);
            row.setDeviceName("W1");
            row.setDeviceType(type);
            row.setBind(true);
            return realm.copyToRealm(row, io.realm.kotlin.UpdatePolicy.ALL);
        });
    }

    /**
     * Reads every stored row of a model class: TRUEPREDICATE matches all objects, and the Java
     * class is turned into its Kotlin class because the Realm query takes a KClass.
     */
    private static List<?> rows(Class<?> model) {
        return RealmHolder.getRealm().query(kotlin.jvm.JvmClassMappingKt.getKotlinClass(model), "TRUEPREDICATE").find();
    }

    /**
     * Advances the main looper in 100 ms steps, with a 20 ms real pause between steps for work on
     * other threads, until the condition holds or 100 rounds pass (10 s of looper time). It
     * returns quietly on timeout, so the assertion after it is what reports the failure.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Confirms the CommonDialog shown under the given tag. The first idle lets the click that
     * opened it commit the fragment, and the cast throws a null pointer if no dialog has that tag.
     * The second idle runs what the confirm button posts.
     */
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
        // The settings screen is built only after the link is up and the watch has got 798, so its
        // rows act on a live connection.
        idleUntil(() -> DeviceManager2.getInstance().isConnectedNow() && watch.received.contains(798));
        ActivityController<WatchSettingsActivity> controller = Robolectric.buildActivity(WatchSettingsActivity.class).setup();
        WatchSettingsActivity screen = controller.get();
        try {
            screen.findViewById(R.id.rl_ic_settings_reset).performClick();
            ok(screen, "rlIcSettingsReset");
            assertTrue("the watch got the reset command: " + watch.received, watch.received.contains(270));

            screen.findViewById(R.id.rl_ic_settings_off).performClick();
            ok(screen, "rlIcSettingsOff");
            // A null fragment here means the power-off dialog was dismissed after its
            // confirmation.
            assertNull(screen.getSupportFragmentManager().findFragmentByTag("rlIcSettingsOff"));

            screen.findViewById(R.id.tv_disconn).performClick();
            ok(screen, "tvDisconn");
            assertNull(RcspConstants.getInstance().gatt);
            assertEquals("CONNECTION_FAILED", DeviceManager2.getInstance().getConnectState());
            // The binding is checked only after three more seconds of looper time, so work the
            // disconnect posts on the main looper has run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertFalse(DeviceManager.getInstance().getDeviceInfo().isBind());
        } finally {
            // The activity is taken through its end states even when an assertion fails, so it
            // does not stay alive into the next test.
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
        // The test itself never calls connect; the link comes from the app once the main screen is
        // open.
        idleUntil(() -> DeviceManager2.getInstance().isConnectedNow());
        assertNotNull("the watch is asked for a GATT link", watch.gatt);
        int pages = main.getFragmentList().size();
        // Putting the page list in a set and comparing sizes shows no page was added twice.
        assertEquals(pages, new java.util.HashSet<>(main.getFragmentList()).size());
        main.getMBind().bnvMain.setSelectedItemId(R.id.tab_settings);
        // Selecting the settings tab must move the pager to the last page, index pages - 1.
        assertEquals(pages - 1, main.getMBind().vpMain.getCurrentItem());

        NotificationManager notices = (NotificationManager) main.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        watch.drop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CONNECTION_FAILED", DeviceManager2.getInstance().getConnectState());
        // One idle is enough for the state to read failed and for the notification with id 10105
        // to be posted.
        assertNotNull("the lost link's notice", shadowOf(notices).getNotification(10105));

        // Reconnection is switched off and back on before waiting; after the new link, the
        // notification must be gone and the page count unchanged.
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
        // start is this midnight in epoch seconds. at is a minute before now, but never earlier
        // than 00:01: at 00:00:30, now - 60 falls on yesterday, so start + 60 is used. Every
        // record gets this time, so all count as today's.
        long start = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        long at = Math.max(start + 60, System.currentTimeMillis() / 1000 - 60);
        // Each history key gets one record of that time followed by its values; the assertions
        // below read back 72, 120, 97, 500 and 45 from the stored models.
        watch.history.put(1286, YcWatch.records(new long[][] {{at, 72}}));
        watch.history.put(1288, YcWatch.records(new long[][] {{at, 120, 80}}));
        watch.history.put(1289, YcWatch.records(new long[][] {{at, 97}}));
        watch.history.put(1282, YcWatch.records(new long[][] {{at, 500, 400, 20}}));
        watch.history.put(1284, YcWatch.records(new long[][] {{at, 2, 45}}));
        SpUtils.put(false, "IS_FIRST");
        SpUtils.put(1f, "PP_VERSION");
        mainScreens.open();
        // The test waits for 798 to reach the watch, then one more second of looper time, before
        // checking the stored rows.
        idleUntil(() -> watch.received.contains(798));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(72, ((HeartRateModel) rows(HeartRateModel.class).get(0)).getHrValue());
        assertEquals(120, ((BPModel) rows(BPModel.class).get(0)).getSbp());
        assertEquals(97, ((BOModel) rows(BOModel.class).get(0)).getBloodOxygen());
        assertEquals(500, ((StepModel) rows(StepModel.class).get(0)).getStep());
        assertEquals(45, ((SleepModel) rows(SleepModel.class).get(0)).getSubTime());

        // A second main screen is opened after the rows exist so its today page is built from
        // them; three seconds of looper time let the page load.
        MainActivity later = mainScreens.open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        List<String> shown = texts(later.findViewById(R.id.recycler_view), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(List.of("72", "97")));
    }

    /**
     * Collects, depth first, the text of every TextView under view into the list. A RecyclerView
     * is measured and laid out at 1080 × 6000 px before its children are walked, because a
     * RecyclerView creates its item views only during layout; the tall height lets more cards be
     * bound at once.
     */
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
        // A reading of 0 is an unmeasured record, which the assertion below expects to be dropped.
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
        // The two 42 records share one time and count as one reading, and the 0 one is unmeasured,
        // so one row is expected out of three.
        stress.add(new com.moyoung.ble.conn.bean.CRPHistoryStressInfo(42, time));
        stress.add(new com.moyoung.ble.conn.bean.CRPHistoryStressInfo(0, new Date(1_700_000_600_000L)));
        Updates updates = new Updates();
        // The collector is registered just for this call and unregistered in finally, so it sees
        // only what this handler posts and no later test delivers to it.
        EventBus.getDefault().register(updates);
        try {
            DeviceEventDispatcher.syncDataErrorHandler.onHistoryStressChange((List) stress);
        } finally {
            EventBus.getDefault().unregister(updates);
        }
        List<?> levels = rows(com.dradanor.db.model.PressureModel.class);
        assertEquals("one row for the repeated record, none for the unmeasured", 1, levels.size());
        assertEquals(42, ((com.dradanor.db.model.PressureModel) levels.get(0)).getValue());
        // Exactly one pressure update is expected for the whole list.
        assertEquals(1, updates.types.stream().filter("UPDATE_TYPE_PRESSURE"::equals).count());
    }

    /**
     * Event bus subscriber that records the type of each EventMessage it receives, in delivery
     * order.
     */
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
        // The values arrive as strings, as in the watch's answer map; the battery is read back as
        // the int 8.
        data.put("deviceBatteryValue", "8");
        data.put("deviceVersion", "1.5");
        java.util.HashMap<String, Object> answer = new java.util.HashMap<>();
        answer.put("data", data);
        // The second argument is the result status, and 0 stores the values.
        new com.dradanor.orunningplus.function.connect.ConnectCallbackHandler(25).onDataResult(answer, 0);
        assertEquals(8, DeviceManager.getInstance().getDeviceInfo().getBattery());
        assertEquals("1.5", DeviceManager.getInstance().getDeviceInfo().getFirmwareVersion());

        // The same map is reused with a new battery value, so only the status 1 differs and the
        // battery must stay at 8.
        data.put("deviceBatteryValue", "90");
        new com.dradanor.orunningplus.function.connect.ConnectCallbackHandler(25).onDataResult(answer, 1);
        assertEquals("a failed answer stores nothing", 8, DeviceManager.getInstance().getDeviceInfo().getBattery());
    }

    @Test
    public void crpWatchsStepsHeartRatesAndBatteryAreStored() {
        // C6, C7: a bound CRP watch is connected through the CRP SDK, which gets the app's
        // listeners; the day's data asked on connect and on a refresh lands in the database
        bind("DEVICE_CRP");
        // For this family connect finishes before it returns, so the state is read right after it
        // without idling.
        DeviceManager2.getInstance().connect(MAC);
        assertEquals("CONNECTION_SUCCESS", DeviceManager2.getInstance().getConnectState());
        com.caltenex.ble.conn.CRPBleConnection watch = CrpWatchManager.getInstance().connection;
        com.caltenex.ble.conn.bean.CRPStepInfo steps = new com.caltenex.ble.conn.bean.CRPStepInfo();
        steps.setSteps(4321);
        steps.setDistance(3200);
        steps.setCalories(180);
        // The connection's steps, battery and heart rates are set after connect, so the refresh is
        // what reads and stores them.
        watch.steps = steps;
        watch.battery = 57;
        com.caltenex.ble.conn.bean.CRPHeartRateInfo rates = new com.caltenex.ble.conn.bean.CRPHeartRateInfo();
        rates.setStartTime(com.dradanor.orunningplus.utils.DateUtils.getStartOfDay(new Date()).getTime());
        rates.setTimeInterval(60);
        // Three slots from the start of today, one interval apart; the 0 slot is unmeasured, so
        // two rows (66 and 72) are expected.
        rates.setHeartRateList(java.util.Arrays.asList(0, 66, 72));
        watch.heartRates = rates;
        DeviceManager2.getInstance().refresh();
        List<com.dradanor.db.model.StepModel> day = HealthDataStore.querySteps(new Date(), false);
        assertEquals(1, day.size());
        assertEquals(4321, day.get(0).getStep());
        List<?> hearts = rows(com.dradanor.db.model.HeartRateModel.class);
        assertEquals("the unmeasured slot is skipped", 2, hearts.size());
        assertEquals(57, DeviceManager.getInstance().getDeviceInfo().getBattery());
        // the watch's workouts: one without valid time is skipped and the next still stored (it
        // ended the list), with the highest and lowest heart rates of its span
        long dayStart = com.dradanor.orunningplus.utils.DateUtils.getStartOfDay(new Date()).getTime();
        com.caltenex.ble.conn.bean.CRPMovementHeartRateInfo empty = new com.caltenex.ble.conn.bean.CRPMovementHeartRateInfo();
        empty.setStartTime(dayStart);
        // This workout runs from one second after midnight to three hours after it, which covers
        // the 66 and 72 rates stored above, so its highest and lowest heart rates are 72 and 66.
        com.caltenex.ble.conn.bean.CRPMovementHeartRateInfo run = new com.caltenex.ble.conn.bean.CRPMovementHeartRateInfo();
        run.setStartTime(dayStart + 1000);
        run.setEndTime(dayStart + 3 * 3_600_000L);
        run.setValidTime(1800);
        run.setDistance(5000);
        new WatchCallbackHandler(CrpWatchManager.getInstance()).onMovementMeasureResult(new ArrayList<>(java.util.List.of(empty, run)));
        List<?> sports = rows(com.dradanor.db.model.SportModel.class);
        assertEquals(1, sports.size());
        assertEquals(72, ((com.dradanor.db.model.SportModel) sports.get(0)).getMaxHeart());
        assertEquals(66, ((com.dradanor.db.model.SportModel) sports.get(0)).getMinHeart());
        SpUtils.put(false, "IS_FIRST");
        SpUtils.put(1f, "PP_VERSION");
        // The main screen opened after the rows are stored must show 72 on its heart card.
        MainActivity main = mainScreens.open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        List<String> shown = texts(main.findViewById(R.id.recycler_view), new ArrayList<>());
        assertTrue("the heart card's latest rate: " + shown, shown.contains("72"));
        // a track the watch recorded is asked for in detail, by its start time
        com.caltenex.ble.conn.bean.CRPGpsPathInfo track = new com.caltenex.ble.conn.bean.CRPGpsPathInfo();
        // The track time is in epoch seconds, and the command the watch records carries the same
        // number.
        track.setTime(1_700_000_000L);
        watch.recordGpsPath(track);
        assertTrue(watch.sentCommands.toString(), watch.sentCommands.contains("queryGpsDetail 1700000000"));
    }

    /** A bound Fundo watch connected through the KCT SDK, answering the bind, battery and steps. */
    private static com.valbelia.bluetooth.KCTBluetoothManager connectFundo() {
        bind("DEVICE_FUNDO");
        com.valbelia.bluetooth.KCTBluetoothManager kct = com.valbelia.bluetooth.KCTBluetoothManager.getInstance();
        // The answers are set before connect so they are in place when the connect runs.
        kct.setAnswer(0x04, 0x01, 69, 0);
        kct.setAnswer(0x03, 0x10, 65, "63");
        kct.setAnswer(0x03, 0x12, -84, 5120, 210.5f, 3.6f);
        DeviceManager2.getInstance().connect(MAC);
        return kct;
    }

    /** The watch's sleep report of the day: {mode, hour, minute} each record. */
    private static void sendFundoSleep(com.valbelia.bluetooth.KCTBluetoothManager kct, java.util.Calendar day, int[][] records) {
        List<java.util.Map<String, Object>> sleep = new ArrayList<>();
        for (int[] r : records) {
            java.util.Map<String, Object> record = new java.util.HashMap<>();
            record.put("sleepMode", r[0]);
            record.put("sleepHour", r[1]);
            record.put("sleepMinute", r[2]);
            sleep.add(record);
        }
        // Calendar months start at 0, so one is added; the report is sent as year, month, day and
        // the list of records.
        kct.receive(-94, day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1,
                day.get(java.util.Calendar.DAY_OF_MONTH), sleep);
    }

    @Test
    public void fundoWatchsStepsSleepAndBatteryAreStored() {
        // C6, C7: a bound Fundo watch is connected through the KCT SDK; its answer to the bind
        // ends the connect and brings the battery and the day's steps, and its sleep report is stored
        com.valbelia.bluetooth.KCTBluetoothManager kct = connectFundo();
        assertEquals("CONNECTION_SUCCESS", DeviceManager2.getInstance().getConnectState());
        assertEquals(63, DeviceManager.getInstance().getDeviceInfo().getBattery());
        List<?> steps = rows(com.dradanor.db.model.StepModel.class);
        assertEquals(1, steps.size());
        assertEquals(5120, ((com.dradanor.db.model.StepModel) steps.get(0)).getStep());

        // an empty blood oxygen history ("" for no records) is taken without breaking the receiver
        kct.receive(-81, "");
        // Worked example: light sleep from 01:00 to 01:40 is 40 minutes, deep sleep from 01:40 to
        // 03:00 is 80 minutes, and mode 0 at 03:00 ends the night.
        sendFundoSleep(kct, java.util.Calendar.getInstance(), new int[][]{{1, 1, 0}, {2, 1, 40}, {0, 3, 0}});
        List<com.dradanor.db.model.SleepModel> points = new ArrayList<>();
        for (Object row : rows(com.dradanor.db.model.SleepModel.class)) points.add((com.dradanor.db.model.SleepModel) row);
        assertTrue("40 min light sleep, then 80 min deep: " + points,
                points.stream().anyMatch(p -> p.getSleepMode() == 1 && p.getSubTime() == 40)
                        && points.stream().anyMatch(p -> p.getSleepMode() == 2 && p.getSubTime() == 80));
    }

    @Test
    public void fundoWatchsSleepAfterMidnightIsStoredOnTheNextDay() {
        // C7: a night that starts at 23:30 and goes deep at 00:15 stores the deep part on the next
        // calendar day, not on the evening's date
        com.valbelia.bluetooth.KCTBluetoothManager kct = connectFundo();
        java.util.Calendar night = java.util.Calendar.getInstance();
        // The report is dated yesterday, the evening the night starts.
        night.add(java.util.Calendar.DAY_OF_MONTH, -1);
        // Deep sleep runs from 00:15 to the end at 01:00, which is 45 minutes, and it falls after
        // midnight, so on today's date.
        sendFundoSleep(kct, night, new int[][]{{1, 23, 30}, {2, 0, 15}, {0, 1, 0}});
        java.util.Calendar deep = java.util.Calendar.getInstance();
        // deep is today at 00:15:00.000; the stored time is in seconds, so it is compared with the
        // millis divided by 1000.
        deep.set(java.util.Calendar.HOUR_OF_DAY, 0);
        deep.set(java.util.Calendar.MINUTE, 15);
        deep.set(java.util.Calendar.SECOND, 0);
        deep.set(java.util.Calendar.MILLISECOND, 0);
        List<SleepModel> points = new ArrayList<>();
        for (Object row : rows(SleepModel.class)) points.add((SleepModel) row);
        assertTrue("45 min deep sleep from 00:15 today: " + points, points.stream().anyMatch(p ->
                p.getSleepMode() == 2 && p.getSubTime() == 45 && p.getTime() == deep.getTimeInMillis() / 1000));
    }

    @Test
    public void rawPacketWatchsBatteryStepsHeartRateAndSleepAreStored() throws Exception {
        // C6, C7: a bound raw-packet (OPLAYER) watch is linked over its GATT; what it reports
        // reaches the packet parser through the link and is stored: battery, hourly steps, heart
        // rate history and the night's sleep (a history group, 5 here: the parser reads these by key)
        bind("DEVICE_OPLAYER");
        com.dradanor.orunningplus.OplayerWatch watch = new com.dradanor.orunningplus.OplayerWatch(MAC, "W1");
        DeviceManager2.getInstance().connect(MAC);
        idleUntil(() -> DeviceManager2.getInstance().isConnectedNow());
        try {
            java.util.Calendar now = java.util.Calendar.getInstance();
            // yy is the year past 2000 and mm is 1-based, matching the date values each history
            // packet carries.
            int yy = now.get(java.util.Calendar.YEAR) - 2000, mm = now.get(java.util.Calendar.MONTH) + 1, dd = now.get(java.util.Calendar.DAY_OF_MONTH);
            // Two values follow the 2: 76, the battery read back below, and 0.
            watch.send(4, 0, 65, 0, 2, 76, 0);
            // 105 values: the 9-value head and 24 hourly slots of 4 values each. The head's fifth
            // value, 100, counts what follows it: 4 date values and 96 slot values.
            int[] steps = new int[105];
            int[] head = {5, 0, 0xA3, 0, 100, yy, mm, dd, 0};
            System.arraycopy(head, 0, steps, 0, head.length);
            // Slot 8 starts at 9 + 8 × 4 = 41, and its values at 43 and 44 hold the count high
            // byte first: 0x04 × 256 + 0xB0 = 1024 + 176 = 1200.
            steps[9 + 8 * 4 + 2] = 0x04;
            steps[9 + 8 * 4 + 3] = 0xB0;   // 1200 steps in the 8 o'clock hour
            watch.send(steps);
            // The fifth value again counts the rest: 7 here (the date, then 9, 30, 0 and 72), and
            // 12 in the sleep packet (the date plus three mode, hour, minute records).
            watch.send(5, 0, 0xA4, 0, 7, yy, mm, dd, 9, 30, 0, 72);
            // The sleep records are the same as in the Fundo test: 40 minutes light, then 80 deep.
            watch.send(5, 0, 0xA2, 0, 12, yy, mm, dd, 1, 1, 0, 2, 1, 40, 0, 3, 0);
            shadowOf(Looper.getMainLooper()).idle();

            idleUntil(() -> !rows(HeartRateModel.class).isEmpty());   // readings are stored on their own thread
            assertEquals(76, DeviceManager.getInstance().getDeviceInfo().getBattery());
            List<?> hours = rows(StepModel.class);
            assertEquals(1, hours.size());
            assertEquals(1200, ((StepModel) hours.get(0)).getStep());
            HeartRateModel heart = (HeartRateModel) rows(HeartRateModel.class).get(0);
            assertEquals(72, heart.getHrValue());
            assertTrue(heart.isHistory());
            List<SleepModel> points = new ArrayList<>();
            for (Object row : rows(SleepModel.class)) points.add((SleepModel) row);
            assertTrue("40 min light sleep, then 80 min deep: " + points,
                    points.stream().anyMatch(p -> p.getSleepMode() == 1 && p.getSubTime() == 40)
                            && points.stream().anyMatch(p -> p.getSleepMode() == 2 && p.getSubTime() == 80));
        } finally {
            // The GATT link is closed even on failure so it does not carry into the next test.
            BleDeviceManager.getInstance().link.close();
        }
    }

    @Test
    public void crpWatchsFindPhoneKeyRingsThePhoneUntilReleased() {
        // H5: the CRP watch's find-phone key reaches the app's find-phone listener, which rings
        alert.AlertPlayer.instance = null;
        List<android.media.MediaPlayer> players = new ArrayList<>();
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        android.net.Uri alarm = android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_ALARM);
        // The shadow player accepts a data source only once media info is registered for it; the
        // default alarm sound is given a length of 60 s.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource(ApplicationProvider.getApplicationContext(), alarm),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        bind("DEVICE_CRP");
        DeviceManager2.getInstance().connect(MAC);
        com.caltenex.ble.conn.CRPBleConnection watch = CrpWatchManager.getInstance().connection;
        watch.pressFindPhone(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());
        // Releasing the key must stop the alert and bring its player to the END state, which
        // MediaPlayer reaches after release().
        watch.pressFindPhone(false);
        assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }

    /**
     * Shadow of TelecomManager that counts endCall calls and reports success without ending a
     * call. The counter is static so the test can read it.
     */
    @org.robolectric.annotation.Implements(android.telecom.TelecomManager.class)
    public static class EndedCalls extends org.robolectric.shadows.ShadowTelecomManager {
        static int ended;

        @org.robolectric.annotation.Implementation
        @Override
        public boolean endCall() {
            ended++;
            return true;
        }
    }

    @Test
    @org.robolectric.annotation.Config(shadows = EndedCalls.class)
    public void fundoWatchsHangUpEndsThePhoneCall() {
        // H3: the KCT SDK's receive listener gets the watch's hang-up, which ends the phone's call
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(android.Manifest.permission.ANSWER_PHONE_CALLS);
        // ANSWER_PHONE_CALLS, granted above, is the permission TelecomManager.endCall requires.
        bind("DEVICE_FUNDO");
        com.valbelia.bluetooth.KCTBluetoothManager kct = com.valbelia.bluetooth.KCTBluetoothManager.getInstance();
        kct.setAnswer(0x04, 0x01, 69, 0);
        DeviceManager2.getInstance().connect(MAC);
        // The counter is reset only after connect, so any call ended during the connect is not
        // counted.
        EndedCalls.ended = 0;
        kct.receive(17629696, "");
        assertEquals(1, EndedCalls.ended);
    }

    @Test
    public void fitCloudWatchsMusicKeysActOnThePhonesPlayer() {
        // H2: once the FitCloud watch is connected, its media messages reach the FitCloud key
        // handler, which presses the phone's media keys
        bind("DEVICE_FITCLOUD");
        DeviceManager2.getInstance().connect(MAC);
        assertEquals("CONNECTION_SUCCESS", DeviceManager2.getInstance().getConnectState());
        connector.FcConnector watch = ContactSyncSession.getInstance().getConnector();
        watch.receive(new fitcloud.FcMessage(32));
        watch.receive(new fitcloud.FcMessage(31));
        android.media.AudioManager audio = (android.media.AudioManager) ApplicationProvider.getApplicationContext()
                .getSystemService(android.content.Context.AUDIO_SERVICE);
        List<Integer> pressed = new ArrayList<>();
        // Only ACTION_UP events are kept, so each press counts once even when down and up are both
        // dispatched; the two messages, in order, must give next and then play-pause.
        for (android.view.KeyEvent key : shadowOf(audio).getDispatchedMediaKeyEvents()) {
            if (key.getAction() == android.view.KeyEvent.ACTION_UP) pressed.add(key.getKeyCode());
        }
        assertEquals(List.of(android.view.KeyEvent.KEYCODE_MEDIA_NEXT, android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE), pressed);
    }

    @Test
    public void crpRingsStepsBatteryAndHeartRateAreStored() {
        // C6, C7: a bound CRP ring is connected through the ring SDK; its steps, battery and
        // heart rate reach the app's listeners and are stored
        bind("DEVICE_CRP_RING");
        DeviceManager2.getInstance().connect(MAC);
        assertEquals("CONNECTION_SUCCESS", DeviceManager2.getInstance().getConnectState());
        com.moyoung.ble.conn.CRPBleConnection ring = CrpRingManager.getInstance().getBleConnection();
        // The values are set on the ring's connection after connect, and the refresh reads them;
        // only the first step value, 2600, is checked.
        ring.steps = new com.moyoung.ble.conn.bean.CRPStepsInfo(2600, 1900, 95, 0);
        ring.battery = 41;
        ring.heartRate = 68;
        DeviceManager2.getInstance().refresh();
        List<?> steps = rows(com.dradanor.db.model.StepModel.class);
        assertEquals(1, steps.size());
        assertEquals(2600, ((com.dradanor.db.model.StepModel) steps.get(0)).getStep());
        assertEquals(41, DeviceManager.getInstance().getDeviceInfo().getBattery());
        List<?> hearts = rows(com.dradanor.db.model.HeartRateModel.class);
        assertEquals(1, hearts.size());
        assertEquals(68, ((com.dradanor.db.model.HeartRateModel) hearts.get(0)).getHrValue());
    }

    @Test
    public void evmeroWatchsHeartRatesAndBatteryAreStored() {
        // C6, C7: a bound Evmero watch is connected through the Evmero SDK; the battery and the
        // half-hour heart rates read on connect are stored
        bind("DEVICE_EVMERO");
        // The battery and half-hour data are set on the manager before connect, because they are
        // read during the connect.
        com.evmero.protocol.VPOperateManager watch = com.evmero.protocol.VPOperateManager.getInstance();
        com.evmero.protocol.model.datas.BatteryData battery = new com.evmero.protocol.model.datas.BatteryData();
        battery.setBatteryPercent(88);
        watch.battery = battery;
        java.util.Calendar now = java.util.Calendar.getInstance();
        com.evmero.protocol.model.datas.OriginHalfHourData records = new com.evmero.protocol.model.datas.OriginHalfHourData();
        // Two slots today, at 08:00 and 08:30, with rates 61 and 75; the assertion expects both
        // stored, in that order.
        for (int[] slot : new int[][] {{8, 0, 61}, {8, 30, 75}}) {
            com.evmero.protocol.model.datas.HalfRateData rate = new com.evmero.protocol.model.datas.HalfRateData();
            rate.setTime(new com.evmero.protocol.model.datas.TimeData(now.get(java.util.Calendar.YEAR),
                    now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH), slot[0], slot[1]));
            rate.setRateValue(slot[2]);
            records.getHalfHourRateDatas().add(rate);
        }
        watch.halfHourData = records;
        DeviceManager2.getInstance().connect(MAC);
        assertEquals("CONNECTION_SUCCESS", DeviceManager2.getInstance().getConnectState());
        assertEquals(88, DeviceManager.getInstance().getDeviceInfo().getBattery());
        List<Integer> hearts = new ArrayList<>();
        for (Object row : rows(com.dradanor.db.model.HeartRateModel.class)) hearts.add(((com.dradanor.db.model.HeartRateModel) row).getHrValue());
        assertEquals(List.of(61, 75), hearts);
    }
}
