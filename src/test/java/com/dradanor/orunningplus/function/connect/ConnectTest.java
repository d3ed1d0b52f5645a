package com.dradanor.orunningplus.function.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.provider.Settings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.dradanor.db.model.DeviceInfoManageModel;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.YcWatch;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.DeviceInfomationActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.manager.AppState;
import com.dradanor.orunningplus.manager.DeviceManager2;
import com.dradanor.orunningplus.view.CommonDialog;
import data.RealmHolder;
import java.time.Duration;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import com.dradanor.orunningplus.BleServiceTeardown;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Device scan, bind and the device screens (jobs C1, C2, C3, C7, C8), from the app's own start.
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    @Rule
    public final com.dradanor.orunningplus.function.main.MainScreens mainScreens = new com.dradanor.orunningplus.function.main.MainScreens();

    private static final String MAC = "C0:11:22:33:44:55";

    @Before
    public void clearStore() {
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.deleteAll();
            return null;
        });
        EventBus.getDefault().removeAllStickyEvents();
        // the scan's results reach the screen from a background thread through the bus
        com.dradanor.orunningplus.MainThreadEvents.free();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // an earlier test's link (the app's link objects outlive a test)
        app.multi.BluetoothConnectionManager.close();
        DeviceManager2.getInstance().updateState("CONNECTION_FAILED");
        DeviceManager2.getInstance().clearData();
    }

    private static void storeKnownWatch(String mac, String name, String type) {
        DeviceInfoManageModel row = new DeviceInfoManageModel();
        row.setBleAddress(mac);
        row.setDeviceName(name);
        row.setDeviceType(type);
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(row, io.realm.kotlin.UpdatePolicy.ALL));
    }

    private static void storeBoundWatch(String mac, String name, String firmware) {
        DeviceInfoModel row = new DeviceInfoModel();
        row.setBleAddress(mac);
        row.setMacAddress(mac);
        row.setDeviceName(name);
        row.setFirmwareVersion(firmware);
        row.setDeviceType("DEVICE_YC");
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(row, io.realm.kotlin.UpdatePolicy.ALL));
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private org.robolectric.android.controller.ActivityController<LimitConnectActivity> connectScreen;
    /** The remote config's allow-list of watch names ("^" starts a pattern). */
    private String deviceFilter = "[\"^W\\\\d\"]";

    /** The connect screen, as the settings' connect row opens it, with the watch advertising. */
    private LimitConnectActivity connectScreen(YcWatch watch) {
        return connectScreen((Runnable) watch::advertise);
    }

    private LimitConnectActivity connectScreen(Runnable advertise) {
        OSportApplication app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        // the remote config's allow-list of watch names ("^" starts a pattern)
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("device_filter", deviceFilter);
        advertise.run();
        connectScreen = Robolectric.buildActivity(LimitConnectActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return connectScreen.get();
    }

    /** "Search", then a tap on the watch listed. */
    private static void searchAndTapTheWatch(LimitConnectActivity screen) throws InterruptedException {
        screen.getMBind().llSearch.performClick();
        idleUntil(() -> !screen.getDeviceList().isEmpty());
        assertEquals("W1", screen.getDeviceList().get(0).getDeviceName());
        laidOut(screen.getMBind().rvDevices).getChildAt(0).performClick();
    }

    @After
    public void closeConnectScreen() {
        // Destroyed as Android does after finish(): that cancels its 30 s connect timeout, a
        // real-time Timer that would otherwise drop a later test's link.
        if (connectScreen != null) connectScreen.pause().stop().destroy();
    }

    @Test
    public void searchListsANewWatchAndTappingItBindsAndLinksIt() throws Exception {
        // C1: a watch never bound is known by the service it advertises and listed; a tap stores its
        // records and, once its GATT link is up, it is the bound watch
        // the user starts on the main screen, with no watch yet, and opens the connect screen
        mainScreens.open();
        shadowOf(Looper.getMainLooper()).idle();
        YcWatch watch = new YcWatch(MAC, "W1");
        LimitConnectActivity screen = connectScreen(watch);
        searchAndTapTheWatch(screen);
        assertEquals("CONNECTIONNTING", DeviceManager2.getInstance().getConnectState());
        assertEquals(1, RealmHolder.getRealm().query(kotlin.jvm.JvmClassMappingKt.getKotlinClass(DeviceInfoManageModel.class),
                "bleAddress == $0", new Object[] {MAC}).find().size());

        idleUntil(() -> DeviceManager2.getInstance().isConnectedNow());
        assertEquals(MAC, watch.gatt.getDevice().getAddress());
        assertTrue("the handshake set the watch's clock: " + watch.received, watch.received.contains(256));
        DeviceInfoModel bound = AppState.INSTANCE.current();
        assertEquals(MAC, bound.getBleAddress());
        assertEquals("DEVICE_YC", bound.getDeviceType());
        assertTrue(bound.isBind());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("no blank row beside the watch's", 1, RealmHolder.getRealm().query(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(DeviceInfoManageModel.class), "TRUEPREDICATE").find().size());
        // C3: my devices lists it under the name it advertised
        android.widget.TextView name = myDevices().getMBind().rvMySmartDevices.getChildAt(0).findViewById(R.id.tv_smart_device_name);
        assertEquals("W1", name.getText().toString());
    }

    @Test
    public void withNoNameFilterConfiguredTheSearchListsTheWatch() throws Exception {
        // C1: the remote config holds no allow-list (empty), so every watch found is listed
        deviceFilter = "";
        LimitConnectActivity screen = connectScreen(new YcWatch(MAC, "W1"));
        screen.getMBind().llSearch.performClick();
        idleUntil(() -> !screen.getDeviceList().isEmpty());
        assertEquals("W1", screen.getDeviceList().get(0).getDeviceName());
        android.widget.TextView row = laidOut(screen.getMBind().rvDevices).getChildAt(0).findViewById(R.id.tv_device_name);
        assertEquals("W1", row.getText().toString());
    }

    @Test
    public void scannedWatchOfAnotherFamilyIsBoundThroughItsSdk() throws Exception {
        // C1 for the other families: a watch found by the scan whose managed record says CRP is
        // bound and connected through the CRP SDK, whose listeners the app registers
        RealmHolder.getRealm().writeBlocking(realm -> {
            DeviceInfoManageModel known = new DeviceInfoManageModel();
            known.setBleAddress(MAC);
            known.setDeviceType("DEVICE_CRP");
            return realm.copyToRealm(known, io.realm.kotlin.UpdatePolicy.ALL);
        });
        LimitConnectActivity screen = connectScreen(new YcWatch(MAC, "W1"));
        searchAndTapTheWatch(screen);
        assertEquals("CONNECTION_SUCCESS", DeviceManager2.getInstance().getConnectState());
        assertEquals("DEVICE_CRP", AppState.INSTANCE.current().getDeviceType());
        com.caltenex.ble.conn.CRPBleConnection crp = com.dradanor.orunningplus.manager.CrpWatchManager.getInstance().connection;
        assertTrue("the day's data was asked: " + crp.sentCommands, crp.sentCommands.contains("syncStep"));
    }

    @Test
    public void searchListsANewRawPacketWatchByItsServiceAndTappingItLinksItsGatt() throws Exception {
        // C1 for the raw-packet (OPLAYER) watch: a watch never bound is known by the GATT service
        // it advertises; a tap binds it through its manager, which links its GATT, turns its
        // notifications on and sends the pairing command (the phone's and the watch's addresses)
        com.dradanor.orunningplus.OplayerWatch watch = new com.dradanor.orunningplus.OplayerWatch(MAC, "W1");
        LimitConnectActivity screen = connectScreen((Runnable) watch::advertise);
        try {
            searchAndTapTheWatch(screen);
            idleUntil(() -> DeviceManager2.getInstance().isConnectedNow());
            DeviceInfoModel bound = AppState.INSTANCE.current();
            assertEquals("DEVICE_OPLAYER", bound.getDeviceType());
            assertTrue(bound.isBind());
            assertTrue(java.util.Arrays.equals(android.bluetooth.BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE,
                    watch.gatt.getService(app.ble2.GattUuids.serviceUuid).getCharacteristic(app.ble2.GattUuids.characteristicUuid)
                            .getDescriptor(app.ble2.DeviceConfig.descriptorUuid).getValue()));
            byte[] pairing = {0, 0, 0, 0, 0, 0, (byte) 0xC0, 0x11, 0x22, 0x33, 0x44, 0x55, 0};
            assertTrue(watch.got(bluetooth.BluetoothCommandSender.getInstance().buildCommand(0x83, 1, pairing)));
        } finally {
            com.dradanor.orunningplus.manager.BleDeviceManager.getInstance().link.close();
        }
    }

    @Test
    public void firstSyncScreenWaitsForTheWatchsDataThenOpensTheMainScreen() throws Exception {
        // C2: once linked, the connect screen opens the sync screen; the watch is asked for its
        // histories, and its answer to the sync's last command opens the main screen; the sync's
        // start is kept as the watch's last sync
        YcWatch watch = new YcWatch(MAC, "W1");
        LimitConnectActivity screen = connectScreen(watch);
        searchAndTapTheWatch(screen);
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(SyncLoadingActivity.class.getName(), next[0].getComponent().getClassName());
        SyncLoadingActivity sync = Robolectric.buildActivity(SyncLoadingActivity.class, next[0]).setup().get();
        assertNull("the sync is still running", shadowOf(sync).getNextStartedActivity());

        idleUntil(() -> watch.received.contains(798));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(watch.received.toString(), watch.received.containsAll(java.util.List.of(1286, 1288, 1289, 1282, 1284)));
        Intent main = shadowOf(sync).getNextStartedActivity();
        assertNotNull("the sync's end opens the main screen", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(System.currentTimeMillis() / 1000 - AppState.INSTANCE.current().getSyncTime() < 60);
    }

    /** The my-devices screen, as the settings' device row opens it, with its rows laid out. */
    private static MySmartDevicesActivity myDevices() {
        MySmartDevicesActivity screen = Robolectric.buildActivity(MySmartDevicesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        laidOut(screen.getMBind().rvMySmartDevices);
        return screen;
    }

    private static void ok(androidx.fragment.app.FragmentActivity screen, String tag) {
        ((CommonDialog) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(R.id.positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myDevicesListsBoundWatchesCurrentFirstAndDeletesOne() {
        // C3: the bound watches, the current one first; a row's delete button, confirmed, removes it
        storeKnownWatch("C0:00:00:00:00:01", "Other", "DEVICE_YC");
        storeKnownWatch(MAC, "W1", "DEVICE_YC");
        storeBoundWatch(MAC, "W1", "1.0");
        MySmartDevicesActivity screen = myDevices();
        assertEquals(2, screen.getDeviceAdapter().getData().size());
        assertEquals(MAC, screen.getDeviceAdapter().getData().get(0).getBleAddress());

        screen.getMBind().rvMySmartDevices.getChildAt(1).findViewById(R.id.iv_smart_device_conn_delect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ok(screen, "mMySmartDeviceAdapter");
        assertEquals(1, RealmHolder.getRealm().query(kotlin.jvm.JvmClassMappingKt.getKotlinClass(DeviceInfoManageModel.class), "TRUEPREDICATE").find().size());
    }

    @Test
    public void myDevicesSwitchesToTheTappedWatch() throws Exception {
        // C3: tapping another bound watch asks to switch to it, by its own name; OK links that watch,
        // which becomes the bound one
        DeviceInfoManageModel other = new DeviceInfoManageModel();
        other.setBleAddress("C0:00:00:00:00:01");
        other.setDeviceName("Garden");
        other.setDeviceType("DEVICE_YC");
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(other, io.realm.kotlin.UpdatePolicy.ALL));
        storeKnownWatch(MAC, "W1", "DEVICE_YC");
        storeBoundWatch(MAC, "W1", "1.0");
        YcWatch garden = new YcWatch("C0:00:00:00:00:01", "Garden");
        MySmartDevicesActivity screen = myDevices();

        screen.getMBind().rvMySmartDevices.getChildAt(1).findViewById(R.id.cv_mart_device_conn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialog dialog = (CommonDialog) screen.getSupportFragmentManager().findFragmentByTag("mCustomProgressDialog");
        assertTrue(dialog.getMessage(), dialog.getMessage().contains("Garden"));
        ok(screen, "mCustomProgressDialog");
        idleUntil(() -> DeviceManager2.getInstance().isConnectedNow());
        assertNotNull("the other watch is asked for a GATT link", garden.gatt);
        DeviceInfoModel bound = AppState.INSTANCE.current();
        assertEquals("C0:00:00:00:00:01", bound.getBleAddress());
        assertTrue(bound.isBind());
    }

    private static DeviceInfoManageModel row(String mac, int dialType) {
        DeviceInfoManageModel row = new DeviceInfoManageModel();
        row.setBleAddress(mac);
        row.setDialType(dialType);
        return row;
    }

    @Test
    public void myDevicesOrderDropsBlankAndRepeatedAddressesAndPutsTheCurrentFirst() {
        // C3 rule: blank and repeated addresses go, higher dial types first, the current watch on top;
        // with no stored rows the current watch alone is listed
        DeviceInfoModel current = new DeviceInfoModel();
        current.setBleAddress("C0:00:00:00:00:02");
        current.setDeviceName("Now");
        java.util.List<DeviceInfoManageModel> list = new java.util.ArrayList<>(java.util.List.of(
                row("", 9), row("C0:00:00:00:00:01", 1), row("C0:00:00:00:00:02", 0),
                row("C0:00:00:00:00:03", 5), row("C0:00:00:00:00:01", 7)));
        java.util.List<String> order = new java.util.ArrayList<>();
        for (DeviceInfoManageModel m : MySmartDevicesActivity.filterAndSortDevices(list, current)) order.add(m.getBleAddress());
        assertEquals(java.util.List.of("C0:00:00:00:00:02", "C0:00:00:00:00:03", "C0:00:00:00:00:01"), order);

        java.util.List<DeviceInfoManageModel> alone = MySmartDevicesActivity.filterAndSortDevices(new java.util.ArrayList<>(), current);
        assertEquals(1, alone.size());
        assertEquals("Now", alone.get(0).getDeviceName());
    }

    @Test
    public void deviceInformationOpensFromWatchSettingsWithNameFirmwareAddressAndSecurityVersion() {
        // C8: the watch settings' device-information row opens the screen of the bound watch
        storeBoundWatch(MAC, "W1", "2.4.1");
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("security_version", "S-7");
        WatchSettingsActivity settings = Robolectric.buildActivity(WatchSettingsActivity.class).setup().get();
        settings.findViewById(R.id.rl_ic_settings_info).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(DeviceInfomationActivity.class.getName(), next.getComponent().getClassName());
        DeviceInfomationActivity screen = Robolectric.buildActivity(DeviceInfomationActivity.class, next).setup().get();
        assertEquals("W1", screen.getMBind().tvDeviceName.getText().toString());
        assertEquals("2.4.1", screen.getMBind().tvFirmwareVersion.getText().toString());
        assertEquals(MAC, screen.getMBind().tvMacAddress.getText().toString());
        assertEquals("S-7", screen.getMBind().tvSecurityVersion.getText().toString());
    }

    @Test
    public void linkedWatchsBatteryShowsOnTheSettingsTabAndItsFirmwareInDeviceInformation() throws Exception {
        // C7: the bound YC watch, linked at the app's start, answers the info query with its battery
        // and firmware version; the settings tab shows the battery, device information the version
        YcWatch.bind("DEVICE_YC", MAC);
        YcWatch watch = new YcWatch(MAC, "W1");
        watch.battery = 67;
        watch.firmware = "1.7";
        MainActivity main = mainScreens.open();
        idleUntil(() -> watch.received.contains(798) && AppState.INSTANCE.current().getBattery() == 67);
        main.getMBind().bnvMain.findViewById(R.id.tab_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View page = main.getSettingsFragment().getView();
        assertEquals("67 %", ((android.widget.TextView) page.findViewById(R.id.tv_battery)).getText().toString());
        // with the watch's name and this link's sync as the last one
        assertEquals("W1", ((android.widget.TextView) page.findViewById(R.id.tv_device_name)).getText().toString());
        assertTrue(((android.widget.TextView) page.findViewById(R.id.tv_last_synced)).getText().toString()
                .contains(new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date())));

        page.findViewById(R.id.setting_row3).performClick();
        WatchSettingsActivity settings = Robolectric.buildActivity(WatchSettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.rl_ic_settings_info).performClick();
        DeviceInfomationActivity info = Robolectric.buildActivity(DeviceInfomationActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("1.7", info.getMBind().tvFirmwareVersion.getText().toString());
    }

    @Test
    public void switchFromTheCustomHeaderNamesBothWatchesAndLinksTheChosenOne() throws Exception {
        // C3: with the bound watch linked, the custom settings header opens my devices; tapping the
        // other watch asks to leave the one by its name for the other; OK links the other, now bound
        com.dradanor.orunningplus.utils.SpUtils.put(true, "customization_ic");
        storeKnownWatch(MAC, "W1", "DEVICE_YC");
        storeKnownWatch("C0:00:00:00:00:01", "Garden", "DEVICE_YC");
        YcWatch.bind("DEVICE_YC", MAC);
        YcWatch w1 = new YcWatch(MAC, "W1");
        YcWatch garden = new YcWatch("C0:00:00:00:00:01", "Garden");
        try {
            MainActivity main = mainScreens.open();
            idleUntil(() -> w1.received.contains(798));
            main.getMBind().bnvMain.findViewById(R.id.tab_settings).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            main.getSettingsFragment().getView().findViewById(R.id.layout_connected_device).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(MySmartDevicesActivity.class.getName(), next.getComponent().getClassName());
            MySmartDevicesActivity screen = Robolectric.buildActivity(MySmartDevicesActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = laidOut(screen.getMBind().rvMySmartDevices);
            android.widget.TextView second = list.getChildAt(1).findViewById(R.id.tv_smart_device_name);
            assertEquals("Garden", second.getText().toString());

            list.getChildAt(1).findViewById(R.id.cv_mart_device_conn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            CommonDialog dialog = (CommonDialog) screen.getSupportFragmentManager().findFragmentByTag("mCustomProgressDialog");
            assertEquals("Disconnect W1 and connect Garden?", dialog.getMessage());
            ok(screen, "mCustomProgressDialog");
            // the old watch's disconnect times out (2 s) before the chosen one's link is asked (3 s)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
            assertEquals("CONNECTIONNTING", DeviceManager2.getInstance().getConnectState());
            assertTrue("the chosen watch stays bound", AppState.INSTANCE.current().isBind());
            idleUntil(() -> garden.gatt != null && DeviceManager2.getInstance().isConnectedNow());
            assertNotNull("the chosen watch is asked for a GATT link", garden.gatt);
            assertEquals("CONNECTION_SUCCESS", DeviceManager2.getInstance().getConnectState());
            DeviceInfoModel bound = AppState.INSTANCE.current();
            assertEquals("C0:00:00:00:00:01", bound.getBleAddress());
            assertTrue(bound.isBind());
        } finally {
            com.dradanor.orunningplus.utils.SpUtils.put(false, "customization_ic");
        }
    }
}
