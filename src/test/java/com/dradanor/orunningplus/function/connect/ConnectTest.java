package com.dradanor.orunningplus.function.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import androidx.test.core.app.ApplicationProvider;
import com.dradanor.db.model.DeviceInfoManageModel;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.DeviceInfomationActivity;
import com.dradanor.orunningplus.manager.DeviceManager2;
import com.dradanor.orunningplus.view.CommonDialog;
import com.polidea.rxandroidble3.RxBleClient;
import com.polidea.rxandroidble3.RxBleDevice;
import com.polidea.rxandroidble3.scan.IsConnectable;
import com.polidea.rxandroidble3.scan.ScanResult;
import ble.RcspConstants;
import data.RealmHolder;
import event.EventMessage;
import java.time.Duration;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import com.dradanor.orunningplus.BleServiceTeardown;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Device scan, bind and the device screens (jobs C1, C2, C3, C8), from the app's own start.
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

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
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    // C1: the connect screen's QR button opens the scanner, an activity the manifest declares
    @Test
    public void qrButtonOpensADeclaredScanner() {
        org.robolectric.android.controller.ActivityController<LimitConnectActivity> controller =
                Robolectric.buildActivity(LimitConnectActivity.class).setup();
        LimitConnectActivity screen = controller.get();
        new FirmwareDialogListener(screen, 1).onClick(null);
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertNotNull(scan.getComponent().getClassName(), screen.getPackageManager().resolveActivity(scan, 0));
        controller.pause().stop().destroy();
    }

    @Test
    public void searchListsTheWatchAndTappingItConnectsThenOpensTheSync() throws Exception {
        // C1: "search" lists a known watch in range; a tap connects it over GATT; success opens the sync
        OSportApplication app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        storeKnownWatch(MAC, "W1", "DEVICE_YC");
        // the remote config's allow-list of watch names ("^" starts a pattern)
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("device_filter", "[\"^W\\\\d\"]");
        RxBleClient client = OSportApplication.getRxBleClient();
        client.inRange.clear();
        client.inRange.add(new ScanResult(new RxBleDevice(adapter.getRemoteDevice(MAC), MAC, "W1"), -50, 0L, null, null, IsConnectable.CONNECTABLE));
        shadowOf(Looper.getMainLooper()).idle();

        org.robolectric.android.controller.ActivityController<LimitConnectActivity> controller =
                Robolectric.buildActivity(LimitConnectActivity.class).setup();
        LimitConnectActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(!screen.isScanning());
        screen.getMBind().llSearch.performClick();
        idleUntil(() -> !screen.getDeviceList().isEmpty());
        assertEquals(1, screen.getDeviceList().size());
        assertEquals("W1", screen.getDeviceList().get(0).getDeviceName());

        screen.getMBind().rvDevices.measure(1080, 1920);
        screen.getMBind().rvDevices.layout(0, 0, 1080, 1920);
        screen.getMBind().rvDevices.getChildAt(0).performClick();
        assertEquals("CONNECTIONNTING", DeviceManager2.getInstance().getConnectState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        BluetoothGatt gatt = RcspConstants.getInstance().gatt;
        assertNotNull("the watch is asked for a GATT link", gatt);
        assertEquals(MAC, gatt.getDevice().getAddress());

        shadowOf(gatt).getGattCallback().onServicesDiscovered(gatt, BluetoothGatt.GATT_SUCCESS);
        idleUntil(() -> DeviceManager2.getInstance().isConnectedNow());
        assertTrue(DeviceManager2.getInstance().isConnectedNow());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(screen).getNextStartedActivity();
        while (next != null && !SyncLoadingActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull("a connected watch opens the sync screen", next);
        // The finished screen is destroyed, as Android does after finish(): that cancels its 30 s
        // connect timeout, a real-time Timer that would otherwise drop the connection of
        // whichever later test is running 30 s on.
        controller.pause().stop().destroy();
    }

    @Test
    public void connectedWatchKeepsTheSyncStartAsItsLastSync() {
        // C2 rule: a connect on the connect screen starts the first sync; the bound watch's record
        // keeps when, which the settings pages show as its last sync
        storeBoundWatch(MAC, "W1", "1.0");
        org.robolectric.android.controller.ActivityController<ConnectActivity> controller =
                Robolectric.buildActivity(ConnectActivity.class).setup();
        EventBus.getDefault().post(new EventMessage("CONNECTION_SUCCESS", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SyncLoadingActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(System.currentTimeMillis() / 1000 - com.dradanor.orunningplus.manager.AppState.INSTANCE.current().getLastSyncTime() < 60);
        controller.pause().stop().destroy();
    }

    @Test
    public void scanStopsWhenTheScreensTimeIsUp() {
        // C1 rule: the scan keeps only a recognised watch once, and the screen's timer ends it
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        storeKnownWatch(MAC, "W1", "DEVICE_YC");
        RxBleClient client = OSportApplication.getRxBleClient();
        client.inRange.clear();
        ScanResult found = new ScanResult(new RxBleDevice(adapter.getRemoteDevice(MAC), MAC, "W1"), -50, 0L, null, null, IsConnectable.CONNECTABLE);
        ScanResult stranger = new ScanResult(new RxBleDevice(adapter.getRemoteDevice("C0:99:99:99:99:99"), "C0:99:99:99:99:99", "X"), -70, 0L, null, null, IsConnectable.CONNECTABLE);
        client.inRange.add(found);
        client.inRange.add(found);
        client.inRange.add(stranger);
        DeviceManager2 manager = DeviceManager2.getInstance();
        manager.scanAllDevice();
        assertEquals(2, manager.getScanResults().size());
        assertEquals("DEVICE_YC", manager.parseScanResult(found).getDeviceType());
        assertEquals("DEVICE_UNKNOWN", manager.parseScanResult(stranger).getDeviceType());
        new com.huawei.hms.locationSdk.y1_2(2).run();
        assertNull(manager.getScanTimerDisposable());
    }

    @Test
    public void syncScreenOpensTheMainScreenWhenTheSyncEnds() {
        // C2: the first sync's progress screen hands on to the main screen at update_notifi
        SyncLoadingActivity screen = Robolectric.buildActivity(SyncLoadingActivity.class).setup().get();
        assertNull(shadowOf(screen).getNextStartedActivity());
        EventBus.getDefault().post(new EventMessage("update_notifi", null));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void myDevicesListsBoundWatchesCurrentFirstAndDeletesOne() {
        // C3: the bound watches, the current one first; deleting another removes its row
        storeKnownWatch("C0:00:00:00:00:01", "Other", "DEVICE_YC");
        storeKnownWatch(MAC, "W1", "DEVICE_YC");
        storeBoundWatch(MAC, "W1", "1.0");
        MySmartDevicesActivity screen = Robolectric.buildActivity(MySmartDevicesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, screen.getDeviceAdapter().getData().size());
        assertEquals(MAC, screen.getDeviceAdapter().getData().get(0).getBleAddress());

        screen.getDeviceAdapter().getOnConnectListener().invoke(screen.getDeviceAdapter().getData().get(1));
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialog dialog = (CommonDialog) screen.getSupportFragmentManager().findFragmentByTag("mMySmartDeviceAdapter");
        dialog.getOnClickBottomListener().onOkClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, RealmHolder.getRealm().query(kotlin.jvm.JvmClassMappingKt.getKotlinClass(DeviceInfoManageModel.class), "TRUEPREDICATE").find().size());
    }

    @Test
    public void myDevicesSwitchPromptNamesTheTappedWatch() {
        // C3: tapping another bound watch asks to switch to it, by its own name
        DeviceInfoManageModel other = new DeviceInfoManageModel();
        other.setBleAddress("C0:00:00:00:00:01");
        other.setDeviceName("Other");
        other.setCName("Garden");
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(other, io.realm.kotlin.UpdatePolicy.ALL));
        storeKnownWatch(MAC, "W1", "DEVICE_YC");
        storeBoundWatch(MAC, "W1", "1.0");
        MySmartDevicesActivity screen = Robolectric.buildActivity(MySmartDevicesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        screen.getDeviceAdapter().getOnDeleteListener().invoke(screen.getDeviceAdapter().getData().get(1));
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialog dialog = (CommonDialog) screen.getSupportFragmentManager().findFragmentByTag("mCustomProgressDialog");
        assertTrue(dialog.getMessage(), dialog.getMessage().contains("Garden"));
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
    public void deviceInformationShowsNameFirmwareAndAddress() {
        // C8: the bound watch's name, firmware version and MAC address
        storeBoundWatch(MAC, "W1", "2.4.1");
        DeviceInfomationActivity screen = Robolectric.buildActivity(DeviceInfomationActivity.class).setup().get();
        assertEquals("W1", screen.getMBind().tvDeviceName.getText().toString());
        assertEquals("2.4.1", screen.getMBind().tvFirmwareVersion.getText().toString());
        assertEquals(MAC, screen.getMBind().tvMacAddress.getText().toString());
    }
}
