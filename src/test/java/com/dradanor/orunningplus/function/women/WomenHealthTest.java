/*
 * Tests the women's health screens and the cycle reminder worker against the Realm store and
 * SpUtils. Before each test, the first-setup flag is cleared and every MenstruationModel row is
 * deleted, so each test starts with no stored cycle. Setup and goal tests click through
 * activities, following started intents with Robolectric shadows, and read results back from
 * AppState's config and SpUtils keys. Reminder tests write a cycle into the config and call
 * TimedTaskWorkMenstruation.doWork directly. They then read notification 11012 and the pending
 * work named UniqueWorkMenstruation, whose initial delay must match a computed 9:00 target to
 * within two minutes.
 */
package com.dradanor.orunningplus.function.women;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.dradanor.db.model.MenstruationModel;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity;
import com.dradanor.orunningplus.function.womensHealth.MessageRemindActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingPregnancyActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingRemindActivity;
import com.dradanor.orunningplus.function.womensHealth.PregnancyRemindActivity;
import com.dradanor.orunningplus.function.womensHealth.firstEntry.InitUserWomensHealthActivity;
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologicalCycleFragment;
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologicalCycleLastFragment;
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologyMenstrualDaysFragment;
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologyMenstrualLongFragment;
import com.dradanor.orunningplus.manager.AppState;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.alarmTimer.TimedTaskWorkMenstruation;
import data.RealmHolder;
import java.util.Calendar;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Before;
import com.dradanor.orunningplus.BleServiceTeardown;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// Women's health: first setup, cycle calendar and goals, cycle reminder (jobs L1, L2, L3).
@RunWith(RobolectricTestRunner.class)
public class WomenHealthTest {
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    @Before
    public void clearCycle() {
        SpUtils.putBoolean("first_womens_health_setting", false);
        RealmHolder.getRealm().writeBlocking(realm -> {
            // The Kotlin Realm API takes a KClass, so the Java class is converted; the lambda
            // returns null because writeBlocking needs a result.
            realm.delete(JvmClassMappingKt.getKotlinClass(MenstruationModel.class));
            return null;
        });
    }

