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

// Women's health: first setup, cycle calendar, cycle reminder (jobs L1, L2, L3).
@RunWith(RobolectricTestRunner.class)
public class WomenHealthTest {
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    @Before
    public void clearCycle() {
        SpUtils.putBoolean("first_womens_health_setting", false);
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.delete(JvmClassMappingKt.getKotlinClass(MenstruationModel.class));
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(InitUserWomensHealthActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static Calendar midnight(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    // L1: the first setup stores the chosen cycle length, the period length and today as the last
    // period's first day, and from then on the settings open the calendar.
    @Test
    public void firstSetupStoresCycleAndLastPeriod() {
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
        shadowOf(Looper.getMainLooper()).idle();

        MenstruationModel stored = AppState.INSTANCE.getConfig();
        assertEquals(30, stored.getCycleDays());
        assertEquals(6, stored.getMenstrualDays());
        assertEquals(midnight(Calendar.getInstance()).getTimeInMillis() / 1000, stored.getLastTimeMenstruation());
        assertEquals(4, setup.getMBind().viewPager.getCurrentItem());
        assertTrue(SpUtils.getBoolean("first_womens_health_setting", false));
    }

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
    // stored cycle.
    @Test
    public void calendarMarksPeriodAndOvulationDays() {
        Calendar first = midnight(Calendar.getInstance());
        first.set(Calendar.DAY_OF_MONTH, 1);
        MenstruationModel model = AppState.INSTANCE.getConfig();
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
        assertNull(dayCell(days, "6").getBackground());
        assertEquals(calendar.getColor(R.color.calendar_ovulation_day),
                ((ColorDrawable) dayCell(days, "15").getBackground()).getColor());
        assertEquals(calendar.getColor(R.color.calendar_fertile_day),
                ((ColorDrawable) dayCell(days, "12").getBackground()).getColor());
    }

    /** Stores a 28-day cycle that began today with the reminder at 9:00 and runs the reminder worker once. */
    private static Calendar runCycleReminder(android.content.Context app) {
        Calendar today = midnight(Calendar.getInstance());
        MenstruationModel model = AppState.INSTANCE.getConfig();
        RealmHolder.getRealm().writeBlocking(realm -> {
            model.setCycle(28);
            model.setLastMenstrualDay(today.getTime());
            model.setEndHour(9);
            return null;
        });
        androidx.work.WorkerParameters parameters = new androidx.work.WorkerParameters(java.util.UUID.randomUUID(),
                androidx.work.Data.EMPTY, java.util.List.of(), new androidx.work.WorkerParameters.RuntimeExtras(),
                0, 0, Runnable::run, null, null, null, null);
        assertTrue(new TimedTaskWorkMenstruation(app, parameters).doWork() instanceof androidx.work.ListenableWorker.Result.Success);
        return today;
    }

    private static String postedReminder(android.content.Context app) {
        android.app.Notification posted = shadowOf((android.app.NotificationManager)
                app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getNotification(11012);
        return posted.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString();
    }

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
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("breast", "1");
        org.robolectric.android.controller.ActivityController<com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity> controller =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity.class).setup();
        try {
            controller.get().getMBind().itemBreast.performClick();
            assertEquals(com.dradanor.orunningplus.function.breast.BreastDetectionActivity.class.getName(),
                    shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
            controller.pause().stop().destroy();
        } finally {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("breast", "");
        }
    }

    // L3: the cycle reminder worker posts the period reminder and queues itself for the next cycle.
    @Test
    public void cycleReminderWorkerNotifiesAndQueuesTheNextReminder() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        SpUtils.putInt(1, "MENSTRUAL_CYCLE_SETTING");
        SpUtils.putInt(1, "REMINDTIMEDAY");
        Calendar start = runCycleReminder(app);

        assertEquals(app.getString(R.string.womensHealth_notificationMenstrual)
                .replace("%s", app.getString(R.string.womensHealth_notificationOneDay)), postedReminder(app));
        assertTrue(postedReminder(app).contains(app.getString(R.string.womensHealth_notificationOneDay)));
        assertTrue(Math.abs(queuedDelay(app) - delayTo(start, 27)) < 120_000L);
    }

    // L3 rule: with the pregnancy goal the reminder speaks of the due date, and a lead time of a
    // week queues the next reminder seven days before the period.
    @Test
    public void pregnancyReminderAndWeekLeadTime() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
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
        setup.getMBind().viewPager.setCurrentItem(3);
        PhysiologicalCycleLastFragment last = page(setup, PhysiologicalCycleLastFragment.class);
        last.setSelectedDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + 1);
        last.getMBind().ivMenstrualCyclePreviousLast.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0L, AppState.INSTANCE.getConfig().getLastTimeMenstruation());
        assertEquals(3, setup.getMBind().viewPager.getCurrentItem());
        assertEquals(false, SpUtils.getBoolean("first_womens_health_setting", false));
    }
}
