/*
 * Drives the app's device search screen under Robolectric to link simulated watches of two
 * families, then checks what follows. Each test stores a managed record that types the address,
 * starts a simulated watch advertising as "W1", clicks Search and then the first listed device.
 * The J ring test opens the main screens and reads the step, heart and sleep cards. The MRD test
 * bonds the watch, then checks its notifications and one parsed frame. The @Before step wipes the
 * database and shared state, and the @After and finally blocks close the screen and disconnect.
 */
package com.dradanor.orunningplus.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.dradanor.db.model.DeviceInfoManageModel;
import com.dradanor.orunningplus.BleServiceTeardown;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.YcWatch;
import com.dradanor.orunningplus.function.connect.LimitConnectActivity;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.MainScreens;
import com.dradanor.orunningplus.function.main.vallaTia.VallaTiaFragment;
import com.dradanor.orunningplus.utils.SpUtils;
import data.RealmHolder;
import java.time.Duration;
import java.util.Calendar;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// The J ring (KeepFit) and MRD families: bound from the search screen, their figures on the today page.
@RunWith(RobolectricTestRunner.class)
public class FamilyLinkTest {
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    /**
     * The J ring test uses open() on this rule to start MainActivity once the ring is linked.
     */
    @Rule
    public final MainScreens mainScreens = new MainScreens();

    /**
     * Set only by searchAndTapUnlinked and torn down after each test; it stays null in a test that
     * never builds the search screen.
     */
    private ActivityController<LimitConnectActivity> connectScreen;

