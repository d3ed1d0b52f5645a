/*
 * Robolectric tests that drive the settings tab, the watch settings screen and the goal screen by
 * clicking views, then check which activity each click starts, what is stored and what reaches a
 * linked test watch. Before each test, setUp empties the Realm database and writes two preference
 * flags, so no test sees data left by another. Started activities are not launched by Robolectric:
 * each test pops the recorded Intent from the activity's shadow and builds the next screen from it
 * by hand. Two helpers search a dialog's view tree for a text view or a wheel, and idle() runs the
 * main looper forward so posted work finishes.
 */
package com.dradanor.orunningplus.function.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dradanor.db.model.UserInfoModel;
import com.dradanor.db.model.RemindModel;
import com.dradanor.orunningplus.YcWatch;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.RemindSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity;
import com.dradanor.orunningplus.function.main.remind.RemindFragment;
import org.robolectric.shadows.ShadowToast;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.connect.LimitConnectActivity;
import com.dradanor.orunningplus.function.goal.GoalActivity;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.manager.DeviceManager;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import data.RealmHolder;
import java.time.Duration;
import org.junit.Before;
import com.dradanor.orunningplus.function.main.MainScreens;
import org.junit.Rule;
import com.dradanor.orunningplus.BleServiceTeardown;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// The settings tab and its hubs (job I4), the watch settings' alarm row (job I2) and the daily goals (job I5).
@RunWith(RobolectricTestRunner.class)
public class WatchSettingsTest {
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    @Rule
    public final MainScreens mainScreens = new MainScreens();

