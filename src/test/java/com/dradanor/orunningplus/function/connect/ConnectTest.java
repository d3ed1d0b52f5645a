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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Device scan, bind and the device screens (jobs C1, C2, C3, C8), from the app's own start.
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    private static final String MAC = "C0:11:22:33:44:55";

    @Before
    public void clearStore() {
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.deleteAll();
            return null;
        });
        EventBus.getDefault().removeAllStickyEvents();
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

    @Test
    public void scanFindsTheKnownWatchAndConnectsIt() {
        // C1: the scan the connect screen asks for (SCAN_START) sees the watch in range, recognises
        // it, stops when the screen's time is up, and a tap's connect goes to the watch's manager.
        // (The connect screen itself does not inflate yet: its toolbar binding; see the report.)
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        storeKnownWatch(MAC, "W1", "DEVICE_YC");
        RxBleClient client = OSportApplication.getRxBleClient();
        client.inRange.clear();
        ScanResult found = new ScanResult(new RxBleDevice(adapter.getRemoteDevice(MAC), MAC, "W1"), -50, 0L, null, null, IsConnectable.CONNECTABLE);
        client.inRange.add(found);
        DeviceManager2 manager = DeviceManager2.getInstance();
        manager.scanAllDevice();
        assertEquals(1, manager.getScanResults().size());
        assertNotNull(manager.getScanTimerDisposable());
        com.dradanor.orunningplus.bean.BluetoothDeviceInfo info = manager.parseScanResult(found);
        assertEquals("DEVICE_YC", info.getDeviceType());
        new com.huawei.hms.locationSdk.y1_2(2).run();
        assertNull(manager.getScanTimerDisposable());

        manager.connect(info, false);
        assertEquals("CONNECTIONNTING", manager.getConnectState());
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
    public void myDevicesListsBoundWatchesCurrentFirst() {
        // C3: the bound watches, the current one first
        storeKnownWatch("C0:00:00:00:00:01", "Other", "DEVICE_YC");
        storeKnownWatch(MAC, "W1", "DEVICE_YC");
        storeBoundWatch(MAC, "W1", "1.0");
        MySmartDevicesActivity screen = Robolectric.buildActivity(MySmartDevicesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, screen.getDeviceAdapter().getData().size());
        assertEquals(MAC, screen.getDeviceAdapter().getData().get(0).getBleAddress());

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
