package com.dradanor.orunningplus.function.firmware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.FirmVersionBean;
import com.dradanor.orunningplus.function.agps.AGPSActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import data.RealmHolder;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import com.dradanor.orunningplus.BleServiceTeardown;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Firmware update and AGPS (jobs J1, J2), on the screens the watch settings open.
@RunWith(RobolectricTestRunner.class)
public class FirmwareTest {
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    @Before
    public void bindWatch() {
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.deleteAll();
            DeviceInfoModel row = new DeviceInfoModel();
            row.setBleAddress("C0:11:22:33:44:77");
            row.setFirmwareVersion("1.0");
            row.setDeviceType("DEVICE_YC");
            row.setBind(true);
            return realm.copyToRealm(row, io.realm.kotlin.UpdatePolicy.ALL);
        });
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static EventMessage newVersion(String version) {
        FirmVersionBean.DataBean data = new FirmVersionBean.DataBean();
        data.setVersion(version);
        data.setFilePath("https://localhost/fw.zip");
        FirmVersionBean bean = new FirmVersionBean();
        bean.setData(data);
        return new EventMessage("FIRMWARE_NEW_VERSION_AVAILABLE", bean);
    }

    /** The watch's answer to the battery query, as the connect callbacks store it. */
    private static void battery(String level) {
        app.multi.BluetoothConnectionManager.init(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        java.util.HashMap<String, Object> data = new java.util.HashMap<>();
        data.put("deviceBatteryValue", level);
        java.util.HashMap<String, Object> answer = new java.util.HashMap<>();
        answer.put("data", data);
        new com.dradanor.orunningplus.function.connect.ConnectCallbackHandler(25).onDataResult(answer, 0);
    }

    @Test
    public void newFirmwareIsOfferedOnlyWithHalfTheBatteryLeft() {
        // J1: a new version is shown; below 50 % battery the update is refused (no start dialog), from 50 % on it is offered
        battery("30");
        FirmwareUpdateActivity screen = Robolectric.buildActivity(FirmwareUpdateActivity.class).setup().get();
        assertEquals(screen.getString(R.string.firmware_version) + " 1.0", screen.getMBind().tvCurrentVersion.getText().toString());
        EventBus.getDefault().post(newVersion("2.0"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.firmware_version) + " 2.0", screen.getMBind().tvNewVersion.getText().toString());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("mCommonDialog"));
        assertTrue(screen.getMBind().btnCheckUpdate.isEnabled());

        battery("80");
        EventBus.getDefault().post(newVersion("2.0"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("mCommonDialog"));
    }

    @Test
    public void agpsUpdatePicksTheWatchsDataAndShowsItLatest() {
        // J2: the tap reads the AGPS list from remote config and sends it; the end shows "latest"
        FirebaseRemoteConfig.getInstance().setValue("agps_download_data",
                "{\"0\":[{\"gpsVersion\":\"0\",\"url\":\"https://localhost/agps.bin\"}]}");
        AGPSActivity screen = Robolectric.buildActivity(AGPSActivity.class).setup().get();
        screen.getMBind().progressButton.performClick();
        assertTrue(screen.getAgpsSending());
        EventBus.getDefault().post(new EventMessage("AGPS_SEND_END", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.settings_agps_state_latest), screen.getMBind().tvState.getText().toString());
    }
}