    @Before
    public void setUp() {
        // Removes every stored object, including users, goals and reminders, so counts such as the
        // two reminders checked later start from zero.
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.deleteAll();
            // writeBlocking returns the lambda's result, so the lambda must return a value even
            // though nothing here uses it.
            return null;
        });
        // Written before any screen opens, so every test starts from the same stored preferences.
        SpUtils.put(false, "IS_FIRST");
        SpUtils.put(1f, "PP_VERSION");
    }

    private static void idle() {
        // Moves the paused main looper's clock three seconds ahead and runs every task due by
        // then, including delayed posts; tasks due later stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static TextView textOf(View view, String text) {
        // Depth-first, children in index order, returning the first match or null; contentEquals
        // compares characters, so a styled CharSequence still matches plain text, and a Button
        // matches because it is a TextView.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textOf(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static MyWheelView wheelOf(View view) {
        // Same depth-first walk as textOf, but it stops at the first wheel found, so on a picker
        // with several wheels only the first is returned.
        if (view instanceof MyWheelView) return (MyWheelView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MyWheelView found = wheelOf(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // I4
    @Test
    public void settingsTabShowsNoWatchAndItsHeaderOpensTheConnectScreen() {
        MainActivity main = mainScreens.open();
        // Lets the fragments attach and post their first updates before their views are read.
        idle();
        SettingsFragment settings = main.getSettingsFragment();
        View header = settings.getView().findViewById(R.id.layout_disconnected);
        // Nothing is linked after setUp, so the disconnected header is expected on screen.
        assertEquals(View.VISIBLE, header.getVisibility());

        header.performClick();
        // Returns the earliest Intent still recorded and removes it from the queue, or null if the
        // click started nothing.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LimitConnectActivity.class.getName(), next.getComponent().getClassName());
    }

    // I4/N1: each default row of the settings tab opens its screen (the standard package shows these rows, not the list)
    @Test
    public void everySettingsRowOpensItsScreen() {
        MainActivity main = mainScreens.open();
        idle();
        View page = main.getSettingsFragment().getView();
        // Pairs of row id and the activity its click must start; setting_row8 has no entry, and
        // setting_row13 is checked after the loop because it opens a dialog fragment instead of an
        // activity.
        Object[][] rows = {
                {R.id.setting_row1, com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity.class},
                {R.id.setting_row2, GoalActivity.class},
                {R.id.setting_row3, com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity.class},
                {R.id.setting_row4, com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity.class},
                {R.id.setting_row5, com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity.class},
                {R.id.setting_row6, com.dradanor.orunningplus.function.weather.WeatherSelectActivity.class},
                {R.id.setting_row7, com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity.class},
                {R.id.setting_row9, com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity.class},
                {R.id.setting_row10, com.dradanor.orunningplus.function.help.HelpActivity.class},
                {R.id.setting_row11, com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity.class},
                {R.id.setting_row12, com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity.class},
                {R.id.setting_row14, com.dradanor.orunningplus.function.about.AboutActivity.class},
                {R.id.layout_permission_tip, com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingActivity.class},
        };
        for (Object[] row : rows) {
            page.findViewById((Integer) row[0]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            // The row's resource name is the failure message, so a failing row names itself.
            assertNotNull(main.getResources().getResourceEntryName((Integer) row[0]), next);
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
        }
        page.findViewById(R.id.setting_row13).performClick();
        // Fragment transactions commit on the main looper, so the lookup by tag only works after
        // idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("withdraw asks first", main.getSupportFragmentManager().findFragmentByTag("withdrawConsent"));
    }

    // I2: the watch settings' alarm row opens the alarms (the reminder settings); with no watch
    // linked it says so and opens nothing; linked, two alarms added there reach the watch, each
    // save sending every alarm as 0x101
    @Test
    public void alarmRowOpensTheAlarmsWhichReachTheWatch() {
        // Sets the link state to failed before the main screen opens, so the screens read an
        // unconnected state.
        com.dradanor.orunningplus.manager.DeviceManager2.getInstance().updateState("CONNECTION_FAILED");   // the watch away
        MainActivity main = mainScreens.open();
        idle();
        main.getSettingsFragment().getView().findViewById(R.id.setting_row3).performClick();
        WatchSettingsActivity watchSettings = Robolectric.buildActivity(WatchSettingsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View alarmRow = watchSettings.findViewById(R.id.ll_alarm_clock);
        // the theme's page colour lies behind the scrolled rows it colours
        View logo = watchSettings.findViewById(R.id.layout_logo), rows = (View) alarmRow.getParent().getParent();
        assertTrue(logo.getTop() == rows.getTop() && logo.getBottom() == rows.getBottom());
        alarmRow.performClick();
        Intent none = shadowOf(watchSettings).getNextStartedActivity();
        assertTrue(none == null || none.getComponent() == null);   // at most the ask to turn Bluetooth on
        assertEquals(main.getString(R.string.device_state_not_conn), ShadowToast.getTextOfLatestToast());

        // The returned watch records every command it receives in received, which the asserts
        // below read.
        YcWatch watch = YcWatch.linked("AA:BB:CC:DD:EE:01");
        alarmRow.performClick();
        Intent next = shadowOf(watchSettings).getNextStartedActivity();
        assertEquals(RemindSettingsActivity.class.getName(), next.getComponent().getClassName());
        RemindSettingsActivity alarms = Robolectric.buildActivity(RemindSettingsActivity.class, next).setup().get();
        idle();
        RemindFragment page = (RemindFragment) alarms.getFragments().get(0);
        // Each pair names a type icon and a repeat-day view to click on the add screen; the second
        // alarm is the one the body check below inspects.
        int[][] picks = {{R.id.iv_type_meeting, R.id.tv_repeat_mon}, {R.id.iv_type_sleep, R.id.tv_repeat_sun}};
        for (int[] pick : picks) {
            page.mBind.tvMrAddTitle.performClick();
            // The title click records an Intent for the add screen, which is built here from that
            // Intent.
            AddRemindActivity add = Robolectric.buildActivity(AddRemindActivity.class, shadowOf(alarms).getNextStartedActivity()).setup().get();
            for (int view : pick) add.findViewById(view).performClick();
            add.getMBind().y.performClick();   // save
            shadowOf(Looper.getMainLooper()).idle();
            // Saving is expected to close the add screen, which shows the alarm was accepted.
            assertTrue(add.isFinishing());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the watch answers each
        // Three commands follow from sending every alarm on each save: the first save sends the
        // one alarm, the second sends both, so 1 + 2 = 3.
        assertEquals(java.util.List.of(0x101, 0x101, 0x101), watch.received);
        // Index 2 is the third command received, the last one sent by the second save.
        assertArrayEquals(new byte[]{1, 0, 0, 0, 1, 1}, watch.body(2));    // the sleep alarm, on Sundays
        // Realm Kotlin queries take a KClass, hence getKotlinClass; $0 binds false, and the count
        // must match the two saved alarms.
        assertEquals(2, RealmHolder.getRealm().query(kotlin.jvm.JvmClassMappingKt.getKotlinClass(RemindModel.class), "remind == $0", false).find().size());
        // Disconnects so the linked state does not carry into later tests.
        com.dradanor.orunningplus.manager.DeviceManager2.getInstance().disconnect();
    }

    // I3: with the watch linked, the raise-to-wake row opens the gesture screen, whose switch, turned
    // on and off, stores IS_WRIST and hands each state to the watch's device operations as the
    // device interface's raise-to-wake, editDialActivity(false, on) (a recording one here: no
    // family's manager names a command for it)
    @Test
    public void raiseToWakeRowOpensTheGestureSwitchWhichStoresAndHandsItOn() {
        MainActivity main = mainScreens.open();
        idle();
        YcWatch.linked("AA:BB:CC:DD:EE:01");
        main.getSettingsFragment().getView().findViewById(R.id.setting_row3).performClick();
        WatchSettingsActivity watchSettings = Robolectric.buildActivity(WatchSettingsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        com.dradanor.orunningplus.manager.DeviceManager2 link = com.dradanor.orunningplus.manager.DeviceManager2.getInstance();
        // The real device operations are kept so the finally block can put them back.
        com.dradanor.orunningplus.base.DeviceOperationView linked = link.getDeviceOperation();
        java.util.List<java.util.List<Object>> calls = new java.util.ArrayList<>();
        // A dynamic proxy stands in for the interface and records the arguments of each
        // editDialActivity call.
        link.setDeviceOperation((com.dradanor.orunningplus.base.DeviceOperationView) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{com.dradanor.orunningplus.base.DeviceOperationView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("editDialActivity")) calls.add(java.util.List.of(args));
                    // Boolean methods get FALSE because a null returned for a primitive boolean
                    // would throw on unboxing; every other method returns null.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }));
        try {
            // Starting from false means the first switch click turns the setting on.
            SpUtils.putBoolean("IS_WRIST", false);
            watchSettings.findViewById(R.id.ll_gesture).performClick();
            com.dradanor.orunningplus.function.advanced.GestureActivity screen = Robolectric.buildActivity(
                    com.dradanor.orunningplus.function.advanced.GestureActivity.class, shadowOf(watchSettings).getNextStartedActivity()).setup().get();
            screen.getMBind().wristSwitch.performClick();
            assertTrue(SpUtils.getBoolean("IS_WRIST", false));
            screen.getMBind().wristSwitch.performClick();
            // Reading with a default of true proves false was stored and is not just the
            // missing-key default.
            assertEquals(false, SpUtils.getBoolean("IS_WRIST", true));
            // One call per click, in click order, with the switch state as the second argument.
            assertEquals(java.util.List.of(java.util.List.of(false, true), java.util.List.of(false, false)), calls);
        } finally {
            // Runs even when an assertion fails, so the recording proxy never leaks into other
            // tests.
            link.setDeviceOperation(linked);
            link.disconnect();
        }
    }

    // I5
    @Test
    public void distanceGoalPickedIsStoredWithTheUserAndShown() {
        UserInfoModel user = new UserInfoModel();
        user.setGoalSteps(8000);
        user.setGoalDistance(5f);
        user.setGoalCalories(300);
        user.setGoalSleep(480);
        // UpdatePolicy.ERROR makes the copy throw if an object with the same primary key already
        // exists; setUp's wipe keeps the insert valid.
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(user, io.realm.kotlin.UpdatePolicy.ERROR));

        GoalActivity goal = Robolectric.buildActivity(GoalActivity.class).setup().get();
        TextView distance = goal.findViewById(R.id.tv_distance);
        // The actual text is passed as the message, so a failure shows what was displayed.
        assertTrue(distance.getText().toString(), distance.getText().toString().startsWith("5.0"));

        goal.findViewById(R.id.distance_layout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        MyWheelView km = wheelOf(picker.getWindow().getDecorView());
        // Entries run 1..100 km one apart, so the index is the value minus one: 5 km gives index
        // 4.
        assertEquals("the picker opens at the current goal, 5 of 1..100 km", 4, km.getCurrentItem());
        // Index 7 selects 8 km by the same rule.
        km.setCurrentItem(7);
        TextView ok = textOf(picker.getWindow().getDecorView(), goal.getString(com.dradanor.orunningplus.R.string.ok));
        assertNotNull("the picker has its OK button", ok);
        ok.performClick();
        idle();

        assertEquals(8f, DeviceManager.loadUserInfo().getGoalDistance(), 0f);
        // Steps stay at 8000, showing the save changed only the distance goal.
        assertEquals(8000, DeviceManager.loadUserInfo().getGoalSteps());
        assertTrue(distance.getText().toString(), distance.getText().toString().startsWith("8.0"));
        // The detail pages read the day's goals.
        assertEquals(8f, com.dradanor.orunningplus.manager.HealthDataStore.getOrCreateGoal(new java.util.Date()).getDistanceGoal(), 0f);
    }

    // I5: the calorie goal picked is shown as the whole number it is, as on opening the screen
    @Test
    public void calorieGoalPickedIsShownAsAWholeNumber() {
        UserInfoModel user = new UserInfoModel();
        user.setGoalCalories(300);
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(user, io.realm.kotlin.UpdatePolicy.ERROR));
        GoalActivity goal = Robolectric.buildActivity(GoalActivity.class).setup().get();
        TextView calories = goal.findViewById(R.id.tv_calories);
        assertTrue(calories.getText().toString(), calories.getText().toString().startsWith("300 "));
        goal.findViewById(R.id.calorie_layout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        MyWheelView kcal = wheelOf(picker.getWindow().getDecorView());
        // With entries from 50 one apart, index 350 is 50 + 350 = 400 kcal.
        kcal.setCurrentItem(350);   // 50..5000 kcal, one apart
        textOf(picker.getWindow().getDecorView(), goal.getString(R.string.ok)).performClick();
        idle();
        // Re-read from the store, so this checks what was saved, not just what the screen shows.
        assertEquals(400, DeviceManager.loadUserInfo().getGoalCalories());
        assertTrue(calories.getText().toString(), calories.getText().toString().startsWith("400 "));
    }

    // I5: the sleep picker lists whole hours, as its label and its minutes (entry x 60) take them
    @Test
    public void sleepGoalPickerOffersEveryHour() {
        UserInfoModel user = new UserInfoModel();
        user.setGoalSleep(480);
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(user, io.realm.kotlin.UpdatePolicy.ERROR));
        GoalActivity goal = Robolectric.buildActivity(GoalActivity.class).setup().get();
        goal.findViewById(R.id.sleep_layout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        MyWheelView hours = wheelOf(picker.getWindow().getDecorView());
        // Hours 1 to 24 give 24 entries, and the index is hours minus one.
        assertEquals("1 to 24 hours", 24, hours.getAdapter().getItemsCount());
        // The stored 480 minutes is 8 hours, which is index 7.
        assertEquals("the picker opens at 8 h", 7, hours.getCurrentItem());
        // Index 6 is 7 hours, which is saved as 7 × 60 = 420 minutes.
        hours.setCurrentItem(6);
        textOf(picker.getWindow().getDecorView(), goal.getString(R.string.ok)).performClick();
        idle();
        assertEquals(420, DeviceManager.loadUserInfo().getGoalSleep());
        // The time label must now start with the hour count, 7.
        assertTrue(((TextView) goal.findViewById(R.id.tv_time)).getText().toString().startsWith("7"));
    }
}
