package com.dradanor.orunningplus.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.view.View;
import app.dispatch4.WatchSettingsClickListener;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.view.CommonDialog;
import com.moyoung.ble.conn.bean.CRPHistoryBloodOxygenInfo;
import java.util.ArrayList;
import java.util.UUID;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothGatt;
import watch.comm.BleCommandQueue;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.multi.BluetoothConnectionManager;
import ble.RcspConstants;
import com.dradanor.db.model.BOModel;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.service.BleService;
import data.RealmHolder;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import com.dradanor.orunningplus.BleServiceTeardown;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The managers that talk to the watch and store what it sends (jobs C4, C5, C6, C7).
@RunWith(RobolectricTestRunner.class)
public class DeviceSyncTest {
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    private static final String MAC = "C0:11:22:33:44:66";

    @Before
    public void bindWatch() {
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.deleteAll();
            DeviceInfoModel row = new DeviceInfoModel();
            row.setBleAddress(MAC);
            row.setMacAddress(MAC);
            row.setMac(MAC);
            row.setDeviceName("W1");
            row.setDeviceType("DEVICE_YC");
            row.setBind(true);
            return realm.copyToRealm(row, io.realm.kotlin.UpdatePolicy.ALL);
        });
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static List<?> rows(Class<?> model) {
        return RealmHolder.getRealm().query(kotlin.jvm.JvmClassMappingKt.getKotlinClass(model), "TRUEPREDICATE").find();
    }

    @Test
    public void watchSettingsRowsResetPowerOffAndDisconnectTheWatch() {
        // C4: the watch settings' rows 16 (reset), 17 (power off) and 8 (disconnect) each confirm in a
        // dialog; OK sends the reset to the bound YC watch, and disconnecting drops its link
        BluetoothConnectionManager.init(ApplicationProvider.getApplicationContext());
        DeviceManager2.getInstance().updateState("CONNECTION_SUCCESS");
        WatchDeviceManager.getInstance().setConnectionState(10);
        List<byte[]> watch = new ArrayList<>();
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC));
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                watch.add(c.getValue());
            }
        });
        BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(characteristic);
        RcspConstants link = RcspConstants.getInstance();
        link.gatt = gatt;
        link.commandCharacteristic = characteristic;
        link.dataCharacteristic = characteristic;
        BleCommandQueue queue = BleCommandQueue.getInstance();
        queue.resetQueue();
        queue.connectState = 10;
        ActivityController<WatchSettingsActivity> controller = Robolectric.buildActivity(WatchSettingsActivity.class).setup();
        WatchSettingsActivity screen = controller.get();
        try {
            new WatchSettingsClickListener(screen, 16).onClick(new View(screen));
            idle();
            CommonDialog reset = (CommonDialog) screen.getSupportFragmentManager().findFragmentByTag("rlIcSettingsReset");
            reset.getDialog().findViewById(R.id.positive).performClick();
            idle();
            List<Integer> codes = new ArrayList<>();
            for (byte[] frame : watch) codes.add(((frame[0] & 255) << 8) | (frame[1] & 255));
            assertTrue("the watch got the reset command: " + codes, codes.contains(270));

            new WatchSettingsClickListener(screen, 17).onClick(new View(screen));
            idle();
            CommonDialog powerOff = (CommonDialog) screen.getSupportFragmentManager().findFragmentByTag("rlIcSettingsOff");
            powerOff.getDialog().findViewById(R.id.positive).performClick();
            idle();
            assertNull(screen.getSupportFragmentManager().findFragmentByTag("rlIcSettingsOff"));

            new WatchSettingsClickListener(screen, 8).onClick(new View(screen));
            idle();
            CommonDialog disconnect = (CommonDialog) screen.getSupportFragmentManager().findFragmentByTag("tvDisconn");
            disconnect.getDialog().findViewById(R.id.positive).performClick();
            idle();
            assertNull(RcspConstants.getInstance().gatt);
            assertEquals("CONNECTION_FAILED", DeviceManager2.getInstance().getConnectState());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void reconnectLoopReconnectsTheBoundWatch() throws Exception {
        // C5: the background service's loop asks for the bound, disconnected watch again
        DeviceManager2.getInstance().updateState("CONNECTION_FAILED");
        DeviceManager2.currDevice.setAddress("");
        shadowOf(Looper.getMainLooper()).idle();
        BleService service = BleService.Companion.getInstance();
        service.setNeedReconnect(false);
        service.setNeedReconnect(true);
        for (int i = 0; i < 100 && !MAC.equals(DeviceManager2.currDevice.getAddress()); i++) Thread.sleep(20);
        assertEquals(MAC, DeviceManager2.currDevice.getAddress());
        assertEquals("CONNECTIONNTING", DeviceManager2.getInstance().getConnectState());
        service.setNeedReconnect(false);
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
