/*
 * Drives phone-to-watch features under Robolectric through real screens, the notification listener
 * service, the event bus and the device manager, then checks what reached the watch. The checks
 * read the command ids and bodies recorded by the linked YcWatch, the calls recorded on a
 * CRPBleConnection, or state held in Realm, SpUtils and DeviceManager. Before each test, bindWatch
 * wipes the Realm store, sets up the notification config again and links a new watch, so every
 * test starts with empty tables and an empty recording. Helpers read whole tables, advance the
 * main looper by one simulated second, build posted notifications and build the expected
 * notification bodies.
 */
package com.dradanor.orunningplus.function.phone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import com.caltenex.ble.conn.CRPBleConnection;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.manager.CrpWatchManager;
import com.dradanor.orunningplus.utils.PreferenceUtils;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.R;
import com.suke.widget.SwitchButton;
import java.nio.charset.StandardCharsets;
import androidx.test.core.app.ApplicationProvider;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.db.model.NotificationModel;
import com.dradanor.db.model.QuickReplyModel;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.camera.CameraActivity;
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity;
import com.dradanor.orunningplus.function.quickReply.QuickReplyActivity;
import com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity;
import com.dradanor.orunningplus.manager.DeviceManager;
import com.dradanor.orunningplus.manager.WatchDeviceManager;
import com.dradanor.orunningplus.service.NotificationReceiverService;
import constants.EventCode;
import data.RealmHolder;
import event.EventMessage;
import java.time.Duration;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import com.dradanor.orunningplus.BleServiceTeardown;
import com.dradanor.orunningplus.YcWatch;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Phone <-> watch links (jobs H1-H6), on a bound and linked YC watch that records every frame the
// app writes.
@RunWith(RobolectricTestRunner.class)
public class PhoneLinkTest {
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    /**
     * Replaced before each test; tests read its received command ids and body(i) payloads, and
     * clear() empties both before a step whose frames alone are checked.
     */
    private YcWatch watch;

