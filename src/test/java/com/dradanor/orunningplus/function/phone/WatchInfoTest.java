/*
 * Drives the screens that put weather, world clocks, emergency and phone contacts, business cards
 * and daily quotes on the watch, then checks both the Realm store and the bytes the watch
 * received. bindWatch binds a watch of a given type, marks it connected and installs a shadow GATT
 * link whose write callback appends each written characteristic value to the watch list;
 * packetWith and watchGot then search those packets byte by byte. Tests that use the network point
 * Firebase Remote Config URLs at a local MockWebServer and reset those URLs and other shared
 * singletons in finally blocks, so a later test never reaches a closed server. The store is wiped
 * before each test; helpers store models with UpdatePolicy.ALL and lay lists out at 1080x1920 so
 * rows can be clicked.
 */
package com.dradanor.orunningplus.function.phone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import ble.RcspConstants;
import com.caltenex.ble.conn.CRPBleConnection;
import com.dradanor.db.model.IceModel;
import com.dradanor.db.model.NewWeatherDataModel;
import com.dradanor.db.model.TodayQuoteTextModel;
import com.dradanor.db.model.WorldClockModel;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.businessCard.WechatBusinessCardActivity;
import com.dradanor.orunningplus.function.contact.ContactActivity;
import com.dradanor.orunningplus.function.contact.ContactSelectActivity;
import com.dradanor.orunningplus.function.ice.IceActivity;
import com.dradanor.orunningplus.function.ice.IceAddActivity;
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteSettingActivity;
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity;
import com.dradanor.orunningplus.function.worldClock.WorldClockAbbreviationActivity;
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity;
import com.dradanor.orunningplus.base.DeviceOperationView;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import com.dradanor.orunningplus.function.worldClock.WorldClockAddActivity;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.manager.CrpWatchManager;
import com.dradanor.orunningplus.manager.DeviceManager2;
import com.dradanor.orunningplus.utils.SpUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import data.RealmHolder;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Before;
import com.dradanor.orunningplus.BleServiceTeardown;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothGatt;

// What the app puts on the watch (jobs H7-H12): weather, world clocks, emergency and favourite
// contacts, business cards, the daily quote. The bound watch is connected; its GATT link records
// every packet the app writes, and the CRP watch's SDK stand-in records its calls.
@RunWith(RobolectricTestRunner.class)
public class WatchInfoTest {
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    @Rule
    public final com.dradanor.orunningplus.function.main.MainScreens mainScreens = new com.dradanor.orunningplus.function.main.MainScreens();

    /**
     * JUnit makes a new test instance for each test, so this list starts empty every time; it is
     * filled by the GATT write callback and, in the contacts test, from the linked watch's own
     * recording.
     */
    private final List<byte[]> watch = new ArrayList<>();

