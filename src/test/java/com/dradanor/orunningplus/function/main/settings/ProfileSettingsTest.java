/*
 * Drives the profile, unit, time-format, language, display, theme, diagnostics, feedback, about,
 * legal and key-check screens through Robolectric, each test tapping views as a user would and
 * then checking what the screen stored or started. Stored results are read back through SpUtils
 * preferences, the Realm database behind data.RealmHolder, and AppState's current user row.
 * Dialogs and pickers are reached by walking their view tree, and main-looper work is flushed with
 * idle before anything is checked. Tests that need a server use a local MockWebServer whose
 * address is set as a remote-config value, and they reset that value in finally. Preferences,
 * remote-config values and the default Locale are shared across tests, so each test that changes
 * them restores them.
 */
package com.dradanor.orunningplus.function.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.about.AboutActivity;
import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingActivity;
import com.dradanor.orunningplus.function.display.DisplaySetActivity;
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity;
import com.dradanor.orunningplus.function.key.NetworkRequestLogActivity;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.profile.activity.LimitUserInfoActivity;
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity;
import com.dradanor.orunningplus.function.settings.TimeFormatActivity;
import com.dradanor.orunningplus.function.unit.UnitSetActivity;
import com.dradanor.orunningplus.manager.AppState;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import com.dradanor.orunningplus.BleServiceTeardown;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// Profile and app settings (jobs N1 to N8), each screen started as the app starts it.
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {
    /**
     * JUnit rule applied around every test in the class; the tests add no setup or teardown of
     * their own.
     */
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    // N1: the profile's name row opens the name dialog, and OK stores the name on the user row; the
    // weight picker in pounds, or turned to st, lists and stores pounds or stones.
    @Test
    public void profileNameEditStoresTheName() {
        // The weight unit is stored as 1 before the screen opens, so the picker starts in pounds
        // and the first column holds pound values.
        SpUtils.put(1, "CURR_UNIT_WEIGHT");   // pounds, as the weight picker stores them
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        profile.findViewById(R.id.tv_name).performClick();
        // Showing the dialog fragment is posted to the main looper, so the fragment is only found
        // by its tag after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        // The tag is the one the profile screen shows the dialog under; if it changed,
        // findFragmentByTag would return null and the assertion below would fail.
        DialogFragment dialog = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("UserInfoActivity");
        assertNotNull("the name dialog shows", dialog);
        // Views inside the dialog are looked up from its window's decor view, because they are not
        // part of the activity's own view tree.
        View window = dialog.getDialog().getWindow().getDecorView();
        // Kept so the refused save can be checked as leaving the earlier name in place.
        String before = AppState.getCurrentUserInfo().getName();
        ((EditText) window.findViewById(R.id.et_text)).setText("ABCDEFGHIJKLMNOPQRSTU");
        // The 21 letters typed above are one over the 20-character limit, so OK must refuse them
        // and show the toast checked below.
        window.findViewById(R.id.positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a name over 20 characters is refused", before, AppState.getCurrentUserInfo().getName());
        assertEquals("The name can be at most 20 characters", ShadowToast.getTextOfLatestToast());
        ((EditText) window.findViewById(R.id.et_text)).setText("Ann");
        window.findViewById(R.id.positive).performClick();
        // Same dialog, now with a three-letter name within the limit, so it is stored on the user
        // row.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ann", AppState.getCurrentUserInfo().getName());

        // The weight picker with pounds chosen lists pounds in its first column, and the pounds
        // picked are stored (in kg) and shown in lb.
        profile.findViewById(R.id.rl_weight).performClick();
        // Path from the latest dialog's content to the picker root: its child 0 is the button bar
        // and its child 1 is the row of wheel columns.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) picker.getChildAt(1);
        MyWheelView numbers = (MyWheelView) wheels.getChildAt(0);
        // Item 74 of the number column is 165, so selecting it picks 165 lb.
        assertEquals("the first column lists pounds", "165", numbers.getAdapter().getItem(74));
        numbers.setCurrentItem(74);
        ((MyWheelView) wheels.getChildAt(1)).setCurrentItem(0);
        ViewGroup bar = (ViewGroup) picker.getChildAt(0);
        // The last child of the bar is the confirm button that saves the pick.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        // The weight is stored in kilograms: 165 lb / 2.2045856 ≈ 74.84 kg, and multiplying back
        // gives 165 within the 0.01 tolerance.
        assertEquals(165.0f, AppState.getCurrentUserInfo().getWeight() * 2.2045856f, 0.01f);
        assertEquals("165.0 lb", profile.getMBind().tvWeight.getText().toString());

        // turned to st, it lists stones, and the stones and pounds picked are stored and shown
        profile.findViewById(R.id.rl_weight).performClick();
        // The picker is built again for the second opening, so its views are looked up again
        // rather than reused.
        picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        wheels = (ViewGroup) picker.getChildAt(1);
        ((MyWheelView) wheels.getChildAt(2)).setCurrentItem(2);
        // An ACTION_UP is dispatched after setting the item. The test relies on this release to
        // make the picker rebuild its number column for the new unit before the column is read.
        wheels.getChildAt(2).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        numbers = (MyWheelView) wheels.getChildAt(0);
        // After the switch, item 23 of the first column reads 24, a stone count and no longer a
        // pound value.
        assertEquals("the first column lists stones", "24", numbers.getAdapter().getItem(23));
        numbers.setCurrentItem(23);
        ((MyWheelView) wheels.getChildAt(1)).setCurrentItem(4);
        bar = (ViewGroup) picker.getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        // 24 st 4 lb is 24 × 14 + 4 = 340 lb, stored as 340 × 0.45359236 ≈ 154.22 kg; dividing by
        // the same factor recovers 340.
        assertEquals(24 * 14 + 4, AppState.getCurrentUserInfo().getWeight() / 0.45359236f, 0.01f);
        // The label shows stones and leftover pounds joined by a dot, so 24 st 4 lb reads as 24.4
        // st.
        assertEquals("24.4 st", profile.getMBind().tvWeight.getText().toString());
    }

    /** The profile's name row tapped as a user does: the window of the name dialog it opens. */
    private static View nameDialog(androidx.fragment.app.FragmentActivity profile, String tag) {
        // Taps the name row, then idles so the posted dialog fragment is attached before it is
        // looked up.
        profile.findViewById(R.id.tv_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tag has to match the one each profile screen uses; UserInfoActivity and
        // LimitUserInfoActivity each pass their own class name.
        return ((DialogFragment) profile.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** Types the name into the dialog and taps OK: the name change logs then stored for that name. */
    private static int confirmName(View window, String name) {
        ((EditText) window.findViewById(R.id.et_text)).setText(name);
        // Idling after OK lets any posted save and log write run before the count below.
        window.findViewById(R.id.positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Counts LogModel rows whose key is 'username' and whose newValue equals the given name,
        // with the name bound as $0. A refused name leaves 0 and one accepted save leaves 1.
        return data.RealmHolder.getRealm().query(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.LogModel.class),
                "key == 'username' AND newValue == $0", new Object[] {name}).find().size();
    }

    // N1: a name over 20 characters, refused by the profile's name dialog, leaves no name change log;
    // the name then accepted leaves one
    @Test
    public void refusedProfileNameLeavesNoChangeLog() {
        // Both names are typed into the same dialog window, so the dialog has to stay open after a
        // refused name for the second try to reach it.
        View window = nameDialog(Robolectric.buildActivity(UserInfoActivity.class).setup().get(), "UserInfoActivity");
        // This name is longer than 20 characters, so it is refused.
        assertEquals(0, confirmName(window, "Bea of the long profile name"));
        assertEquals(1, confirmName(window, "Bea"));
    }

    // N1 (Limit edition): the same on the Limit profile's name dialog
    @Test
    public void refusedLimitProfileNameLeavesNoChangeLog() {
        // A default user row is stored before the Limit screen opens, so the screen starts with a
        // user row in the database.
        data.RealmHolder.getRealm().writeBlocking(realm ->
                realm.copyToRealm(new com.dradanor.db.model.UserInfoModel(), io.realm.kotlin.UpdatePolicy.ALL));
        View window = nameDialog(Robolectric.buildActivity(LimitUserInfoActivity.class).setup().get(), "LimitUserInfoActivity");
        // Longer than 20 characters, so refused like the plain profile's name.
        assertEquals(0, confirmName(window, "Cal of the long limit name"));
        assertEquals(1, confirmName(window, "Cal"));
    }

    // N1: a stored 182.5 cm, whose inches round to 12, is shown in feet and inches as 6'0, and the
    // height picker opens on 6', so its OK keeps six feet.
    @Test
    public void imperialHeightWhoseInchesRoundToTwelveShowsTheNextFoot() {
        // 1 selects feet and inches for height, as 1 selected pounds for weight above.
        SpUtils.put(1, "CURR_UNIT_HEIGHT");
        // Read before the write, because the write takes the first stored user row, and find() on
        // an empty table would give null and fail on setHeight.
        AppState.getCurrentUserInfo();
        // The height is written straight into the database, so the profile screen opens with 182.5
        // cm already stored.
        data.RealmHolder.getRealm().writeBlocking(realm -> {
            realm.query(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.UserInfoModel.class), "TRUEPREDICATE", new Object[0])
                    .first().find().setHeight(182.5f);
            return null;
        });
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // 182.5 cm / 2.54 ≈ 71.85 in, which is 5 ft 11.85 in. The inches round to 12, so the label
        // must carry over to 6 ft 0 in and must not show 5'12.
        assertEquals("6'0 ft/in", profile.getMBind().tvHeight.getText().toString());

        profile.findViewById(R.id.rl_height).performClick();
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        MyWheelView feet = (MyWheelView) ((ViewGroup) picker.getChildAt(1)).getChildAt(0);
        // The feet column has to open on 6', the carried-over foot, and not on 5'.
        assertEquals("6'", feet.getAdapter().getItem(feet.getCurrentItem()));
        ViewGroup bar = (ViewGroup) picker.getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        // OK with the opening selection keeps 6 ft 0 in = 72 in × 2.54 = 182.88 cm, which replaces
        // the stored 182.5.
        assertEquals(182.88f, AppState.getCurrentUserInfo().getHeight(), 0.01f);
    }

    // N1 (Limit edition): the Limit profile opens, and its step goal picker stores and shows the goal.
    @Test
    public void limitProfileStoresThePickedStepGoal() {
        // As in the Limit name test, a default user row is stored before the screen opens.
        data.RealmHolder.getRealm().writeBlocking(realm ->
                realm.copyToRealm(new com.dradanor.db.model.UserInfoModel(), io.realm.kotlin.UpdatePolicy.ALL));
        LimitUserInfoActivity profile = Robolectric.buildActivity(LimitUserInfoActivity.class).setup().get();
        profile.findViewById(R.id.rl_step).performClick();
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((MyWheelView) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).setCurrentItem(11);
        ViewGroup bar = (ViewGroup) picker.getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        // The goal is checked both on the stored user row and, on the next line, on the screen's
        // step label.
        assertEquals(12000, AppState.getCurrentUserInfo().getGoalSteps());
        assertEquals("12000", profile.getMBind().tvStep.getText().toString());
    }

    // N2: choosing imperial stores the unit and marks the imperial row.
    @Test
    public void imperialUnitIsStoredAndMarked() {
        // Metric (0) is stored first, so the click has to change the stored unit and move the
        // tick.
        SpUtils.put(0, "CURR_UNIT");
        UnitSetActivity units = Robolectric.buildActivity(UnitSetActivity.class).setup().get();
        units.getMBind().rlImperial.performClick();
        assertEquals(1, SpUtils.getInt("CURR_UNIT", 0));
        assertEquals(View.VISIBLE, units.getMBind().imperialCheck.getVisibility());
        assertEquals(View.GONE, units.getMBind().metricCheck.getVisibility());
        // Besides the visibility checks, the tick view must sit inside the imperial row itself.
        assertEquals("the tick is in the imperial row", units.getMBind().rlImperial, units.getMBind().imperialCheck.getParent());
    }

    // N3: the date and week format rows store their choice, mark it and tell the open pages; the
    // bound watch gets each time format in its user settings (command 260, byte 3: 1 for 12-hour).
    @Test
    public void timeAndWeekFormatsAreStoredAndTheTimeFormatReachesTheWatch() {
        // A linked watch is set up at a fixed address; its received and body record the commands
        // the format rows send to it.
        com.dradanor.orunningplus.YcWatch watch = com.dradanor.orunningplus.YcWatch.linked("AA:BB:CC:DD:EE:01");
        TimeFormatActivity formats = Robolectric.buildActivity(TimeFormatActivity.class).setup().get();
        // The subscriber is registered only around the clicks, so it records only the events they
        // post.
        com.dradanor.orunningplus.manager.DeviceSyncTest.Updates updates = new com.dradanor.orunningplus.manager.DeviceSyncTest.Updates();
        org.greenrobot.eventbus.EventBus.getDefault().register(updates);
        try {
            formats.getMBind().llTimeFormat4.performClick();   // 12-hour, month first
            formats.getMBind().llTimeFormat2.performClick();   // 24-hour
            formats.getMBind().llWeekFormat1.performClick();
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(updates);
        }
        // One second of main-looper time lets the posted or delayed work behind each watch command
        // run before the commands are checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // the watch answers each
        assertTrue(updates.types.contains("event_change_unit_format"));
        assertTrue(updates.types.contains("event_change_week_format"));
        // Only the last time-format click (24-hour) is left stored, as 1; the default of 3 here
        // only matters if nothing was stored.
        assertEquals(1, SpUtils.getInt("time_format", 3));
        assertEquals(0, SpUtils.getInt("time_format_week", 1));
        assertEquals(View.VISIBLE, formats.getMBind().ll24.getVisibility());
        // Two time-format clicks give two 260 commands in click order; the week-format click adds
        // no command to this list.
        assertEquals(java.util.List.of(260, 260), watch.received);
        // The first command came from the 12-hour row, so byte 3 is 1; the second came from the
        // 24-hour row, so it is 0.
        assertEquals(1, watch.body(0)[3]);
        assertEquals(0, watch.body(1)[3]);
    }

    // N3: the language picked on the language screen is applied to the screens opened after it, and to dates.
    @Test
    public void pickedLanguageIsAppliedToTheNextScreens() {
        // Locale's default is JVM-wide and the language pick changes it, so it is saved and
        // restored in finally.
        java.util.Locale before = java.util.Locale.getDefault();
        try {
            com.dradanor.orunningplus.function.language.LanguageSetActivity languages =
                    Robolectric.buildActivity(com.dradanor.orunningplus.function.language.LanguageSetActivity.class).setup().get();
            androidx.recyclerview.widget.RecyclerView list = languages.getMBind().rvLanguage;
            // The RecyclerView is measured and laid out by hand so its rows exist as children and
            // can be clicked.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            // Child 3 of the laid-out list is the row that stores "de", as checked on the next
            // line.
            list.getChildAt(3).performClick();
            assertEquals("de", SpUtils.getString("APP_LANGUAGE", "auto"));
            // A screen opened after the pick must start with the picked language in its resource
            // configuration.
            UnitSetActivity next = Robolectric.buildActivity(UnitSetActivity.class).setup().get();
            assertEquals("de", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
            assertEquals("de", java.util.Locale.getDefault().getLanguage());
        } finally {
            // The stored language is put back to "auto" so later tests start from the automatic
            // language.
            SpUtils.putString("auto", "APP_LANGUAGE");
            java.util.Locale.setDefault(before);
        }
    }

    // N3: after a picked language, the automatic row brings the automatic language back.
    @Test
    public void automaticLanguageCanBePickedAgain() {
        java.util.Locale before = java.util.Locale.getDefault();
        try {
            SpUtils.putString("de", "APP_LANGUAGE");
            com.dradanor.orunningplus.function.language.LanguageSetActivity languages =
                    Robolectric.buildActivity(com.dradanor.orunningplus.function.language.LanguageSetActivity.class).setup().get();
            // With "de" stored, the tick on the automatic row is hidden when the screen opens.
            assertEquals(View.GONE, languages.getMBind().ivAutoCheck.getVisibility());
            languages.getMBind().llAuto.performClick();
            assertEquals("auto", SpUtils.getString("APP_LANGUAGE", "de"));
            // Picking the automatic row stores "auto" and finishes the language screen.
            assertTrue(languages.isFinishing());
        } finally {
            SpUtils.putString("auto", "APP_LANGUAGE");
            java.util.Locale.setDefault(before);
        }
    }

    // N4: the app settings' display rows open the night-mode and theme screens.
    @Test
    public void appSettingsOpenTheDisplayScreens() {
        com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity app =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity.class).setup().get();
        app.findViewById(R.id.item_display).performClick();
        // getNextStartedActivity pops the started intents in order, so each click is checked right
        // after it.
        assertEquals(DisplaySetActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        app.findViewById(R.id.item_display_theme).performClick();
        Intent themeScreen = shadowOf(app).getNextStartedActivity();
        assertEquals(com.dradanor.orunningplus.function.display.DisplayThemeActivity.class.getName(),
                themeScreen.getComponent().getClassName());
        // "Dark" takes effect at once: the black theme is loaded and the main screen restarts in it
        com.dradanor.orunningplus.utils.DateUtils.initDefaultThemeColors();
        // The theme screen is built from the intent the settings screen started, so it gets the
        // same extras as in the app.
        android.app.Activity theme = Robolectric.buildActivity(com.dradanor.orunningplus.function.display.DisplayThemeActivity.class, themeScreen).setup().get();
        // The third option is the one checked below as loading the black theme and night mode.
        theme.findViewById(R.id.layout_third_option).performClick();
        assertEquals("black", com.dradanor.orunningplus.utils.LogUtils.getThemeColor().getThemeName());
        assertEquals("night mode, as the Display switch sets it", androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode());
        // The restart must land on MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(theme).getNextStartedActivity().getComponent().getClassName());
    }

    // N4: turning the light switch off stores night mode and restarts on the main screen.
    @Test
    public void nightModeIsStoredAndTheAppRestarts() {
        // Night mode is stored as off first, so the switch click must turn it on.
        SpUtils.put(false, "IS_NIGHT");
        // Theme colours are loaded before the display screen opens, as in the theme test above.
        com.dradanor.orunningplus.utils.DateUtils.initDefaultThemeColors();
        DisplaySetActivity display = Robolectric.buildActivity(DisplaySetActivity.class).setup().get();
        display.getMBind().switchNightMode.performClick();
        assertTrue(SpUtils.getBoolean("IS_NIGHT", false));
        // the app's screens take the black theme's colours
        assertEquals("black", com.dradanor.orunningplus.utils.LogUtils.getThemeColor().getThemeName());
        Intent next = shadowOf(display).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    // N4: the theme row with stale stored themes shows just the server's newer ones once they come.
    @Test
    public void themeScreenShowsTheServersThemesOverStaleStoredOnes() throws Exception {
        // Two stale themes are stored, both under digest "d1".
        data.RealmHolder.getRealm().writeBlocking(realm -> {
            for (String name : new String[]{"old1", "old2"}) {
                com.dradanor.db.model.DataColorModel theme = new com.dradanor.db.model.DataColorModel();
                theme.setThemeName(name);
                theme.setImagePath("http://x/" + name + ".png");
                com.dradanor.db.model.DataColorRecordModel record = new com.dradanor.db.model.DataColorRecordModel();
                record.setDigest("d1");
                record.setDataColorModel(theme);
                realm.copyToRealm(record, io.realm.kotlin.UpdatePolicy.ALL);
            }
            return null;
        });
        // The stored digest matches the stale records, and a sync time of 0 makes the last sync
        // look long past, so opening the theme screen asks the server again.
        SpUtils.putString("d1", "theme_digest");
        SpUtils.putLong(0L, "theme_digest_syncInterval");   // synced long ago
        okhttp3.mockwebserver.MockWebServer server = new okhttp3.mockwebserver.MockWebServer();
        // The server answers with a new digest, "d2", and two themes, blue and green, neither of
        // them among the stored ones.
        server.enqueue(new okhttp3.mockwebserver.MockResponse().setBody("{\"digest\":\"d2\",\"data\":["
                + "{\"themeName\":\"blue\",\"imagePath\":\"http://x/blue.png\"},{\"themeName\":\"green\",\"imagePath\":\"http://x/green.png\"}]}"));
        server.start();
        // The app reads its server address from this remote-config key, so its request reaches the
        // local server.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("otav2_url", server.url("/").toString());
        try {
            com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity app =
                    Robolectric.buildActivity(com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity.class).setup().get();
            app.findViewById(R.id.item_theme).performClick();
            // The theme screen is built from the intent the settings row started, as the app
            // starts it.
            com.dradanor.orunningplus.function.themeColor.DisplaySetThemeActivity themes = Robolectric.buildActivity(
                    com.dradanor.orunningplus.function.themeColor.DisplaySetThemeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            // Waits up to 5 seconds for the app's request to reach the local server.
            server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
            // The answer is handled off the main thread; up to 50 rounds of 50 ms (about 2.5 s)
            // wait for the stored digest to turn "d2", idling the main looper each round so posted
            // results run.
            for (int i = 0; i < 50 && !"d2".equals(SpUtils.getString("theme_digest", "")); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // One last idle lets the adapter update posted after the digest changed run before it
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            java.util.List<com.dradanor.orunningplus.function.themeColor.DataPathCheckedBean> shown = themes.getDisplaySetThemeAdapter().getData();
            // Only the server's two themes are shown; "old1" and "old2" are gone.
            assertEquals(2, shown.size());
            assertEquals("http://x/blue.png", shown.get(0).getImagePath());
            assertEquals("http://x/green.png", shown.get(1).getImagePath());
        } finally {
            // The remote-config address and stored digest are reset, and the server is shut down,
            // even when an assertion fails.
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("otav2_url", "");
            SpUtils.putString("", "theme_digest");
            server.shutdown();
        }
    }

    // N5: the stability checker lists the denied Bluetooth, phone and notification permissions, the
    // Bluetooth one until it is granted.
    @Test
    public void diagnosticsListDeniedPermissionUntilGranted() {
        Application app = ApplicationProvider.getApplicationContext();
        // All four Bluetooth and location permissions are denied together; later they are granted
        // together.
        String[] watchPermissions = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        shadowOf(app).denyPermissions(watchPermissions);
        org.robolectric.android.controller.ActivityController<DiagnosticsSettingActivity> controller =
                Robolectric.buildActivity(DiagnosticsSettingActivity.class).setup();
        // With these denied, the checker's list holds BLUETOOTH_CONNECT.
        assertTrue(controller.get().diagnosticsSettingAdapter.getData().contains(Manifest.permission.BLUETOOTH_CONNECT));
        // Denied phone and notification permissions are listed too, and the rows show.
        assertTrue(controller.get().diagnosticsSettingAdapter.getData().contains(Manifest.permission.ANSWER_PHONE_CALLS));
        assertTrue(controller.get().diagnosticsSettingAdapter.getData().contains(Manifest.permission.POST_NOTIFICATIONS));
        // Measured and laid out by hand so the rows are built as children and can be counted.
        androidx.recyclerview.widget.RecyclerView rows = controller.get().getMBind().rvContent;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        assertTrue(rows.getChildCount() > 0);
        shadowOf(app).grantPermissions(watchPermissions);
        // Pause then resume makes the screen check again; the test relies on this resume to
        // rebuild the list without BLUETOOTH_CONNECT.
        controller.pause().resume();
        assertFalse(controller.get().diagnosticsSettingAdapter.getData().contains(Manifest.permission.BLUETOOTH_CONNECT));
    }

    // N5: with Bluetooth off the checker lists it, and drops it once Bluetooth is on; the denied
    // nearby-devices permission's row is titled as that permission.
    @Test
    public void diagnosticsDropBluetoothOnceOnAndTitleTheNearbyDevicesRow() {
        Application app = ApplicationProvider.getApplicationContext();
        // Only BLUETOOTH_SCAN is denied here; its row's title is checked below.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN);
        android.bluetooth.BluetoothAdapter bluetooth = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        // With the default adapter switched off, the list holds the BLUETOOTH entry.
        shadowOf(bluetooth).setEnabled(false);
        org.robolectric.android.controller.ActivityController<DiagnosticsSettingActivity> controller =
                Robolectric.buildActivity(DiagnosticsSettingActivity.class).setup();
        java.util.List<String> listed = controller.get().diagnosticsSettingAdapter.getData();
        assertTrue(listed.contains(Manifest.permission.BLUETOOTH));
        androidx.recyclerview.widget.RecyclerView rows = controller.get().getMBind().rvContent;
        // A 20000-pixel height lays out enough rows that the BLUETOOTH_SCAN row has a view holder;
        // findViewHolderForAdapterPosition gives null for a position with no laid-out view.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        // The row is found by the permission's place in the adapter's data, so it does not depend
        // on where the row sits in the list.
        View scanRow = rows.findViewHolderForAdapterPosition(listed.indexOf(Manifest.permission.BLUETOOTH_SCAN)).itemView;
        assertEquals(app.getString(R.string.permission_nearby_devices_title),
                ((android.widget.TextView) scanRow.findViewById(R.id.ttv_title)).getText().toString());
        shadowOf(bluetooth).setEnabled(true);
        // With Bluetooth turned on, pause and resume rebuild the list without the BLUETOOTH entry.
        controller.pause().resume();
        assertFalse(controller.get().diagnosticsSettingAdapter.getData().contains(Manifest.permission.BLUETOOTH));
    }

    // N6: sending feedback tells the user it failed (this commit only builds the report).
    @Test
    public void feedbackSubmitReportsFailure() {
        GiveSuggestionActivity feedback = Robolectric.buildActivity(GiveSuggestionActivity.class).setup().get();
        // Submitting is expected to end in the failure toast checked on the next line.
        feedback.getMBind().btnSubmit.performClick();
        assertEquals("Feedback Sent Failure.", ShadowToast.getTextOfLatestToast());
        // The problem-report screen (the FAQ row's) opens with its list.
        com.dradanor.orunningplus.function.help.ReportProblemActivity problems =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.help.ReportProblemActivity.class).setup().get();
        // The problem-report screen is first opened with nothing stored, and it must still set an
        // adapter on its list.
        assertNotNull(problems.getMBind().rvReportProblem.getAdapter());
        // It lists the FAQ links stored for the bound watch (stored as the app stores the server's answer).
        com.dradanor.orunningplus.bean.FaqLinks.Item item = new com.dradanor.orunningplus.bean.FaqLinks.Item();
        // One FAQ group titled "Pairing" holds a single item titled "How to pair".
        item.setTitle("How to pair");
        com.dradanor.orunningplus.bean.FaqLinks group = new com.dradanor.orunningplus.bean.FaqLinks();
        group.setId("1");
        group.setTitle("Pairing");
        group.setItems(java.util.Collections.singletonList(item));
        data.RealmHolder.getRealm().writeBlocking(realm -> {
            // Everything in the database is deleted first, so the one device written here is the
            // only stored device.
            realm.deleteAll();
            com.dradanor.db.model.DeviceInfoModel device = new com.dradanor.db.model.DeviceInfoModel();
            device.setBleAddress("AA:BB:CC:DD:EE:FF");
            return realm.copyToRealm(device, io.realm.kotlin.UpdatePolicy.ALL);
        });
        // This task stores the FAQ groups from an answer; it is written after the device because
        // the links are checked as stored for the bound watch.
        data.RealmHolder.getRealm().writeBlocking(new com.dradanor.orunningplus.function.details.oslSleepDetails.day.SleepDayTask(
                new com.dradanor.orunningplus.bean.AppNotification(), java.util.Collections.singletonList(group),
                new com.dradanor.orunningplus.bean.MySmartDevicesResponse(), false, 6));
        // The screen is opened again so it reads the links stored above.
        problems = Robolectric.buildActivity(com.dradanor.orunningplus.function.help.ReportProblemActivity.class).setup().get();
        com.dradanor.orunningplus.function.help.ReportProblemAdapter rows =
                (com.dradanor.orunningplus.function.help.ReportProblemAdapter) problems.getMBind().rvReportProblem.getAdapter();
        // Loading the list is asynchronous; up to 50 rounds of 50 ms idle the main looper until
        // rows arrive.
        for (int i = 0; i < 50 && rows.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        // The one stored group becomes one row carrying both the group title and its item's title.
        assertEquals(1, rows.getData().size());
        assertEquals("Pairing", rows.getData().get(0).getTitle());
        assertEquals("How to pair", rows.getData().get(0).getItemTitle());
    }

    // N6: the watch's notification settings stored from the server's answer keep whether the
    // watch's settings were already set the old way.
    @Test
    public void notificationSettingsKeepTheOldSettingsFlag() {
        // The same task as above, now with an empty FAQ list and the boolean argument true.
        data.RealmHolder.getRealm().writeBlocking(new com.dradanor.orunningplus.function.details.oslSleepDetails.day.SleepDayTask(
                new com.dradanor.orunningplus.bean.AppNotification(), java.util.Collections.emptyList(),
                new com.dradanor.orunningplus.bean.MySmartDevicesResponse(), true, 6));
        java.util.List<com.dradanor.db.model.AppNotificationModel> stored = data.RealmHolder.getRealm().query(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.AppNotificationModel.class), "TRUEPREDICATE").find();
        // Read from the last stored notification model, which has to carry the true passed to the
        // task.
        assertTrue(stored.get(stored.size() - 1).checkOldNotificationSettings);
    }

    // N7: the about screen shows the app's version.
    @Test
    public void aboutShowsTheAppVersion() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        // A null versionName is compared as an empty string, so the label must then end in " : ".
        assertTrue(about.getMBind().tvFirmwareVersion.getText().toString().endsWith(" : " + (version == null ? "" : version)));
    }

    // N7: the legal screen's terms row opens the privacy policy page.
    @Test
    public void legalScreenOpensThePrivacyPolicy() {
        org.robolectric.android.controller.ActivityController<com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity> controller =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity.class).setup();
        controller.get().getMBind().itemLegalTerms.performClick();
        // The terms row passes "PP" as the url_type extra of the page it starts.
        assertEquals("PP", shadowOf(controller.get()).getNextStartedActivity().getStringExtra("url_type"));
        // The controller is taken through pause, stop and destroy, so the screen does not stay
        // open after the test.
        controller.pause().stop().destroy();
    }

    // N7: the legal screen's vulnerability row opens the remote report address.
    @Test
    public void vulnerabilityRowOpensTheRemoteReport() {
        // The vulnerability row is checked only with an address set, and the address is reset in
        // finally for later tests.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("vulnerability_url", "https://example.com/vulnerability.html");
        try {
            org.robolectric.android.controller.ActivityController<com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity> controller =
                    Robolectric.buildActivity(com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity.class).setup();
            // With an address set, the vulnerability row is visible.
            assertEquals(View.VISIBLE, controller.get().getMBind().itemVulnerability.getVisibility());
            controller.get().getMBind().itemVulnerability.performClick();
            String url = shadowOf(controller.get()).getNextStartedActivity().getStringExtra("url");
            // The started URL only has to begin with the set address, so anything the app appends
            // after it is allowed.
            assertTrue(url, url.startsWith("https://example.com/vulnerability.html"));
            controller.pause().stop().destroy();
        } finally {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("vulnerability_url", "");
        }
    }

    // N8: the key check asks the app server (here a local one) and keeps a key it accepts; the two
    // map test screens open with their toolbar and map.
    @Test
    public void testKeyIsCheckedWithTheServerAndMapTestsOpen() throws Exception {
        okhttp3.mockwebserver.MockWebServer server = new okhttp3.mockwebserver.MockWebServer();
        // The answer holds status 0 and a data type "0"; the test expects the app to keep the key
        // after this answer.
        server.enqueue(new okhttp3.mockwebserver.MockResponse().setBody("{\"status\":0,\"msg\":\"ok\",\"data\":{\"type\":\"0\"}}"));
        server.start();
        // Points the app's server address at the local server, as in the theme test.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("otav2_url", server.url("/").toString());
        try {
            // The stored key is cleared first, so the wait below ends only when the checked key
            // has been stored.
            SpUtils.putString("", "TEST_KEY_VALUE");
            com.dradanor.orunningplus.function.key.KeyCheckActivity keys =
                    Robolectric.buildActivity(com.dradanor.orunningplus.function.key.KeyCheckActivity.class).setup().get();
            keys.getMBind().keyText.setText("K-123");
            keys.getMBind().checkButton.performClick();
            okhttp3.mockwebserver.RecordedRequest request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
            // Checks the path and the form body of the one request the app sent.
            assertEquals("/checkTestKey.php", request.getPath());
            assertTrue(request.getBody().readUtf8().contains("key=K-123"));
            // The answer is handled asynchronously; up to 50 rounds of 50 ms idle the main looper
            // until a key is stored.
            for (int i = 0; i < 50 && SpUtils.getString("TEST_KEY_VALUE", "").isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("K-123", SpUtils.getString("TEST_KEY_VALUE", ""));
        } finally {
            // Address reset and server shut down before the map screens open, whatever happened
            // above.
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("otav2_url", "");
            server.shutdown();
        }
        com.dradanor.orunningplus.function.about.GoogleMapTestActivity google =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.about.GoogleMapTestActivity.class).setup().get();
        // Idle lets posted map setup run, so mMap is set before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(google.mMap);
        // The second map test screen only has to open with its toolbar bound.
        assertNotNull(Robolectric.buildActivity(com.dradanor.orunningplus.function.about.XMapTestActivity.class).setup().get().getMBind().includeToolbar);
    }

    // N8: the hidden request-log switch stores its setting.
    @Test
    public void requestLogSwitchStoresTheSetting() {
        // Stored as off first, so the switch click must turn it on.
        SpUtils.put(false, "is_request_log");
        NetworkRequestLogActivity log = Robolectric.buildActivity(NetworkRequestLogActivity.class).setup().get();
        log.getMBind().requestLogSwitch.performClick();
        assertTrue(SpUtils.getBoolean("is_request_log", false));
    }

    // N5: a denied calendar permission's rows are described as the calendar permission, not as
    // battery optimization.
    @Test
    public void diagnosticsDescribeTheCalendarRowsAsCalendar() {
        Application app = ApplicationProvider.getApplicationContext();
        // This remote-config value names the two calendar permissions as the ones the checker
        // looks at, and finally resets it for later tests.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("permission_detection",
                Manifest.permission.READ_CALENDAR + "," + Manifest.permission.WRITE_CALENDAR);
        try {
            // Both calendar permissions are denied, so the checker has two rows to show.
            shadowOf(app).denyPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
            DiagnosticsSettingActivity activity = Robolectric.buildActivity(DiagnosticsSettingActivity.class).setup().get();
            androidx.recyclerview.widget.RecyclerView rows = activity.getMBind().rvContent;
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 4000);
            // Exactly two rows are shown, one for each denied calendar permission.
            assertEquals(2, rows.getChildCount());
            for (int i = 0; i < 2; i++) {
                // Each of the two rows carries the calendar description in its content text.
                assertEquals(app.getString(R.string.permission_calendar_custom_description),
                        ((android.widget.TextView) rows.getChildAt(i).findViewById(R.id.ttv_content)).getText().toString());
            }
        } finally {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("permission_detection", "");
        }
    }
}
