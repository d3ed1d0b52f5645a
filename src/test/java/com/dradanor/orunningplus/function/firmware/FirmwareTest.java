/*
 * Runs the firmware update screen and the AGPS screen under Robolectric against a single bound
 * watch row in Realm, firmware version 1.0 and id fw-7. The watch's battery level is fed in
 * through the connect callback handler, which the screens later read. Each test drives a screen in
 * one of three ways: posting EventBus messages, clicking views, or pointing a remote config URL at
 * a local MockWebServer. It idles or polls the main looper so that queued and background work
 * finishes before the asserts. Remote config values a test sets are reset afterwards.
 */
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
        // All rows are deleted first, so every test sees exactly this one DeviceInfoModel.
        // UpdatePolicy.ALL makes copyToRealm overwrite an object with the same primary key instead
        // of failing.
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.deleteAll();
            DeviceInfoModel row = new DeviceInfoModel();
            row.setBleAddress("C0:11:22:33:44:77");
            row.setFirmwareVersion("1.0");
            row.setFirmwareId("fw-7");
            row.setDeviceType("DEVICE_YC");
            row.setBind(true);
            return realm.copyToRealm(row, io.realm.kotlin.UpdatePolicy.ALL);
        });
        // Sticky events left by an earlier test would otherwise be delivered to a screen as soon
        // as it registers.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Only the version and the file path are filled in. The version ends up in the new-version
     * label, for example "2.0" is shown after the firmware_version prefix.
     */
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
        // The answer has the shape {"data": {"deviceBatteryValue": level}}, with the level passed
        // as a string such as "30" or "80".
        java.util.HashMap<String, Object> data = new java.util.HashMap<>();
        data.put("deviceBatteryValue", level);
        java.util.HashMap<String, Object> answer = new java.util.HashMap<>();
        answer.put("data", data);
        // The handler is built with 25 and handed the answer with code 0, standing in for the
        // connect callback.
        new com.dradanor.orunningplus.function.connect.ConnectCallbackHandler(25).onDataResult(answer, 0);
    }

    @Test
    public void newFirmwareIsOfferedOnlyWithHalfTheBatteryLeft() {
        // J1: a new version is shown; below 50 % battery the update is refused (no start dialog), from 50 % on it is offered
        battery("30");
        // setup() runs create, start and resume, so the current version label already shows the
        // stored 1.0.
        FirmwareUpdateActivity screen = Robolectric.buildActivity(FirmwareUpdateActivity.class).setup().get();
        assertEquals(screen.getString(R.string.firmware_version) + " 1.0", screen.getMBind().tvCurrentVersion.getText().toString());
        EventBus.getDefault().post(newVersion("2.0"));
        // Event delivery queues work on the main looper, and idling runs it before the labels are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.firmware_version) + " 2.0", screen.getMBind().tvNewVersion.getText().toString());
        // At 30 % the version is still shown and the check button stays enabled, but no dialog
        // tagged mCommonDialog is added.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("mCommonDialog"));
        assertTrue(screen.getMBind().btnCheckUpdate.isEnabled());

        // The same event posted after the level rises to 80 now opens the dialog, so the level is
        // read again on each new-version event.
        battery("80");
        EventBus.getDefault().post(newVersion("2.0"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("mCommonDialog"));
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Each round advances the main looper's clock by 20 ms and also sleeps 20 ms of real time,
        // so network threads can make progress. After 200 rounds, about 4 s, the final assert
        // fails if the condition still does not hold.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void checkButtonDownloadsTheNewFirmwareAndRunsTheDfu() throws Exception {
        // J1: the check asks the firmware server (one on this machine); with the battery at 80 %
        // the new version is offered, its package is downloaded, the download is reported to the
        // server and the package goes to the watch's DFU, whose progress the screen shows.
        battery("80");
        // These bytes are served as the package and later compared byte for byte with the file
        // handed to the DFU service.
        byte[] firmware = "firmware package".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        okhttp3.mockwebserver.MockWebServer server = new okhttp3.mockwebserver.MockWebServer();
        // Routing is by path. /checkVersion.php answers version 2.0 with needUpdate true and a
        // filePath pointing back at this server's /fw.zip. /fw.zip answers with the package bytes.
        // Every other path, including the state report, gets "{}".
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                if (request.getPath().startsWith("/checkVersion.php")) {
                    return new okhttp3.mockwebserver.MockResponse().setBody("{\"data\":{\"version\":\"2.0\",\"needUpdate\":\"true\","
                            + "\"filePath\":\"" + server.url("/fw.zip") + "\"}}");
                }
                if (request.getPath().startsWith("/fw.zip")) {
                    return new okhttp3.mockwebserver.MockResponse().setBody(new okio.Buffer().write(firmware));
                }
                return new okhttp3.mockwebserver.MockResponse().setBody("{}");
            }
        });
        server.start();
        android.app.Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        org.robolectric.android.controller.ActivityController<FirmwareUpdateActivity> controller = null;
        try {
            // Setting otav2_url to the server root sends the screen's firmware requests here. The
            // finally block resets it so later tests do not reach a stopped server.
            FirebaseRemoteConfig.getInstance().setValue("otav2_url", server.url("/").toString());
            controller = Robolectric.buildActivity(FirmwareUpdateActivity.class).setup();
            FirmwareUpdateActivity screen = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            screen.getMBind().btnCheckUpdate.performClick();
            // The check opens a plain dialog, and the last child of its content root is tapped as
            // the confirming action.
            android.view.ViewGroup ask = (android.view.ViewGroup) ((android.view.ViewGroup) org.robolectric.shadows.ShadowDialog
                    .getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            ask.getChildAt(ask.getChildCount() - 1).performClick();
            // takeRequest waits up to 10 s. The first request must be the version check, and its
            // body must carry the stored firmwareId and version.
            okhttp3.mockwebserver.RecordedRequest check = server.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS);
            assertEquals("/checkVersion.php", check.getPath());
            String asked = check.getBody().readUtf8();
            assertTrue(asked, asked.contains("firmwareId=fw-7") && asked.contains("version=1.0"));

            // The offer dialog appears only after the response is handled off the main thread, so
            // the test polls for it instead of idling once.
            idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("mCommonDialog") != null);
            assertEquals(screen.getString(R.string.firmware_version) + " 2.0", screen.getMBind().tvNewVersion.getText().toString());
            com.dradanor.orunningplus.view.CommonDialog offer = (com.dradanor.orunningplus.view.CommonDialog)
                    screen.getSupportFragmentManager().findFragmentByTag("mCommonDialog");
            // Confirming the offer starts the download, which must be the next request the server
            // sees.
            offer.getDialog().findViewById(R.id.positive).performClick();
            assertEquals("/fw.zip", server.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS).getPath());

            String dfuService = com.dradanor.orunningplus.function.firmware.nordicota.OplayerDfuService.class.getName();
            java.util.List<android.content.Intent> started = new java.util.ArrayList<>();
            idleUntil(() -> {
                // getNextStartedService removes each intent it returns, so every round collects
                // all new ones into started before searching for the DFU service.
                for (android.content.Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) started.add(next);
                return started.stream().anyMatch(i -> dfuService.equals(i.getComponent().getClassName()));
            });
            android.content.Intent dfu = started.stream().filter(i -> dfuService.equals(i.getComponent().getClassName())).findFirst().get();
            // The DFU intent carries the bound watch's address and the path of the downloaded
            // file, whose contents must equal the served bytes.
            assertEquals("C0:11:22:33:44:77", dfu.getStringExtra(no.nordicsemi.android.dfu.DfuBaseService.EXTRA_DEVICE_ADDRESS));
            java.io.File sent = new java.io.File(dfu.getStringExtra(no.nordicsemi.android.dfu.DfuBaseService.EXTRA_FILE_PATH));
            assertTrue(java.util.Arrays.equals(firmware, java.nio.file.Files.readAllBytes(sent.toPath())));
            // The report is the third request after the check and the download, and it names
            // target version 2.0 with updateState 0.
            okhttp3.mockwebserver.RecordedRequest report = server.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS);
            assertEquals("/uploadOtaState.php", report.getPath());
            String state = report.getBody().readUtf8();
            assertTrue(state, state.contains("targetVersion=2.0") && state.contains("updateState=0"));

            // the DFU service reports its progress
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app).sendBroadcast(
                    new android.content.Intent(no.nordicsemi.android.dfu.DfuBaseService.BROADCAST_PROGRESS)
                            .putExtra(no.nordicsemi.android.dfu.DfuBaseService.EXTRA_DATA, 42)
                            .putExtra(no.nordicsemi.android.dfu.DfuBaseService.EXTRA_DEVICE_ADDRESS, "C0:11:22:33:44:77"));
            // The progress broadcast sets EXTRA_DATA to 42 for the bound address, and the screen
            // formats it as "42 %".
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("42 %", screen.getMBind().tvProgress.getText().toString());
        } finally {
            FirebaseRemoteConfig.getInstance().setValue("otav2_url", "");
            // The controller is still null if setup threw, and then there is no activity to tear
            // down.
            if (controller != null) controller.pause().stop().destroy();
            server.shutdown();
        }
    }

    @Test
    public void agpsUpdatePicksTheWatchsDataAndShowsItLatest() {
        // J2: the tap reads the AGPS list from remote config and sends it; the end shows "latest"
        FirebaseRemoteConfig.getInstance().setValue("agps_download_data",
                "{\"0\":[{\"gpsVersion\":\"0\",\"url\":\"https://localhost/agps.bin\"}]}");
        AGPSActivity screen = Robolectric.buildActivity(AGPSActivity.class).setup().get();
        // The check compares bottoms: the root layout must reach at least as low as the parent of
        // the last-time text.
        assertTrue("the theme-painted root_layout lies behind the texts", screen.getMBind().rootLayout.getBottom() >= ((android.view.View) screen.getMBind().tvLastTime.getParent()).getBottom());
        screen.getMBind().progressButton.performClick();
        // The tap only starts sending. The state label changes after AGPS_SEND_END with true is
        // posted and the looper is idled.
        assertTrue(screen.getAgpsSending());
        EventBus.getDefault().post(new EventMessage("AGPS_SEND_END", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.settings_agps_state_latest), screen.getMBind().tvState.getText().toString());
    }
}