    /**
     * Returns the first fragment of the given type held by the activity's fragment manager.
     * Callers idle the main looper after setup so the pager's pages are attached before lookup.
     * Throws AssertionError instead of returning null, so a missing page fails with its class
     * name.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(InitUserWomensHealthActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * Zeroes the time fields in place and returns the same Calendar; for example, 14:37:05.120
     * today becomes 00:00:00.000 today, the instant that stored days are compared with.
     */
    private static Calendar midnight(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    // L1: the first setup stores the chosen cycle length, the period length and today as the last
    // period's first day, and from then on the settings open the calendar; the bound Evmero watch
    // gets the cycle.
    @Test
    public void firstSetupStoresCycleAndLastPeriod() {
        // Replaces all device rows with one bound row at this address; UpdatePolicy.ALL lets
        // copyToRealm overwrite a row with the same primary key instead of failing.
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.delete(JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.DeviceInfoModel.class));
            com.dradanor.db.model.DeviceInfoModel watch = new com.dradanor.db.model.DeviceInfoModel();
            watch.setBleAddress("C0:11:22:33:44:67");
            watch.setDeviceType("DEVICE_EVMERO");
            watch.setBind(true);
            return realm.copyToRealm(watch, io.realm.kotlin.UpdatePolicy.ALL);
        });
        com.dradanor.orunningplus.manager.DeviceManager2.getInstance().connect("C0:11:22:33:44:67");
        // The finally deletes the device rows even if firstSetup fails, so later tests see no
        // bound device.
        try {
            firstSetup();
        } finally {
            RealmHolder.getRealm().writeBlocking(realm -> {
                realm.delete(JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.DeviceInfoModel.class));
                return null;
            });
        }
        // Reads what reached VPOperateManager's womenData after setup: cycle 30, period 6, and a
        // last-period start on today's day of the month.
        com.evmero.protocol.model.datas.WomenData cycle = com.evmero.protocol.VPOperateManager.getInstance().womenData;
        assertEquals(30, cycle.getCycleLength());
        assertEquals(6, cycle.getPeriodLength());
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.DAY_OF_MONTH), cycle.getLastPeriodStart().getDay());
    }

    /**
     * The asserts tie this exact click sequence to 30 cycle days and 6 period days, so any change
     * to the clicks must be matched by changing the expected values.
     */
    private void firstSetup() {
        InitUserWomensHealthActivity setup = Robolectric.buildActivity(InitUserWomensHealthActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        page(setup, PhysiologicalCycleFragment.class).getMBind().ivMenstrualCyclePrevious.performClick();
        PhysiologyMenstrualDaysFragment days = page(setup, PhysiologyMenstrualDaysFragment.class);
        days.getMBind().ivMenstrualDaysOpen.performClick();
        days.getMBind().ivMenstrualDaysOpen.performClick();
        days.getMBind().ivMenstrualCyclePrevious.performClick();
        PhysiologyMenstrualLongFragment period = page(setup, PhysiologyMenstrualLongFragment.class);
        period.getMBind().ivMenstrualLongOpen.performClick();
        period.getMBind().ivMenstrualCyclePreviousLong.performClick();
        page(setup, PhysiologicalCycleLastFragment.class).getMBind().ivMenstrualCyclePreviousLast.performClick();
        // Runs work posted by the last page's click before the stored config is read.
        shadowOf(Looper.getMainLooper()).idle();

        MenstruationModel stored = AppState.INSTANCE.getConfig();
        assertEquals(30, stored.getCycleDays());
        assertEquals(6, stored.getMenstrualDays());
        // The last period must be stored as today's local midnight, in seconds.
        assertEquals(midnight(Calendar.getInstance()).getTimeInMillis() / 1000, stored.getLastTimeMenstruation());
        // Index 4 is the page after the last-period page, which is index 3.
        assertEquals(4, setup.getMBind().viewPager.getCurrentItem());
        assertTrue(SpUtils.getBoolean("first_womens_health_setting", false));
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string, checking the
     * view itself before its children in child order; returns null if none matches. The first
     * match wins, so the search returns the earliest TextView in the tree with that text.
     */
    private static TextView dayCell(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = dayCell(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // L2: the calendar marks the period days, the ovulation day and the fertile days of the
    // stored cycle, each day under its weekday.
    @Test
    public void calendarMarksPeriodAndOvulationDays() {
        // first is the 1st of this month at midnight. With a 28-day cycle and 5 period days, the
        // asserts expect period marks on days 1 and 5, none on day 6, ovulation on day 15 (the 1st
        // plus 14 days) and a fertile mark on day 12.
        Calendar first = midnight(Calendar.getInstance());
        first.set(Calendar.DAY_OF_MONTH, 1);
        MenstruationModel model = AppState.INSTANCE.getConfig();
        // The model from AppState is changed inside writeBlocking, the Realm write transaction.
        RealmHolder.getRealm().writeBlocking(realm -> {
            model.setCycle(28);
            model.setMenstrualDays(5);
            model.setLastMenstrualDay(first.getTime());
            return null;
        });

        CalenderPhysiologyActivity calendar = Robolectric.buildActivity(CalenderPhysiologyActivity.class).setup().get();
        View days = calendar.getMBind().calendarView.mBind.contentBackground;
        int periodColour = calendar.getColor(R.color.calendar_period_day);
        assertEquals(periodColour, ((ColorDrawable) dayCell(days, "1").getBackground()).getColor());
        assertEquals(periodColour, ((ColorDrawable) dayCell(days, "5").getBackground()).getColor());
        // Day 6, right after the 5 period days, must have no background at all, not even a neutral
        // colour.
        assertNull(dayCell(days, "6").getBackground());
        assertEquals(calendar.getColor(R.color.calendar_ovulation_day),
                ((ColorDrawable) dayCell(days, "15").getBackground()).getColor());
        assertEquals(calendar.getColor(R.color.calendar_fertile_day),
                ((ColorDrawable) dayCell(days, "12").getBackground()).getColor());
        // the month's last week is padded to seven cells, so its days stand under their weekdays
        assertEquals(7, ((ViewGroup) dayCell(days, String.valueOf(first.getActualMaximum(Calendar.DAY_OF_MONTH))).getParent()).getChildCount());
    }

    /** Stores a 28-day cycle that began today with the reminder at 9:00 and runs the reminder worker once. */
    private static Calendar runCycleReminder(android.content.Context app) {
        // today, at local midnight, is both stored as the last period start and returned, so
        // callers compute the expected delay from the same instant.
        Calendar today = midnight(Calendar.getInstance());
        MenstruationModel model = AppState.INSTANCE.getConfig();
        RealmHolder.getRealm().writeBlocking(realm -> {
            model.setCycle(28);
            model.setLastMenstrualDay(today.getTime());
            model.setEndHour(9);
            return null;
        });
        // Hand-built parameters: a random id, empty input, no tags, run attempt 0, generation 0,
        // and Runnable::run as the executor, which runs background tasks on the calling thread;
        // the remaining collaborators are null.
        androidx.work.WorkerParameters parameters = new androidx.work.WorkerParameters(java.util.UUID.randomUUID(),
                androidx.work.Data.EMPTY, java.util.List.of(), new androidx.work.WorkerParameters.RuntimeExtras(),
                0, 0, Runnable::run, null, null, null, null);
        // doWork runs directly on the test thread, and only a Success result passes.
        assertTrue(new TimedTaskWorkMenstruation(app, parameters).doWork() instanceof androidx.work.ListenableWorker.Result.Success);
        return today;
    }

    /**
     * Reads notification 11012 from the shadow NotificationManager and returns its EXTRA_TEXT; if
     * nothing was posted under that id, the read throws NullPointerException.
     */
    private static String postedReminder(android.content.Context app) {
        android.app.Notification posted = shadowOf((android.app.NotificationManager)
                app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getNotification(11012);
        return posted.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString();
    }

    /**
     * Blocks on the future for the work under the unique name UniqueWorkMenstruation. Finished
     * entries are skipped, exactly one pending entry must remain, and its initial delay is
     * returned.
     */
    private static long queuedDelay(android.content.Context app) throws Exception {
        java.util.List<androidx.work.WorkInfo> queued = new java.util.ArrayList<>();
        for (androidx.work.WorkInfo work : androidx.work.WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork("UniqueWorkMenstruation").get()) {
            if (!work.getState().isFinished()) {
                queued.add(work);
            }
        }
        assertEquals(1, queued.size());
        return queued.get(0).getInitialDelayMillis();
    }

    /**
     * Returns the milliseconds from now until 9:00 on the day that is the given number of days
     * after start. start is cloned so the caller's Calendar is unchanged. Example: start at 00:00
     * today, days 27, now 10:00 today gives 27 days minus one hour, that is 26 days 23 hours.
     */
    private static long delayTo(Calendar start, int days) {
        Calendar next = (Calendar) start.clone();
        next.add(Calendar.DAY_OF_MONTH, days);
        next.set(Calendar.HOUR_OF_DAY, 9);
        return next.getTimeInMillis() - System.currentTimeMillis();
    }

    // L2: the health settings' breast row (shown where remote config offers it) opens the breast
    // self-check reminder.
    @Test
    public void healthSettingsBreastRowOpensTheSelfCheckReminder() {
        // The key is set before the screen is built and reset in finally, so other tests see the
        // remote value as it was.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("breast", "1");
        org.robolectric.android.controller.ActivityController<com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity> controller =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity.class).setup();
        try {
            controller.get().getMBind().itemBreast.performClick();
            assertEquals(com.dradanor.orunningplus.function.breast.BreastDetectionActivity.class.getName(),
                    shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
            // Pause, stop and destroy run inside the try, so the activity's teardown happens
            // before the key is restored.
            controller.pause().stop().destroy();
        } finally {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("breast", "");
        }
    }

    // L3: the cycle reminder worker posts the period reminder and queues itself for the next cycle.
    @Test
    public void cycleReminderWorkerNotifiesAndQueuesTheNextReminder() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // Goal setting 1 and lead value 1 are expected to give the menstrual text with the one-day
        // string, and the next run at 9:00 on day 27, the day before day 28.
        SpUtils.putInt(1, "MENSTRUAL_CYCLE_SETTING");
        SpUtils.putInt(1, "REMINDTIMEDAY");
        Calendar start = runCycleReminder(app);

        assertEquals(app.getString(R.string.womensHealth_notificationMenstrual)
                .replace("%s", app.getString(R.string.womensHealth_notificationOneDay)), postedReminder(app));
        assertTrue(postedReminder(app).contains(app.getString(R.string.womensHealth_notificationOneDay)));
        // The 120_000 ms (two minutes) of slack covers the time between the worker's scheduling
        // and delayTo's clock read.
        assertTrue(Math.abs(queuedDelay(app) - delayTo(start, 27)) < 120_000L);
        // a tap opens the app's launcher screen, which the manifest declares
        android.content.Intent opens = shadowOf(shadowOf((android.app.NotificationManager)
                app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getNotification(11012).contentIntent).getSavedIntent();
        assertEquals(com.dradanor.orunningplus.function.welcome.WelcomeActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(app.getPackageManager().resolveActivity(opens, 0) != null);
    }

    /** The goals page with the women's health switch on; its rows open the goal screens. */
    private static PhysiologyGoalsSettingActivity goalsPage() {
        // The flag is set before the activity is built, so setup sees it on.
        SpUtils.putBoolean("first_womens_health_button_open", true);
        return Robolectric.buildActivity(PhysiologyGoalsSettingActivity.class).setup().get();
    }

    /**
     * Writes a 28-day cycle starting on lastPeriod with end hour 9, which matches the 9:00 in
     * delayTo; the worker is not run.
     */
    private static void storeCycle(Calendar lastPeriod) {
        MenstruationModel model = AppState.INSTANCE.getConfig();
        RealmHolder.getRealm().writeBlocking(realm -> {
            model.setCycle(28);
            model.setLastMenstrualDay(lastPeriod.getTime());
            model.setEndHour(9);
            return null;
        });
    }

    // L3: the cycle goal's reminder, a day ahead as picked on the reminder option screen, is
    // queued when the goal is saved: the day before the next period, at the reminder's hour.
    @Test
    public void savedCycleGoalQueuesItsReminder() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        Calendar start = midnight(Calendar.getInstance());
        storeCycle(start);
        PhysiologyGoalsSettingActivity goals = goalsPage();
        goals.getMBind().itemCycleSetting.performClick();
        // Each screen is built from the intent the one before it started, so extras pass along as
        // they do in the app.
        ActivityController<PhysiologyGoalsSettingRemindActivity> screen = Robolectric.buildActivity(
                PhysiologyGoalsSettingRemindActivity.class, shadowOf(goals).getNextStartedActivity()).setup();
        PhysiologyGoalsSettingRemindActivity cycle = screen.get();
        cycle.getMBind().tvRemindDay.performClick();
        MessageRemindActivity options = Robolectric.buildActivity(MessageRemindActivity.class,
                shadowOf(cycle).getNextStartedActivity()).setup().get();
        options.getMBind().btnServiceOn.performClick();   // the second option: a day ahead
        assertTrue(options.isFinishing());
        // Pause then resume runs the reminder screen's resume step again; the label must then end
        // with the one-day string chosen on the options screen.
        screen.pause().resume();
        assertTrue(cycle.getMBind().tvRemindDay.getText().toString().endsWith(app.getString(R.string.womensHealth_notificationOneDay)));

        // After the toolbar's right text is clicked, the screen must finish,
        // MENSTRUAL_CYCLE_SETTING must be 1, and the queued run must target 9:00 on day 27.
        cycle.getMBind().includeToolbar.tvRight.performClick();
        assertTrue(cycle.isFinishing());
        assertEquals(1, SpUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0));
        assertTrue(Math.abs(queuedDelay(app) - delayTo(start, 27)) < 120_000L);
    }

    // L2: the pregnancy goal, confirmed on the goals page, shows its due date (280 days after the
    // last period) and the lead time picked on the pregnancy reminder screen; saving makes it the
    // goal, and its reminder, for a period already past, is queued a cycle on.
    @Test
    public void pregnancyGoalIsChosenWithItsDueDate() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        Calendar last = midnight(Calendar.getInstance());
        // The last period is 30 days ago, so with a 28-day cycle, day 28 is already two days past.
        last.add(Calendar.DAY_OF_MONTH, -30);
        storeCycle(last);
        PhysiologyGoalsSettingActivity goals = goalsPage();
        goals.getMBind().itemPeriodSetting.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.dradanor.orunningplus.view.CommonDialog ask = (com.dradanor.orunningplus.view.CommonDialog)
                goals.getSupportFragmentManager().findFragmentByTag("rlSettingPregnancy");
        ask.getDialog().findViewById(R.id.positive).performClick();
        ActivityController<PhysiologyGoalsSettingPregnancyActivity> screen = Robolectric.buildActivity(
                PhysiologyGoalsSettingPregnancyActivity.class, shadowOf(goals).getNextStartedActivity()).setup();
        PhysiologyGoalsSettingPregnancyActivity pregnancy = screen.get();
        // Due date in seconds: the last period plus 280 days of 86,400 seconds, that is 24,192,000
        // seconds; the label must contain that day in the default date format.
        long due = last.getTimeInMillis() / 1000 + 280L * 24 * 3600;
        assertTrue(pregnancy.getMBind().tvDueDate.getText().toString()
                .contains(java.text.DateFormat.getDateInstance().format(new java.util.Date(due * 1000))));
        pregnancy.getMBind().tvRemindDay.performClick();
        PregnancyRemindActivity options = Robolectric.buildActivity(PregnancyRemindActivity.class,
                shadowOf(pregnancy).getNextStartedActivity()).setup().get();
        options.getMBind().tvThirdOption.performClick();   // two days ahead
        screen.pause().resume();
        assertTrue(pregnancy.getMBind().tvRemindDay.getText().toString().endsWith(app.getString(R.string.womensHealth_notificationTwoDay)));

        pregnancy.getMBind().includeToolbar.tvRight.performClick();
        assertTrue(pregnancy.isFinishing());
        // the goals page now marks the pregnancy mode alone
        assertEquals(View.GONE, goals.getMBind().firstModeChecked.getVisibility());
        assertEquals(View.VISIBLE, goals.getMBind().secondModeChecked.getVisibility());
        // The goal setting becomes 2, the config is marked pregnant with the computed due date,
        // and the chosen two-day lead is stored as 2.
        assertEquals(2, SpUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0));
        MenstruationModel stored = AppState.INSTANCE.getConfig();
        assertTrue(stored.isPregnancy());
        assertEquals(due, stored.getPregnancyDueDate());
        assertEquals(2, SpUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0));
        // The expected run is 9:00 on day 56 after the last period, two 28-day cycles on.
        assertTrue(Math.abs(queuedDelay(app) - delayTo(last, 56)) < 120_000L);
    }

    // L3 rule: with the pregnancy goal the reminder speaks of the due date, and a lead time of a
    // week queues the next reminder seven days before the period.
    @Test
    public void pregnancyReminderAndWeekLeadTime() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // Setting 2 is the pregnancy goal; lead value 3 goes into both keys. The asserts tie it to
        // the one-week string and to day 21, which is 28 minus 7.
        SpUtils.putInt(2, "MENSTRUAL_CYCLE_SETTING");
        SpUtils.putInt(3, "PREGNANCY_REMIND_TIME_DAY");
        SpUtils.putInt(3, "REMINDTIMEDAY");
        Calendar start = runCycleReminder(app);

        assertEquals(app.getString(R.string.womensHealth_notificationReminder)
                .replace("%s", app.getString(R.string.womensHealth_notificationOneWeek)), postedReminder(app));
        assertTrue(Math.abs(queuedDelay(app) - delayTo(start, 21)) < 120_000L);
    }

    // L1 error path: a last-period day after today is refused; nothing is stored and the page stays.
    @Test
    public void futureLastPeriodDayIsRefused() {
        InitUserWomensHealthActivity setup = Robolectric.buildActivity(InitUserWomensHealthActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Moves the pager straight to page 3, so nothing is entered on the earlier pages.
        setup.getMBind().viewPager.setCurrentItem(3);
        PhysiologicalCycleLastFragment last = page(setup, PhysiologicalCycleLastFragment.class);
        // the year wheel shows this year
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)),
                last.getMBind().yearPicker.getAdapter().getItem(last.getMBind().yearPicker.getCurrentItem()));
        last.setSelectedDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + 1);
        last.getMBind().ivMenstrualCyclePreviousLast.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Nothing is stored: the last-period time stays 0, the pager stays on page 3, and the
        // first-setup flag stays false, as the @Before step left it.
        assertEquals(0L, AppState.INSTANCE.getConfig().getLastTimeMenstruation());
        assertEquals(3, setup.getMBind().viewPager.getCurrentItem());
        assertEquals(false, SpUtils.getBoolean("first_womens_health_setting", false));
    }
}