    @Before
    public void bindWatch() {
        // Wipes every Realm object so counts asserted later, such as exactly one QuickReplyModel,
        // come only from the test's own actions; the lambda returns null because writeBlocking
        // expects a result from its block.
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.deleteAll();
            return null;
        });
        // Runs after the wipe, so any rows it creates are not deleted again before the test reads
        // them.
        OSportApplication.initNotificationConfig();
        watch = YcWatch.linked("AA:BB:CC:DD:EE:01");
    }

    private static <T> List<T> rows(Class<T> type) {
        // "TRUEPREDICATE" matches every row; the Java Class is turned into a KClass because the
        // Realm Kotlin query API takes one.
        return RealmHolder.getRealm().query(JvmClassMappingKt.getKotlinClass(type), "TRUEPREDICATE").find();
    }

    private static void idle() {
        // Runs every main-looper task due within one simulated second, including delayed posts, so
        // work queued by a click or a post completes before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static StatusBarNotification posted(String pkg, String title, String text) {
        Notification notification = new Notification.Builder(ApplicationProvider.getApplicationContext(), "chat")
                .setContentTitle(title).setContentText(text).build();
        // Only the package argument varies between calls, and it fills both package fields; the
        // listener sees the package, title and text.
        return new StatusBarNotification(pkg, pkg, 1, null, 1000, 0, notification,
                Process.myUserHandle(), null, System.currentTimeMillis());
    }

    /** The switch of the notification row with that label. */
    private static SwitchButton switchOf(RecyclerView rows, String label) {
        // Only laid-out children are scanned, so the caller must measure and lay out the list tall
        // enough for every row to exist as a child; if no label matches, an AssertionError is
        // thrown.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (label.contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) return row.findViewById(R.id.sb_item);
        }
        throw new AssertionError("no row " + label);
    }

    /** What command 523 carries: the app's type, its title ended by a 0 byte, its text. */
    private static byte[] notification(int type, String title, String text) {
        // Worked example: type 8, "Bob", "liked your run" gives the byte 0x08, then B o b, then a
        // 0 byte, then the text, all in UTF-8; a type below 128 cast to char encodes as that
        // single byte.
        return (((char) type) + title + "\0" + text).getBytes(StandardCharsets.UTF_8);
    }

    // H1: a row's switch decides whether the app's notifications reach the watch; each one goes
    // out as command 523 with the app's type, title and text, in the order posted.
    @Test
    public void notificationSwitchesDecideWhatReachesTheWatch() {
        NotifiManagerActivity screen = Robolectric.buildActivity(NotifiManagerActivity.class).setup().get();
        RecyclerView rows = screen.mBind.rvSettings;
        // A 20000-pixel-tall layout makes the adapter create every row as a child, which switchOf
        // needs in order to find the row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 20000);
        SwitchButton whatsapp = switchOf(rows, screen.getString(R.string.notification_whatsapp));
        assertTrue(whatsapp.isChecked());
        // The row starts on, so one click turns it off; after idling, the stored com.whatsapp
        // model must read isOpen false.
        whatsapp.performClick();
        idle();
        assertFalse(rows(NotificationModel.class).stream().filter(m -> m.getPkg().equals("com.whatsapp")).findFirst().get().isOpen());

        // The service is only created, not bound; the test calls its posted callback directly,
        // once per notification.
        NotificationReceiverService listener = Robolectric.buildService(NotificationReceiverService.class).create().get();
        listener.onNotificationPosted(posted("com.facebook.katana", "Bob", "liked your run"));
        listener.onNotificationPosted(posted("com.whatsapp", "Ann", "lunch?"));
        listener.onNotificationPosted(posted("com.tencent.mm", "Li", "ni hao"));
        idle();
        // Three notifications are posted but only two frames are recorded, because the
        // com.whatsapp one is dropped after its switch was turned off; the other two keep the
        // order they were posted in.
        assertEquals(List.of(523, 523), watch.received);
        assertArrayEquals(notification(8, "Bob", "liked your run"), watch.body(0));
        assertArrayEquals(notification(5, "Li", "ni hao"), watch.body(1));
    }

    // H1: the watch's switch word has one bit per app (WhatsApp 4, Facebook 9, KakaoTalk 16, whose
    // switch is stored on first use; calls 0, whose row shows on with no stored model).
    @Test
    public void switchWordHasOneBitPerApp() {
        // Sets the "notification_switch_support" flag before the screen opens.
        SpUtils.put(true, "notification_switch_support");
        NotifiManagerActivity screen = Robolectric.buildActivity(NotifiManagerActivity.class).setup().get();
        // Bit 0 is set before any call, because the calls row counts as on even with no stored
        // model.
        long calls = 1L;
        screen.setPackageNotifiable("com.whatsapp", true);
        // Worked: 1 | 16 = 17; with com.facebook.katana added the word becomes 17 | 512 = 529;
        // after com.whatsapp goes off and com.kakao.talk goes on, it is 1 | 512 | 65536 = 66049.
        assertEquals(calls | (1L << 4), DeviceManager.getInstance().getNotificationSwitch());
        screen.setPackageNotifiable("com.facebook.katana", true);
        assertEquals(calls | (1L << 4) | (1L << 9), DeviceManager.getInstance().getNotificationSwitch());
        screen.setPackageNotifiable("com.whatsapp", false);
        screen.setPackageNotifiable("com.kakao.talk", true);
        assertEquals(calls | (1L << 9) | (1L << 16), DeviceManager.getInstance().getNotificationSwitch());
        // The same word must also be persisted; the default of 0 would fail the check if nothing
        // had been written.
        assertEquals(calls | (1L << 9) | (1L << 16), SpUtils.getLong("NOTIFICATION_SWITCH_LONG", 0L));
    }

    // H2
    @Test
    public void playingTrackAndItsStateReachTheWatch() throws Exception {
        // Switches the first stored DeviceInfoModel to "DEVICE_CRP", so music updates are expected
        // to go through the CRP connection installed on the next lines.
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.query(JvmClassMappingKt.getKotlinClass(DeviceInfoModel.class), "TRUEPREDICATE").first().find()
                    .setDeviceType("DEVICE_CRP");
            return null;
        });
        CRPBleConnection crp = new CRPBleConnection();
        CrpWatchManager.getInstance().connection = crp;
        PreferenceUtils.put(true, "music_info");
        Context context = ApplicationProvider.getApplicationContext();
        MediaSession player = new MediaSession(context, "player");
        // Registers the session's controller with the shadow MediaSessionManager so the listener
        // finds a session to attach its callback to.
        shadowOf(context.getSystemService(MediaSessionManager.class)).addController(player.getController());

        NotificationReceiverService listener = Robolectric.buildService(NotificationReceiverService.class).create().get();
        listener.onListenerConnected();
        // The callback is set up asynchronously, so this polls up to 50 times, each round sleeping
        // 20 ms and then idling the looper for one simulated second.
        for (int i = 0; i < 50 && listener.getSessionCallback() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        MediaController.Callback callback = listener.getSessionCallback();
        callback.onMetadataChanged(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Blue Monday")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "New Order").build());
        callback.onPlaybackStateChanged(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        // The artist and title pair must appear twice, once after the metadata change and once
        // more after the change to playing, followed by state 1 for STATE_PLAYING.
        assertEquals(List.of("sendLyrics New Order", "sendSongTitle Blue Monday", "sendLyrics New Order", "sendSongTitle Blue Monday", "setMusicPlayerState 1"), crp.sentCommands);
    }

    // H3
    @Test
    public void unbindingTheWatchRemovesItsCallBluetoothBond() {
        // BLUETOOTH_CONNECT is granted so the bond of the call-audio device can be queried and
        // removed.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        SpUtils.put(1L << 10, "oplayer_device_function_long");   // the watch calls over classic Bluetooth
        SpUtils.put("11:22:33:44:55:66", "contact_call_bt_address");
        BluetoothDevice callAudio = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66");
        // Marks the call-audio device as bonded, so the final check can see the bond drop to
        // BOND_NONE.
        shadowOf(callAudio).setCreatedBond(true);
        shadowOf(callAudio).setBondState(BluetoothDevice.BOND_BONDED);

        WatchDeviceManager.getInstance().disConnectBle();
        // Idles for three simulated seconds instead of one before checking the stored address and
        // the bond.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The default "x" separates an address cleared to "" from a key that is missing.
        assertEquals("", SpUtils.getString("contact_call_bt_address", "x"));
        assertEquals(BluetoothDevice.BOND_NONE, callAudio.getBondState());
    }

    // H4
    @Test
    public void savedQuickReplyGoesToTheWatchOnTheListsResume() {
        QuickReplyEditActivity edit = Robolectric.buildActivity(QuickReplyEditActivity.class).setup().get();
        // The reply is typed with leading and trailing spaces; the check at the end expects the
        // trimmed text.
        edit.mBind.etQuickReply.setText("  On my way  ");
        edit.mBind.btnSave.performClick();
        idle();
        assertEquals(1, rows(QuickReplyModel.class).size());

        // setup runs the list screen through resume; that alone must hand the stored replies to
        // DeviceManager.
        Robolectric.buildActivity(QuickReplyActivity.class).setup();
        List<?> sent = DeviceManager.getInstance().getQuickReplies();
        assertEquals(1, sent.size());
        assertEquals("On my way", ((QuickReplyModel) sent.get(0)).getName());
    }

    // H5
    @Test
    public void findDeviceMakesTheWatchVibrate() {
        // Drains work left over from linking before the event is posted, so 768 must be the only
        // frame recorded afterwards.
        idle();
        EventBus.getDefault().post(new EventMessage(EventCode.DEVICE, "FIND_DEVICE"));
        idle();
        assertEquals(List.of(768), watch.received);
    }

    // H6: the watch settings' camera row opens the camera, which tells the watch it is open
    @Test
    public void cameraTellsTheWatchItIsOpenAndClosesOnTheWatchsWord() {
        // CAMERA is granted so CameraActivity can open on the intent captured below.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity screen =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity.class).setup().get();
        screen.findViewById(R.id.rl_ic_settings_camera).performClick();
        idle();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), intent.getComponent().getClassName());
        // Drops the frames recorded while the settings screen was up, so 782 with body {1} must
        // come from opening the camera.
        watch.clear();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        idle();
        assertEquals(List.of(782), watch.received);
        assertArrayEquals(new byte[]{1}, watch.body(0));

        // Posting "END_CAMERA" under AppContextProvider.cameraEventType must make the camera
        // screen finish itself.
        EventBus.getDefault().post(new EventMessage(appcontext.AppContextProvider.cameraEventType, "END_CAMERA"));
        idle();
        assertTrue(camera.isFinishing());
    }
}