    @Before
    public void clearStore() {
        // Wipes every Realm object so the row counts asserted later, for example one IceModel or
        // nine quotes, come only from the test itself.
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.deleteAll();
            return null;
        });
    }

    /** Binds and connects a watch of the type; its link records the packets written to it. */
    private void bindWatch(String type) {
        com.dradanor.orunningplus.YcWatch.bind(type, "AA:BB:CC:DD:EE:02");
        // Reports the link as up so the managers send to the watch at once.
        DeviceManager2.getInstance().updateState("CONNECTION_SUCCESS");
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:02"));
        // Records c.getValue() when the write callback fires, so each entry is the exact byte
        // array written in one packet.
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                watch.add(c.getValue());
            }
        });
        // Random UUIDs are enough because the characteristic object is handed straight to
        // RcspConstants below, and the app writes through those two fields rather than looking the
        // characteristic up.
        BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(characteristic);
        RcspConstants.getInstance().gatt = gatt;
        RcspConstants.getInstance().commandCharacteristic = characteristic;
        // Empties the command queue so commands queued before binding are not written to this
        // watch and counted by the tests.
        BleDeviceManager.getInstance().commandQueue2.clear();
    }

    private boolean watchGot(String text) {
        return watchGot(text, StandardCharsets.UTF_8);
    }

    private boolean watchGot(String text, java.nio.charset.Charset charset) {
        return packetWith(text, charset) >= 0;
    }

    /** The position of the first packet the watch got that holds the text, -1 if none. */
    private int packetWith(String text, java.nio.charset.Charset charset) {
        // Worked: "Ada" in UTF-8 is 3 bytes, so a 20-byte packet is checked at offsets 0 through
        // 17; an empty text matches offset 0 of the first packet whenever any packet exists.
        byte[] wanted = text.getBytes(charset);
        for (int p = 0; p < watch.size(); p++) {
            byte[] packet = watch.get(p);
            for (int i = 0; i + wanted.length <= packet.length; i++) {
                if (java.util.Arrays.equals(java.util.Arrays.copyOfRange(packet, i, i + wanted.length), wanted)) return p;
            }
        }
        return -1;
    }

    private static <T> List<T> rows(Class<T> type) {
        return RealmHolder.getRealm().query(JvmClassMappingKt.getKotlinClass(type), "TRUEPREDICATE").find();
    }

    private static void store(Object model) {
        // UpdatePolicy.ALL overwrites a row with the same primary key instead of failing, so
        // storing a model with a reused id replaces it.
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(model, io.realm.kotlin.UpdatePolicy.ALL));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View row(RecyclerView list, int position) {
        // An exact 1080x1920 viewport means only rows that fit become children; getChildAt takes a
        // child index, which equals the adapter position only while the list is unscrolled, and
        // gives null past the last child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    // H7: the chosen city's weather is fetched, stored and handed to the watch.
    @Test
    public void sendButtonChoosesTheCityWhoseWeatherGoesToTheWatch() throws Exception {
        bindWatch("DEVICE_YC");
        for (int i = 0; i < 2; i++) {
            // Cities 1 and 2 get cityIds 100 and 101, so Oslo is 101, the id the weather request
            // must carry; Lisbon starts as the city being sent.
            NewWeatherDataModel city = new NewWeatherDataModel();
            city.setId(i + 1);
            city.setCityId(100 + i);
            city.setCityName(i == 0 ? "Lisbon" : "Oslo");
            city.setCurrentSendWeather(i == 0);
            store(city);
        }
        WeatherSelectActivity screen = Robolectric.buildActivity(WeatherSelectActivity.class).setup().get();
        idle();
        RecyclerView list = screen.getMBind().rvSelect;
        assertEquals(2, list.getAdapter().getItemCount());
        List<?> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // The adapter's order may differ from the order of insertion, so Oslo's position is found
        // from the adapter's data.
        int oslo = ((NewWeatherDataModel) shown.get(0)).getCityName().equals("Oslo") ? 0 : 1;
        // each row shows its city
        assertEquals("Oslo", ((android.widget.TextView) row(list, oslo).findViewById(R.id.tv_weather_city)).getText().toString());
        row(list, oslo).findViewById(R.id.send_flag_bt).performClick();
        idle();
        // After the click, exactly one city, Oslo, may carry the send flag.
        for (NewWeatherDataModel city : rows(NewWeatherDataModel.class)) {
            assertEquals(city.getCityName().equals("Oslo"), city.isCurrentSendWeather());
        }

        // The main screen's weather sync asks the weather server (the remote settings point at one
        // on this machine) for Oslo's weather, with the key the key server gives; the answer is
        // stored on Oslo's row and handed to the watch's manager.
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Requests under "/keys" get a key whose expiry is one hour ahead in epoch
                // seconds; every other path gets Oslo's current weather, with code 600 and a
                // temperature of -2.5.
                if (request.getPath().startsWith("/keys")) {
                    return new MockResponse().setBody("{\"status\":\"success\",\"data\":{\"owmKey\":\"test-key\",\"expiry\":\""
                            + (System.currentTimeMillis() / 1000 + 3600) + "\"}}");
                }
                return new MockResponse().setBody("{\"id\":101,\"name\":\"Oslo\",\"dt\":1700000000,"
                        + "\"weather\":[{\"id\":600}],\"main\":{\"temp\":-2.5,\"temp_min\":-4.0,\"temp_max\":-1.0}}");
            }
        });
        List<Object[]> sent = java.util.Collections.synchronizedList(new ArrayList<>());
        // A dynamic proxy stands in for the device operation: it records the arguments of
        // SendWeather2Device and returns false for booleans, zero for other primitives and null
        // otherwise, which covers void methods.
        DeviceOperationView watchManager = (DeviceOperationView) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{DeviceOperationView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("SendWeather2Device")) sent.add(args);
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) return false;
                    if (type.isPrimitive() && type != void.class) return type == long.class ? 0L : type == float.class ? 0f : type == double.class ? 0d : 0;
                    return null;
                });
        SpUtils.putFloat(1f, "PP_VERSION");
        // The stored key is emptied, so the key used must come from the key server; the last
        // assertion checks that the request carries appid=test-key.
        SpUtils.putString("", "open_weather_key");
        org.robolectric.android.controller.ActivityController<MainActivity> main = null;
        try {
            server.start();
            // Both servers' addresses are read from Firebase's remote settings on this phone.
            FirebaseRemoteConfig.getInstance().setValue("openweather_keys_url", server.url("/keys").toString());
            FirebaseRemoteConfig.getInstance().setValue("openweather_current_weather_url", server.url("/weather").toString());
            DeviceManager2.getInstance().setDeviceOperation(watchManager);
            main = Robolectric.buildActivity(MainActivity.class).setup();
            // Set to 0 after the main screen's setup and just before syncWeather, so no sync time
            // stored during setup remains in place.
            SpUtils.put(0L, "sync_weather_time");
            main.get().syncWeather();
            // The HTTP calls run off the main thread, so this polls up to 200 rounds of 50 ms of
            // looper time plus 50 ms of real sleep, about 10 seconds at most.
            for (int i = 0; i < 200 && sent.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            assertFalse(sent.isEmpty());
            // Argument 0 is the city name, 1 the temperature as a Double and 4 the weather code.
            assertEquals("Oslo", sent.get(0)[0]);
            assertEquals(-2.5, (Double) sent.get(0)[1], 0.01);
            assertEquals(600, sent.get(0)[4]);
            NewWeatherDataModel stored = rows(NewWeatherDataModel.class).stream()
                    .filter(c -> c.getCityName().equals("Oslo")).findFirst().get();
            assertEquals(-2.5, stored.getCurrTemp(), 0.01);
            assertEquals(600, stored.getWeatherCode());
            List<String> asked = new ArrayList<>();
            // Takes every recorded request, from both the key path and the weather path, in the
            // order they arrived; the count is read first, so no call waits for a request that
            // never comes.
            for (int i = server.getRequestCount(); i > 0; i--) asked.add(server.takeRequest().getPath());
            assertTrue(asked.stream().anyMatch(p -> p.startsWith("/weather") && p.contains("id=101") && p.contains("appid=test-key")));
        } finally {
            // Resets the device operation, the stored key and both remote URLs, and closes the
            // main screen before the server shuts down, so later tests start without any of them.
            DeviceManager2.getInstance().setDeviceOperation(null);
            SpUtils.putString("", "open_weather_key");
            FirebaseRemoteConfig.getInstance().setValue("openweather_keys_url", "");
            FirebaseRemoteConfig.getInstance().setValue("openweather_current_weather_url", "");
            if (main != null) main.pause().stop().destroy();
            server.shutdown();
        }
    }

    // H8
    @Test
    public void deletedWorldClockLeavesTheListAndTheWatchAndAnAddedCityIsStored() {
        bindWatch("DEVICE_CRP");
        CRPBleConnection crp = new CRPBleConnection();
        CrpWatchManager.getInstance().connection = crp;
        // Tokyo's place in the time-zone list is past 127: the watch keeps it in one unsigned byte
        String[][] clocks = {{"Tokyo", "TYO"}, {"Paris", "PAR"}};
        // Ids 199 and 4 become the numbers in the sendWorldClock and deleteWorldClock commands
        // checked below.
        int[] ids = {199, 4};
        for (int i = 0; i < clocks.length; i++) {
            WorldClockModel clock = new WorldClockModel();
            clock.setId(ids[i]);
            clock.setName(clocks[i][0]);
            clock.setAbbreviation(clocks[i][1]);
            clock.setOpen(true);
            clock.setCompile(true);
            store(clock);
        }
        WorldClockActivity screen = Robolectric.buildActivity(WorldClockActivity.class).setup().get();
        RecyclerView list = screen.mBind.recycleView;
        // the theme's page colour lies behind the clock, the rows and the add button
        assertTrue(screen.mBind.llBggksvg.getTop() <= screen.mBind.textClock.getTop() && screen.mBind.llBggksvg.getBottom() >= screen.mBind.btnAdd.getBottom());
        assertEquals(2, list.getAdapter().getItemCount());
        // the list goes to the CRP watch when the screen opens
        assertEquals(List.of("sendWorldClock 199", "sendWorldClock 4"), crp.sentCommands);
        assertEquals("Tokyo", crp.worldClocks.get(0).getCity());

        // Row 0 is Tokyo, so the command after the two sends must be deleteWorldClock 199, and
        // only Paris stays in the connection's clock list and in the store.
        row(list, 0).findViewById(R.id.cv_delete).performClick();
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("deleteWorldClock 199", crp.sentCommands.get(2));
        assertEquals(1, crp.worldClocks.size());
        assertEquals("Paris", crp.worldClocks.get(0).getCity());
        assertEquals(1, rows(WorldClockModel.class).size());

        // add a city: the add screen offers the time zones; Berlin is picked and confirmed
        screen.mBind.btnAdd.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WorldClockAddActivity.class.getName(), next.getComponent().getClassName());
        WorldClockAddActivity add = Robolectric.buildActivity(WorldClockAddActivity.class, next).setup().get();
        assertTrue("the add screen takes the theme's page colour", add.mBind.getRoot().getBackground() != null);
        int berlin = -1;
        // Finds Berlin's adapter position in the offered time zones; if several entries matched,
        // the last would win.
        for (int i = 0; i < add.getClockList().size(); i++) {
            if ("Europe/Berlin".equals(add.getClockList().get(i).getName())) berlin = i;
        }
        RecyclerView offered = add.mBind.rvWorldClockAdd;
        // Scrolls to Berlin and then lays the list out through row(), so a view holder exists for
        // that adapter position before it is looked up.
        offered.scrollToPosition(berlin);
        row(offered, 0);
        offered.findViewHolderForAdapterPosition(berlin).itemView.findViewById(R.id.rl_world_clock_add_img).performClick();
        add.mBind.tvConfirm.performClick();
        List<WorldClockModel> stored = rows(WorldClockModel.class);
        assertEquals(2, stored.size());
        // The new clock is stored under its zone name with the abbreviation "BER".
        assertTrue(stored.stream().anyMatch(c -> "Europe/Berlin".equals(c.getName()) && "BER".equals(c.getAbbreviation())));
        Intent back = shadowOf(add).getNextStartedActivity();
        assertEquals(WorldClockActivity.class.getName(), back.getComponent().getClassName());
        WorldClockActivity list2 = Robolectric.buildActivity(WorldClockActivity.class, back).setup().get();
        assertEquals(2, list2.mBind.recycleView.getAdapter().getItemCount());

        // a custom abbreviation: the clock's screen shows its abbreviation, and the typed one is stored upper-cased
        WorldClockModel paris = rows(WorldClockModel.class).stream().filter(c -> "Paris".equals(c.getName())).findFirst().get();
        WorldClockAbbreviationActivity.startActivity(list2, paris, 1);
        Intent edit = shadowOf(list2).getNextStartedActivity();
        WorldClockAbbreviationActivity abbreviation = Robolectric.buildActivity(WorldClockAbbreviationActivity.class, edit).setup().get();
        assertEquals("PAR", abbreviation.mBind.etAbbreviation.getText().toString());
        // Lower-case input is typed; the store must then hold "PA" for Paris, and saving returns
        // to the clock list.
        abbreviation.mBind.etAbbreviation.setText("pa");
        abbreviation.mBind.tvSave.performClick();
        assertTrue(rows(WorldClockModel.class).stream().anyMatch(c -> "Paris".equals(c.getName()) && "PA".equals(c.getAbbreviation())));
        assertEquals(WorldClockActivity.class.getName(), shadowOf(abbreviation).getNextStartedActivity().getComponent().getClassName());
    }

    // H9
    @Test
    public void addedEmergencyContactIsSentToTheWatch() {
        bindWatch("DEVICE_OPLAYER");
        IceAddActivity add = Robolectric.buildActivity(IceAddActivity.class).setup().get();
        // The name field's label must use the profile_name string.
        assertEquals(add.getString(R.string.profile_name), add.mBind.nameLabel.getText().toString());
        add.mBind.nameInput.setText("Mum");
        add.mBind.phoneInput.setText("+351900000001");
        add.mBind.confirmIcon.performClick();
        idle();
        assertTrue(add.isFinishing());
        assertEquals(1, rows(IceModel.class).size());

        // Opening the contact list is what writes the stored contacts to the watch, where their
        // UTF-8 bytes are searched for.
        Robolectric.buildActivity(IceActivity.class).setup();
        assertTrue(watchGot("Mum"));
        assertTrue(watchGot("+351900000001"));
    }

    // H9: with no contact stored, the watch is told to clear its list.
    @Test
    public void emptyEmergencyListClearsTheWatchsList() {
        bindWatch("DEVICE_OPLAYER");
        IceActivity list = Robolectric.buildActivity(IceActivity.class).setup().get();
        // With no contact stored, opening the list writes exactly one packet, compared byte for
        // byte below with the command builder's output.
        assertEquals(1, watch.size());
        // the toolbar word says what it does: it opens the new-contact form
        assertEquals("Add", list.mBind.toolbarAction.getText().toString());
        list.mBind.toolbarAction.performClick();
        assertEquals(IceAddActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertArrayEquals(BleDeviceManager.getCommandBuilder().buildCommand(4, 101), watch.get(0));
    }

    /** The phone book as the contacts provider gives it. */
    public static class PhoneBook extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri, the selection and the order and returns the same two rows; the values
         * fill the caller's projection columns in order, so the projection must name three
         * columns, phone number first and name second, for the number and name checks later to
         * hold.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"+44 20 7946 0001", "Ada", null});
            cursor.addRow(new Object[]{"+44-20-7946-0002", "Grace Hopper", null});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    // H10: the raw-packet watch, linked over its GATT, tells how many contacts it takes a packet
    // (two); the contacts picked reach it together
    @Test
    public void pickedPhoneContactsArePushedToTheWatch() throws InterruptedException {
        bindWatch("DEVICE_OPLAYER");
        // A second link object for the same address; after the flush below, its received packets
        // are copied into the watch list for searching.
        com.dradanor.orunningplus.OplayerWatch linked = new com.dradanor.orunningplus.OplayerWatch("AA:BB:CC:DD:EE:02", "watch");
        try {
            DeviceManager2.getInstance().connect("AA:BB:CC:DD:EE:02");
            // the link comes up as the app's threads get to it, as in DeviceSyncTest
            for (int i = 0; i < 100 && !DeviceManager2.getInstance().isConnectedNow(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            idle();
            assertTrue(DeviceManager2.getInstance().isConnectedNow());
            linked.send(4, 0, 97, 0, 2, 10, 2);
            idle();
            // Contact and phone-state permissions are granted before the screen reads the phone
            // book registered on the next line under ContactsContract.AUTHORITY.
            shadowOf(RuntimeEnvironment()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE);
            Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
            ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class).setup().get();
            assertTrue("Add a contact lies below the title bar", contacts.mBind.btnAdd.getTop() >= contacts.mBind.includeToolbar.getRoot().getBottom());
            contacts.mBind.btnAdd.performClick();
            Intent pick = shadowOf(contacts).getNextStartedActivityForResult().intent;
            assertEquals(ContactSelectActivity.class.getName(), pick.getComponent().getClassName());

            ContactSelectActivity select = Robolectric.buildActivity(ContactSelectActivity.class, pick).setup().get();
            // Taps the first two rows, Ada and Grace Hopper, then confirms; the result intent is
            // passed back to the contact screen as RESULT_OK.
            row(select.mBind.rvContacts, 0).performClick();
            row(select.mBind.rvContacts, 1).performClick();
            select.mBind.rightButton.performClick();
            shadowOf(contacts).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
            idle();
            assertEquals(2, contacts.getContacts().size());

            // The toolbar's right button writes the picked contacts to the watch.
            contacts.mBind.includeToolbar.tvRight.performClick();
            idle();
            // both reach the watch in one packet, in the order of their names
            watch.addAll(linked.received);
            int ada = packetWith("Ada", StandardCharsets.UTF_8);
            assertTrue(ada >= 0);
            // The name reaches the watch without its space, as "GraceHopper", in the same packet
            // as Ada.
            assertEquals(ada, packetWith("GraceHopper", StandardCharsets.UTF_8));
            // ISO-8859-1 turns each byte into one char, so the indexOf positions are byte offsets
            // in the packet.
            String packet = new String(watch.get(ada), StandardCharsets.ISO_8859_1);
            assertTrue(packet.indexOf("Ada") < packet.indexOf("GraceHopper"));
            // Numbers lose their spaces and dashes: "+44 20 7946 0001" is sent as "+442079460001".
            assertTrue(watchGot("+442079460001"));
            assertTrue(watchGot("+442079460002"));
        } finally {
            // Resets the sender's per-packet maximum to 0 and closes the link, so neither carries
            // over into later tests.
            bluetooth.BluetoothCommandSender.getInstance().setSingleMaximum(0);
            BleDeviceManager.getInstance().link.close();
        }
    }

    /**
     * Returns the application context as an Application, which shadowOf needs in order to grant
     * permissions; other code here also uses it for the cache directory and for intents.
     */
    private static android.app.Application RuntimeEnvironment() {
        return ApplicationProvider.getApplicationContext();
    }

    // H11: from the card list, a WhatsApp card's QR picked in the gallery goes to the watch.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void businessCardQrFromTheGalleryGoesToTheWatch() throws Exception {
        bindWatch("DEVICE_OPLAYER");
        String card = "https://wa.me/351900000001";
        // A 300x300 module matrix is copied pixel by pixel, black for set modules and white
        // otherwise, then saved as a lossless PNG in the cache directory.
        BitMatrix matrix = new QRCodeWriter().encode(card, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap qr = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) qr.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        }
        File image = new File(RuntimeEnvironment().getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // the card list shows the kinds the watch takes (WhatsApp and other here); WhatsApp is tapped
        SpUtils.putInt((1 << 3) | (1 << 8), "supported_business_card_types_return");
        com.dradanor.orunningplus.function.businessCard.BusinessCardActivity cards = Robolectric.buildActivity(
                com.dradanor.orunningplus.function.businessCard.BusinessCardActivity.class).setup().get();
        assertEquals(View.GONE, cards.getMBind().layoutWechat.getVisibility());
        assertEquals(View.VISIBLE, cards.getMBind().layoutOther.getVisibility());
        cards.getMBind().layoutWhatsapp.performClick();
        Intent intent = shadowOf(cards).getNextStartedActivity();
        assertEquals(3, intent.getIntExtra("BusinessCardType", -1));
        WechatBusinessCardActivity screen = Robolectric.buildActivity(WechatBusinessCardActivity.class, intent).setup().get();
        screen.mBind.layoutCard.performClick();
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Returns the saved PNG's file Uri as the gallery's pick; after idling, confirm must be
        // enabled.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();
        assertTrue(screen.mBind.tvConfirm.isEnabled());

        screen.mBind.tvConfirm.performClick();
        idle();
        // The encoded link text itself must appear in a packet.
        assertTrue(watchGot(card));
    }

    // H11: the card's type is one bit of four bytes, low byte first, then the content's length.
    @Test
    public void businessCardTypeIsOneBitLowByteFirst() {
        bindWatch("DEVICE_OPLAYER");
        // Each case holds a type, then the first two bytes expected: type 3 gives 1 << 3 = 8, so
        // 08 00 00 00; type 8 gives 1 << 8 = 256, so 00 01 00 00.
        int[][] cases = {{3, 8, 0}, {8, 0, 1}};   // WhatsApp: bit 3; other: bit 8
        for (int[] c : cases) {
            watch.clear();
            Intent intent = new Intent(RuntimeEnvironment(), WechatBusinessCardActivity.class).putExtra("BusinessCardType", c[0]);
            WechatBusinessCardActivity screen = Robolectric.buildActivity(WechatBusinessCardActivity.class, intent).setup().get();
            screen.setPendingCardData("abc");   // as a decoded QR leaves it, with confirm enabled
            screen.mBind.tvConfirm.setEnabled(true);
            screen.mBind.tvConfirm.performClick();
            // The four type bytes are followed by the length 3 and the bytes of "abc".
            byte[] payload = {(byte) c[1], (byte) c[2], 0, 0, 3, 'a', 'b', 'c'};
            // The same charset encodes and decodes, and ISO-8859-1 maps each byte to one char, so
            // raw bytes such as 0 and 8 are searched for exactly.
            assertTrue("type " + c[0], watchGot(new String(payload, StandardCharsets.ISO_8859_1), StandardCharsets.ISO_8859_1));
        }
    }

    // H7, H12: the settings page's weather and word-of-the-day rows open screens that the manifest
    // declares (a phone refuses to start an undeclared activity).
    @Test
    public void settingsWeatherAndQuoteRowsOpenDeclaredScreens() {
        // Stored before the main screen opens, as is the remote "word_day" value, which is reset
        // in finally even if opening fails.
        SpUtils.put(false, "IS_FIRST");
        SpUtils.put(1f, "PP_VERSION");
        FirebaseRemoteConfig.getInstance().setValue("word_day", "1");   // the word-of-the-day row shows
        MainActivity main;
        try {
            main = mainScreens.open();
            idle();
        } finally {
            FirebaseRemoteConfig.getInstance().setValue("word_day", "");
        }
        View settings = main.getSettingsFragment().getView();
        // Tapping this row must start the weather screen; the word-of-the-day tap then starts the
        // quote screen.
        settings.findViewById(R.id.setting_row6).performClick();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_word_day).getVisibility());
        settings.findViewById(R.id.layout_word_day).performClick();
        // the last started comes first
        for (Class<?> screen : new Class<?>[]{com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity.class, WeatherSelectActivity.class}) {
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screen.getName(), next.getComponent().getClassName());
            // resolveActivity gives null for an activity missing from the manifest, so this checks
            // that each started screen is declared.
            assertTrue(screen.getSimpleName(), main.getPackageManager().resolveActivity(next, 0) != null);
        }
    }

    // H12: the quote settings fetch quotes in the language's code from the quote server (one on
    // this machine) and store them; saving with "send to watch" on queues the notification and
    // sends the watch today's quote and the next seven.
    @Test
    public void savedQuoteSettingsScheduleTheNotificationAndSendTheWeekToTheWatch() throws Exception {
        bindWatch("DEVICE_OPLAYER");
        SpUtils.put(true, "today_quote_home_open");
        SpUtils.put(true, "today_quote_smart_watch_is_open");
        SpUtils.put(true, "DEVICE_WORD_DAY");
        // 8 * 60 + 30 = 510 minutes after midnight, that is 08:30.
        SpUtils.put(8 * 60 + 30, "today_quote_notfication_time");
        StringBuilder quotes = new StringBuilder();
        // Builds nine quotes, "Quote number 1" through "Quote number 9", each with its own author.
        for (int i = 1; i <= 9; i++) {
            quotes.append(i > 1 ? "," : "").append("{\"author\":\"Author ").append(i).append("\",\"quote\":\"Quote number ").append(i).append("\"}");
        }
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"quotelang\":\"en\",\"quotes_unused_minimum\":7,"
                + "\"quotes_stored_maximum\":50,\"quotes\":[" + quotes + "]}"));
        server.start();
        // Clears the repository's last fetch time and its in-flight flag, so opening the screen
        // starts a fetch.
        app.bridge.TodayQuoteRepository.INSTANCE.setLastFetchTime(0L);
        app.bridge.TodayQuoteRepository.INSTANCE.setFetchInFlight(false);
        TodayQuoteSettingActivity screen;
        try {
            FirebaseRemoteConfig.getInstance().setValue("dq_get_quotes_url", server.url("/quotes").toString());
            screen = Robolectric.buildActivity(TodayQuoteSettingActivity.class).setup().get();
            // Waits up to 10 seconds for the request; the path and the body are joined because
            // "quotelang=en" is checked in either place.
            RecordedRequest asked = server.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS);
            String sent = asked.getPath() + " " + asked.getBody().readUtf8();
            assertTrue(sent, sent.contains("quotelang=en"));
            // Storing happens off the main thread, so this polls until all nine quotes are stored
            // or about 10 seconds have passed.
            for (int i = 0; i < 100 && rows(TodayQuoteTextModel.class).size() < 9; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            assertEquals(9, rows(TodayQuoteTextModel.class).size());
        } finally {
            FirebaseRemoteConfig.getInstance().setValue("dq_get_quotes_url", "");
            server.shutdown();
        }
        screen.mBind.includeToolbar.tvRight.performClick();
        idle();

        // Saving must schedule exactly one piece of work under the screen's shared prefix tag,
        // still unfinished when checked.
        List<WorkInfo> work = WorkManager.getInstance(screen).getWorkInfosByTag(screen.getSharedPrefix()).get();
        assertEquals(1, work.size());
        assertFalse(work.get(0).getState().isFinished());
        // Today's quote (now used) and the next seven unused ones.
        assertTrue(watchGot("Quote number 1"));
        assertTrue(watchGot("Quote number 8"));
        assertFalse(watchGot("Quote number 9"));
    }

    // H12: an answer that says its quotes come with authors (no_author false) clears the stored
    // "no author" setting, so the author row shows again.
    @Test
    public void quoteAnswerWithAuthorsClearsTheNoAuthorSetting() throws Exception {
        bindWatch("DEVICE_OPLAYER");
        SpUtils.put(true, "today_quote_home_open");
        // Starts with the setting stored as true, so it can only end up false if the answer clears
        // it.
        SpUtils.put(true, "today_quote_no_author");
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"quotelang\":\"en\",\"no_author\":false,\"quotes_unused_minimum\":7,"
                + "\"quotes_stored_maximum\":50,\"quotes\":[{\"author\":\"Author 1\",\"quote\":\"Quote number 1\"}]}"));
        server.start();
        app.bridge.TodayQuoteRepository.INSTANCE.setLastFetchTime(0L);
        app.bridge.TodayQuoteRepository.INSTANCE.setFetchInFlight(false);
        try {
            FirebaseRemoteConfig.getInstance().setValue("dq_get_quotes_url", server.url("/quotes").toString());
            Robolectric.buildActivity(TodayQuoteSettingActivity.class).setup();
            server.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS);
            for (int i = 0; i < 100 && rows(TodayQuoteTextModel.class).isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            assertEquals(1, rows(TodayQuoteTextModel.class).size());
        } finally {
            FirebaseRemoteConfig.getInstance().setValue("dq_get_quotes_url", "");
            server.shutdown();
        }
        // The default of true means a missing key would also fail, so the value must have been
        // written as false.
        assertFalse(SpUtils.getBoolean("today_quote_no_author", true));
    }

    // H12: the wallpaper chosen last on the background screen (its index is the list's size, as
    // entry 0 there is the built-in one) shows behind the quote.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void lastWallpaperChosenShowsBehindTheQuote() throws Exception {
        File wallpaper = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "wallpaper.png");
        try (FileOutputStream out = new FileOutputStream(wallpaper)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Two cached entries, a placeholder name and the real image file, with the stored
        // background index set to 2.
        app.bridge.TodayQuoteRepository.INSTANCE.setCachedQuotes(java.util.Arrays.asList("none.png", wallpaper.getPath()));
        SpUtils.putInt(2, "today_quote_background");
        try {
            android.widget.ImageView background = Robolectric.buildActivity(com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity.class)
                    .setup().get().mBind.ivTodayQuoteChangeBg2;
            // The image is loaded asynchronously, so this polls up to 100 rounds of 50 ms until
            // the view has a drawable.
            for (int i = 0; i < 100 && background.getDrawable() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            assertTrue(background.getDrawable() != null);
        } finally {
            // Clears the cached list so the wallpaper entries do not carry over into later tests.
            app.bridge.TodayQuoteRepository.INSTANCE.setCachedQuotes(null);
        }
    }
}
