package com.dradanor.orunningplus.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGatt;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The managers that talk to the watch and store what it sends (jobs C4, C5, C6, C7).
@RunWith(RobolectricTestRunner.class)
public class DeviceSyncTest {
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
    public void disconnectFromTheWatchSettingsDropsTheLink() {
        // C4: disconnecting (the watch settings' dialog) drops the bound YC watch's link
        BluetoothConnectionManager.init(ApplicationProvider.getApplicationContext());
        DeviceManager2.getInstance().updateState("CONNECTION_SUCCESS");
        assertTrue(DeviceManager2.getInstance().isConnectedNow());
        ServiceLocator.Companion.getDeviceManager().disConnectBle();
        assertNull(RcspConstants.getInstance().gatt);
        assertEquals("CONNECTION_FAILED", DeviceManager2.getInstance().getConnectState());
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
        // C6: a SpO2 history record from the watch is stored as a history row
        // (the ring's history callback, DeviceEventDispatcher, is outside the build: its writer is driven)
        Date time = new Date(1_700_000_000_000L);
        kotlin.jvm.internal.x_2 written = new kotlin.jvm.internal.x_2();
        RealmHolder.getRealm().writeBlocking(new HealthRecordWriter(MAC, 97, time, written, 46));
        assertTrue(written.element);
        List<?> stored = rows(BOModel.class);
        assertEquals(1, stored.size());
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