    @Before
    public void clearStore() {
        // Each test starts from an empty database, so only the record written by storeKnown types
        // the watch.
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.deleteAll();
            return null;
        });
        SpUtils.put(false, "IS_FIRST");
        SpUtils.put(1f, "PP_VERSION");
        // Sticky events left by an earlier test would otherwise be delivered to screens created in
        // this one.
        EventBus.getDefault().removeAllStickyEvents();
        com.dradanor.orunningplus.MainThreadEvents.free();
        // The shadow adapter reports Bluetooth as on, so the search screen can scan.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Puts the shared manager into a failed state, so a link left by the previous test cannot
        // make isConnectedNow true at once.
        DeviceManager2.getInstance().updateState("CONNECTION_FAILED");
    }

    @After
    public void closeConnectScreen() {
        // Runs the connect screen through the rest of its lifecycle so it does not outlive the
        // test.
        if (connectScreen != null) connectScreen.pause().stop().destroy();
    }

    /** A watch known to be of that family (its managed record), as the scan types it. */
    private static void storeKnown(String mac, String type) {
        // UpdatePolicy.ALL overwrites a record already stored under the same key instead of
        // failing.
        RealmHolder.getRealm().writeBlocking(realm -> {
            DeviceInfoManageModel known = new DeviceInfoManageModel();
            known.setBleAddress(mac);
            known.setDeviceType(type);
            return realm.copyToRealm(known, io.realm.kotlin.UpdatePolicy.ALL);
        });
    }

    /**
     * Polls at most 100 rounds, about 10 s of looper time in all. Each round advances the main
     * looper 100 ms and sleeps 20 ms of real time, so work on other threads can post back. On
     * timeout it returns quietly, and the assertion after each call is what fails.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The search screen with the watch advertising; "Search", then a tap on the watch listed, until it is linked. */
    private void searchAndTap(Runnable advertise) throws InterruptedException {
        searchAndTapUnlinked(advertise);
        idleUntil(() -> DeviceManager2.getInstance().isConnectedNow());
    }

    private void searchAndTapUnlinked(Runnable advertise) throws InterruptedException {
        OSportApplication app = ApplicationProvider.getApplicationContext();
        // Grants every runtime permission the scan and link may ask for, so no prompt blocks the
        // search.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        // Turns location mode on for the scan.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        // The remote device filter admits names matching a W followed by a digit, which "W1"
        // passes.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("device_filter", "[\"^W\\\\d\"]");
        // The watch advertises before the screen is built, so it is already advertising when the
        // first scan starts.
        advertise.run();
        connectScreen = Robolectric.buildActivity(LimitConnectActivity.class).setup();
        // Six seconds of looper time let any delayed work posted during start-up run before Search
        // is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        LimitConnectActivity screen = connectScreen.get();
        screen.getMBind().llSearch.performClick();
        // Waits until the scan has listed at least one device; the first one must be the
        // advertised watch.
        idleUntil(() -> !screen.getDeviceList().isEmpty());
        assertEquals("W1", screen.getDeviceList().get(0).getDeviceName());
        RecyclerView list = screen.getMBind().rvDevices;
        // An explicit measure and layout make the RecyclerView bind its first row, so
        // getChildAt(0) is a view that can be clicked.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
    }

    /** Seconds of today's clock time. */
    private static long todayAt(int hour, int minute) {
        // Uses local time today. Milliseconds are left set but dropped by the division, so 8, 0
        // gives the epoch second of today's 08:00.
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        return at.getTimeInMillis() / 1000;
    }

    /** The today page's list laid out tall enough for all its cards, then the card holding the view. */
    private static View card(MainActivity main, int id) {
        RecyclerView list = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // If several VallaTiaFragment instances are attached, the last one found supplies the
            // list.
            if (f instanceof VallaTiaFragment) list = f.getView().findViewById(R.id.recycler_view);
        }
        // An exact 6000 px height makes the RecyclerView bind every card, since it only creates
        // rows for the area it has.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the first direct row whose subtree holds the id.
            if (list.getChildAt(i).findViewById(id) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no card with " + list.getResources().getResourceEntryName(id));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The heart card's own value, not its rows' views of the same id. */
    private static String heartValue(MainActivity main) {
        android.view.ViewGroup heart = (android.view.ViewGroup) card(main, R.id.item_heart_health_rv);
        // Only direct children are checked, because the card's inner rows carry views with the
        // same id.
        for (int i = 0; i < heart.getChildCount(); i++) {
            if (heart.getChildAt(i).getId() == R.id.tv_hr_line) return ((TextView) heart.getChildAt(i)).getText().toString();
        }
        throw new AssertionError("no heart value");
    }

    @Test
    public void jRingBindsFromTheSearchScreenAndItsStepsHeartRateAndSleepShowOnToday() throws Exception {
        String mac = "C0:11:22:33:44:88";
        storeKnown(mac, "DEVICE_JRING");
        keepfit.KeepFitRing ring = new keepfit.KeepFitRing(mac, "W1");
        // Two step samples, 1200 + 800, so the step card must read 2000.
        ring.steps.add(new long[] {todayAt(8, 0), 1200});
        ring.steps.add(new long[] {todayAt(9, 0), 800});
        // Of the two readings, the later one, 77, is the value the heart card is expected to show.
        ring.heartRates.add(new long[] {todayAt(8, 30), 72});
        ring.heartRates.add(new long[] {todayAt(9, 30), 77});
        // Three sleep samples from 01:00 to 05:00, which the sleep card is expected to show as 4
        // hours and 1 minute.
        ring.sleep.add(new long[] {todayAt(1, 0), 50});
        ring.sleep.add(new long[] {todayAt(3, 0), 90});
        ring.sleep.add(new long[] {todayAt(5, 0), 50});
        try {
            // The scan sees a YcWatch advertisement for the ring's address, while the KeepFitRing
            // built above records the link it receives.
            searchAndTap(new YcWatch(mac, "W1")::advertise);
            assertTrue("the ring was linked by the KeepFit service", ring.got("connect"));
            // The type shown comes from the record stored by storeKnown.
            assertEquals("DEVICE_JRING", AppState.INSTANCE.current().getDeviceType());

            MainActivity main = mainScreens.open();
            // Three seconds of looper time let the today page load the ring's data before the
            // cards are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals("2000", text(card(main, R.id.tv_step_line), R.id.tv_step_line));
            assertEquals("77", heartValue(main));
            View sleep = card(main, R.id.tv_sleep_hour);
            assertEquals("4", text(sleep, R.id.tv_sleep_hour));
            assertEquals("1", text(sleep, R.id.tv_sleep_min));
        } finally {
            // Disconnects even when an assertion fails, so the shared manager does not carry the
            // link into the next test.
            DeviceManager2.getInstance().disconnect();
        }
    }

    @Test
    public void mrdWatchBondsFromTheSearchScreenLinksItsGattAndItsFramesAreRead() throws Exception {
        // the MRD watch is bonded, then linked over GATT with its notifications on; a frame it
        // sends is read by the MRD reader (its raise-to-wake answer, command 21); the first commit
        // names no frame of its steps or heart rate, so none reach the today page
        String mac = "C0:11:22:33:44:99";
        storeKnown(mac, "DEVICE_MRD");
        com.dradanor.orunningplus.MrdWatch watch = new com.dradanor.orunningplus.MrdWatch(mac, "W1");
        try {
            // Uses the unlinked variant because this link stays pending until the watch is bonded.
            searchAndTapUnlinked(watch::advertise);
            // After the tap the link is pending, not complete; it goes no further before bond() is
            // called.
            assertEquals("CONNECTIONNTING", DeviceManager2.getInstance().getConnectState());
            watch.bond();
            idleUntil(() -> DeviceManager2.getInstance().isConnectedNow());
            assertEquals("DEVICE_MRD", AppState.INSTANCE.current().getDeviceType());
            assertTrue(AppState.INSTANCE.current().isBind());
            // 0x2902 is the standard Client Characteristic Configuration descriptor; holding
            // ENABLE_VALUE means notifications were switched on for the watch's notify
            // characteristic.
            assertTrue(java.util.Arrays.equals(bluetooth.uuid.BleUuids.ENABLE_VALUE,
                    watch.notify.getDescriptor(java.util.UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")).getValue()));
            watch.send(21, 1);
            // getLastRead returns the request the MRD reader parsed from the frame just sent.
            com.manridy.sdk_mrd2019.read.MrdReadRequest read = MrdManager.getInstance().getLastRead();
            assertEquals(com.manridy.sdk_mrd2019.read.MrdReadEnum.Wrist, read.getMrdReadEnum());
            assertEquals("{\"wrist\":true}", read.getJson());
        } finally {
            DeviceManager2.getInstance().disconnect();
        }
    }
}
