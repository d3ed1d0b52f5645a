package com.dradanor.orunningplus.function.remind;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import ble.RcspConstants;
import com.dradanor.db.model.RemindModel;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity;
import com.dradanor.orunningplus.function.advanced.universalSettings.UniversalSettingsActivity;
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity;
import com.dradanor.orunningplus.function.main.limitRemind.AddLimitRemindActivity;
import com.dradanor.orunningplus.manager.DeviceManager;
import com.dradanor.orunningplus.manager.ServiceLocator;
import com.dradanor.orunningplus.utils.SpUtils;
import com.suke.widget.SwitchButton;
import data.RealmHolder;
import java.time.Duration;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Before;
import com.dradanor.orunningplus.BleServiceTeardown;
import com.dradanor.orunningplus.YcWatch;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothGatt;

// Reminders, health reminders and the watch's preferences (jobs I1, I2, I3).
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    @Before
    public void clearReminders() {
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.delete(JvmClassMappingKt.getKotlinClass(RemindModel.class));
            return null;
        });
    }

    private static List<RemindModel> reminders() {
        return RealmHolder.getRealm().query(JvmClassMappingKt.getKotlinClass(RemindModel.class), "TRUEPREDICATE").find();
    }

    // I1: two reminders added from the reminders tab (its binding maps the tagged list box and the
    // empty-list include) are stored with their kind and weekdays and reach the watch: each save
    // sends the watch its alarms, one command 0x101 each (1, end hour, hour, minute, weekdays with
    // Sunday as bit 0, on); the wrist switch's row, stored off, is no alarm.
    @Test
    public void remindersAddedFromTheTabReachTheWatch() {
        YcWatch watch = YcWatch.linked("AA:BB:CC:DD:EE:01");
        RemindModel wrist = new RemindModel();
        wrist.setBleMac("AA:BB:CC:DD:EE:01");
        wrist.setType(16);
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(wrist, io.realm.kotlin.UpdatePolicy.ERROR));
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        com.dradanor.orunningplus.function.main.remind.RemindFragment tab = new com.dradanor.orunningplus.function.main.remind.RemindFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        int[][] picks = {{R.id.iv_type_meeting, R.id.tv_repeat_mon}, {R.id.iv_type_sleep, R.id.tv_repeat_sun}};
        for (int[] pick : picks) {
            tab.mBind.tvMrAddTitle.performClick();
            Intent add = shadowOf(host).getNextStartedActivity();
            AddRemindActivity screen = Robolectric.buildActivity(AddRemindActivity.class, add).setup().get();
            for (int view : pick) screen.findViewById(view).performClick();
            screen.getMBind().y.performClick();   // save
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.isFinishing());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the watch answers each
        assertEquals(List.of(0x101, 0x101, 0x101), watch.received);
        assertArrayEquals(new byte[]{1, 0, 0, 0, 2, 1}, watch.body(0));    // the meeting, on Mondays
        assertArrayEquals(new byte[]{1, 0, 0, 0, 2, 1}, watch.body(1));    // the second save: both
        assertArrayEquals(new byte[]{1, 0, 0, 0, 1, 1}, watch.body(2));    // the sleep, on Sundays
        RemindModel meeting = reminders().stream().filter(r -> r.getType() == 2).findFirst().get();
        assertEquals("0100000", meeting.getRepeat());
        assertTrue(meeting.isOpen());
    }

    // I1: text reminders added on their screen are listed by the watch's reminder settings (row 12)
    // as soon as its text reminders page shows.
    @Test
    public void textRemindersAddedAreListedWhenTheirPageFirstShows() {
        YcWatch.bind("DEVICE_OPLAYER", "AA:BB:CC:DD:EE:03");
        com.dradanor.orunningplus.manager.DeviceManager2.getInstance().updateState("CONNECTION_SUCCESS");
        for (String text : new String[]{"Call mum", "Water the plants"}) {
            org.robolectric.android.controller.ActivityController<com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity> shown =
                    Robolectric.buildActivity(com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity.class).setup();
            com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity add = shown.get();
            add.getMBind().ivMeeting.performClick();
            add.getMBind().etContent.setText(text);
            shown.pause().stop().restart().start().resume();   // the user looks away and comes back
            add.getMBind().includeToolbar.tvRight.performClick();   // save
            assertTrue(add.isFinishing());
        }
        SpUtils.putBoolean(true, "text_alarm_clock");
        com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.RemindSettingsActivity settings =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.RemindSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment page =
                (com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment) settings.getFragments().get(0);
        assertEquals(List.of("Call mum", "Water the plants"),
                page.getRemindList().stream().map(com.dradanor.db.model.RemindTextModel::getContent).collect(java.util.stream.Collectors.toList()));
    }

    // I1: a limit reminder added at a time and opened again for editing keeps that time when saved.
    @Test
    public void editedLimitReminderKeepsItsTime() {
        AddLimitRemindActivity add = Robolectric.buildActivity(AddLimitRemindActivity.class).setup().get();
        add.timeHandler().onTimeSelected("07", "30");   // as the time picker hands it over
        add.saveReminder();

        Intent edit = new Intent().setClassName("com.dradanor.orunningplus", AddLimitRemindActivity.class.getName())
                .putExtra("remind", reminders().get(0));   // as a tap on the listed reminder
        Robolectric.buildActivity(AddLimitRemindActivity.class, edit).setup().get().saveReminder();

        assertEquals(1, reminders().size());
        assertEquals(7, reminders().get(0).getStartHour());
        assertEquals(30, reminders().get(0).getStartMinute());
    }

    // I2: a health reminder's screen shows the stored switch, interval and time range, and saves
    // its switch and interval for the watch, which gets them: the heart-rate reminder as commands
    // 268 and 294, the temperature one as 288 (on, interval).
    @Test
    public void healthRemindersSavedOnTheirScreensReachTheWatch() {
        YcWatch watch = YcWatch.linked("AA:BB:CC:DD:EE:01");
        RemindModel hr = new RemindModel();
        hr.setBleMac("AA:BB:CC:DD:EE:01");
        hr.setType(1);
        hr.setRemind(true);
        hr.setInterval(40);
        hr.setStartHour(8);
        hr.setStartMinute(5);
        hr.setEndHour(21);
        hr.setEndMinute(30);
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(hr, io.realm.kotlin.UpdatePolicy.ERROR));

        for (int type : new int[]{1, 6}) {   // heart rate (stored, on: turned off), temperature (new: turned on)
            ReminderSetActivity screen = Robolectric.buildActivity(ReminderSetActivity.class, new Intent()
                    .setClassName("com.dradanor.orunningplus", ReminderSetActivity.class.getName()).putExtra("RemindType", type)).setup().get();
            if (type == 1) {   // the stored reminder shows its interval and time range
                assertEquals(screen.getString(R.string.settings_hr), screen.getMBind().includeContent.tvTitle.getText().toString());
                assertTrue(screen.getMBind().includeContent.tvInterval.getText().toString().startsWith("40 "));
                assertEquals("08:05", screen.getMBind().includeContent.tvStartTime.getText().toString());
                assertEquals("21:30", screen.getMBind().includeContent.tvEndTime.getText().toString());
                assertEquals(View.VISIBLE, screen.getMBind().includeContent.layoutTimeSetting.getVisibility());
            }
            screen.getMBind().includeContent.switchRemind.performClick();
            screen.getMBind().includeToolbar.tvSave.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.isFinishing());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the watch answers each
        // (the queue, fed from the save's thread while the main thread takes the watch's answers, may write 294 twice)
        assertEquals(List.of(268, 294, 288), watch.received.stream().distinct().collect(java.util.stream.Collectors.toList()));
        assertArrayEquals(new byte[]{0, 40}, watch.body(watch.received.indexOf(268)));
        assertArrayEquals(new byte[]{0, 40}, watch.body(watch.received.indexOf(294)));
        assertArrayEquals(new byte[]{1, 30}, watch.body(watch.received.indexOf(288)));
        assertEquals(2, reminders().size());

        // the heart-rate reminder, saved switched off, opens again with its saved values and
        // switch, and saving it again updates its row instead of adding one
        ReminderSetActivity again = Robolectric.buildActivity(ReminderSetActivity.class, new Intent()
                .setClassName("com.dradanor.orunningplus", ReminderSetActivity.class.getName()).putExtra("RemindType", 1)).setup().get();
        assertFalse(again.getMBind().includeContent.switchRemind.isChecked());
        assertTrue(again.getMBind().includeContent.tvInterval.getText().toString().startsWith("40 "));
        assertEquals("08:05", again.getMBind().includeContent.tvStartTime.getText().toString());
        assertEquals("21:30", again.getMBind().includeContent.tvEndTime.getText().toString());
        again.getMBind().includeToolbar.tvSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, reminders().size());
    }

    // I3: the device preferences screen asks the watch for its settings; turning the wrist row on
    // and off again stores it and keeps the reminder row for the watch.
    @Test
    public void devicePreferencesAskTheWatchAndStoreTheWristSwitch() {
        BluetoothGattCharacteristic command = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        android.bluetooth.BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01"));
        ((org.robolectric.shadows.ShadowBluetoothGatt) org.robolectric.shadow.api.Shadow.extract(gatt))
                .setGattCallback(new android.bluetooth.BluetoothGattCallback() { });
        gatt.connect();
        RcspConstants.getInstance().gatt = gatt;
        RcspConstants.getInstance().commandCharacteristic = command;
        SpUtils.putBoolean("IS_WRIST", false);

        UniversalSettingsActivity screen = Robolectric.buildActivity(UniversalSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(ServiceLocator.Companion.commandBuilder().buildCommand(-89, 16, new byte[0]), command.getValue());

        RecyclerView list = screen.getMBind().recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        SwitchButton wrist = list.getChildAt(0).findViewById(R.id.tb_time_setting_switch);
        assertFalse(wrist.isChecked());
        wrist.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wrist.isChecked());
        assertTrue(SpUtils.getBoolean("IS_WRIST", false));
        assertEquals(1, reminders().size());
        assertEquals(16, reminders().get(0).getType());
        assertTrue(reminders().get(0).getRemind());

        wrist.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SpUtils.getBoolean("IS_WRIST", true));
        assertEquals(1, reminders().size());
        assertFalse(reminders().get(0).getRemind());
    }

    // I2 rule: on an OPLAYER watch the heart-rate interval shown is capped at 60 minutes, and the
    // time rows stay hidden while no reminder is stored for a type.
    @Test
    public void heartRateIntervalIsCappedOnOplayerWatches() {
        com.dradanor.db.model.DeviceInfoModel watch = new com.dradanor.db.model.DeviceInfoModel();
        watch.setDeviceType("DEVICE_OPLAYER");
        watch.setBleAddress("AA:BB:CC:DD:EE:03");
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.delete(JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.DeviceInfoModel.class));
            realm.copyToRealm(watch, io.realm.kotlin.UpdatePolicy.ERROR);
            return null;
        });
        try {
            RemindModel hr = new RemindModel();
            hr.setBleMac("AA:BB:CC:DD:EE:03");
            hr.setType(1);
            hr.setRemind(true);
            hr.setInterval(90);
            RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(hr, io.realm.kotlin.UpdatePolicy.ERROR));

            ReminderSetActivity capped = Robolectric.buildActivity(ReminderSetActivity.class,
                    new Intent().setClassName("com.dradanor.orunningplus", ReminderSetActivity.class.getName())
                            .putExtra("RemindType", 1)).setup().get();
            assertTrue(capped.getMBind().includeContent.tvInterval.getText().toString().startsWith("60 "));

            ReminderSetActivity none = Robolectric.buildActivity(ReminderSetActivity.class,
                    new Intent().setClassName("com.dradanor.orunningplus", ReminderSetActivity.class.getName())
                            .putExtra("RemindType", 6)).setup().get();
            assertEquals(View.GONE, none.getMBind().includeContent.layoutTimeSetting.getVisibility());
        } finally {
            RealmHolder.getRealm().writeBlocking(realm -> {
                realm.delete(JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.DeviceInfoModel.class));
                return null;
            });
        }
    }
}
