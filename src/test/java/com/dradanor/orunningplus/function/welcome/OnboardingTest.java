/*
 * Tests the onboarding screens under Robolectric. Each activity is built, clicked, and the intent
 * it starts is read back from its shadow and checked, covering the hand-offs from the welcome
 * screen to privacy consent, then the permission primer, the profile wizard and the main screen.
 * Wizard tests get pages through the pager adapter's instantiateItem, set values on the fragments
 * directly, and read the results from AppState's current user info. Consent tests seed PP_VERSION
 * in SpUtils, read it back after the clicks, and open the main screen through the MainScreens
 * rule.
 */
package com.dradanor.orunningplus.function.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.manager.AppState;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import java.time.Duration;
import com.dradanor.orunningplus.function.main.MainScreens;
import org.junit.Rule;
import com.dradanor.orunningplus.BleServiceTeardown;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Start-up and onboarding (jobs A1 to A5), from the app's own start: the application the manifest names.
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    /**
     * JUnit applies this rule around every test; consentDialog and
     * agreeingStoresThePolicyVersionOnce get their MainActivity from its open().
     */
    @Rule
    public final MainScreens mainScreens = new MainScreens();

    @Test
    public void firstLaunchLeadsToPrivacyConsentWithPolicyLink() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advances the paused main looper's clock by five seconds, so delayed work posted while
        // the welcome screen set up runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertNotNull("the welcome screen hands on", next);
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());

        // The privacy screen is built from the captured intent, so it gets the same extras the
        // welcome screen sent.
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
        TextView text = privacy.getMBind().j;
        Spanned content = (Spanned) text.getText();
        ClickableSpan[] links = content.getSpans(0, content.length(), ClickableSpan.class);
        // Exactly one ClickableSpan must exist in the text, and the text it covers must equal the
        // settings_privacy_policy string.
        assertEquals(1, links.length);
        String linked = content.subSequence(content.getSpanStart(links[0]), content.getSpanEnd(links[0])).toString();
        assertEquals(privacy.getString(com.dradanor.orunningplus.R.string.settings_privacy_policy), linked);
        // The span must start after the midpoint: for a 100-character text, length / 2 is 50, so
        // the start must be 51 or more.
        assertTrue(content.getSpanStart(links[0]) > content.length() / 2);
    }

    // A3: the permission primer's confirm opens the profile wizard.
    @Test
    public void permissionConfirmOpensTheProfileWizard() {
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // performClick runs the listener on the test thread, so the started intent can be read
        // without idling.
        permission.getMBind().btnConfirm.performClick();
        Intent next = shadowOf(permission).getNextStartedActivity();
        assertNotNull("confirm hands on", next);
        assertEquals(InitUserInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    // A4: the wizard's profile page stores its values and moves on, the goal page stores the goals on the user row, and the
    // last page opens the main screen.
    @Test
    public void profileWizardStoresGoalsAndEndsOnTheMainScreen() {
        InitUserInfoActivity wizard = Robolectric.buildActivity(InitUserInfoActivity.class).setup().get();
        ViewPager pager = wizard.getMBind().viewPager;
        pager.setCurrentItem(2);
        // instantiateItem returns the fragment the adapter holds for position 2, so the test
        // changes the same page the pager shows.
        ProfileFragment profile = (ProfileFragment) pager.getAdapter().instantiateItem(pager, 2);
        // Height and target weight go in as strings; the asserts expect the floats 181 and 72 on
        // the user info, with zero tolerance.
        profile.setHeight("181");
        profile.setTargetWeight("72");
        profile.getMBind().c.performClick();
        // After the click, the pager must have moved from page 2 to 3, and the user info must hold
        // both values.
        assertEquals(3, pager.getCurrentItem());
        assertEquals(181f, AppState.getCurrentUserInfo().getHeight(), 0f);
        assertEquals(72f, AppState.getCurrentUserInfo().getTargetWeight(), 0f);

        GoalFragment goal = (GoalFragment) pager.getAdapter().instantiateItem(pager, 3);
        // The 12000 set here must reach the user info after the click, which must also move the
        // pager to page 4.
        goal.setStepGoal(12000);
        goal.getMBind().btnNext.performClick();
        assertEquals(4, pager.getCurrentItem());
        assertEquals(12000, AppState.getCurrentUserInfo().getStepGoal());

        // The last page comes from the adapter count, not a fixed index; its button is found by
        // R.id.next_button in that fragment's view.
        int last = pager.getAdapter().getCount() - 1;
        pager.setCurrentItem(last);
        Fragment success = (Fragment) pager.getAdapter().instantiateItem(pager, last);
        success.getView().findViewById(R.id.next_button).performClick();
        Intent next = shadowOf(wizard).getNextStartedActivity();
        assertNotNull("the last page hands on", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    // A2: agreeing (box ticked) stores the policy version, so the main screen does not ask again; the
    // privacy-data link opens the remote policy address.
    @Test
    public void agreeingStoresThePolicyVersionOnce() {
        // Starting PP_VERSION at 0 means the later exact match against the remote
        // privacypolicy_version can only pass if the clicks wrote it.
        SpUtils.putFloat(0f, "PP_VERSION");
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("privacypolicy_url", "https://example.com/pp.html");
        try {
            PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
            privacy.getMBind().d.performClick();
            // The first started intent must carry the remote url set above as its "url" extra.
            assertEquals("https://example.com/pp.html", shadowOf(privacy).getNextStartedActivity().getStringExtra("url"));
            privacy.getMBind().e.performClick();
            privacy.getMBind().a.performClick();
            assertEquals(PermissionActivity.class.getName(), shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
            // The zero delta requires the stored float to equal the parsed remote version exactly.
            assertEquals(Float.parseFloat(DateUtils.getRemoteString("privacypolicy_version")), SpUtils.getFloat("PP_VERSION", 0f), 0f);
        } finally {
            // Restores the url key, so the value set in this test does not carry into other tests.
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("privacypolicy_url", "");
        }
        MainActivity main = mainScreens.open();
        shadowOf(Looper.getMainLooper()).idle();
        // With the version stored, a main screen opened and idled afterwards must not have added a
        // fragment tagged checkPPVersion.
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("checkPPVersion"));
    }

    // A4: the photo page's preset tile is stored (avatar_selection), and the profile shows that preset.
    @Test
    public void wizardAvatarIsStoredAndShownOnTheProfile() {
        // Seeds avatar_selection with 12, the same value used as the read default, so reading "2"
        // proves the click overwrote it.
        SpUtils.putString("12", "avatar_selection");
        InitUserInfoActivity wizard = Robolectric.buildActivity(InitUserInfoActivity.class).setup().get();
        ViewPager pager = wizard.getMBind().viewPager;
        // Page 0 is used without setting the current item; instantiateItem still returns the
        // fragment attached at that position.
        UserPhotoFragment photo = (UserPhotoFragment) pager.getAdapter().instantiateItem(pager, 0);
        photo.getMBind().m.performClick();
        assertEquals("2", SpUtils.getString("avatar_selection", "12"));
        com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity profile =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity.class).setup().get();
        // A freshly built UserInfoActivity must read the stored selection and show ivAvatarPreset.
        assertEquals(View.VISIBLE, profile.getMBind().ivAvatarPreset.getVisibility());
    }

    // A4: the wizard's birthday page stores the picked day in seconds, as the profile pages read it.
    @Test
    public void profileWizardStoresTheBirthdayInSeconds() throws Exception {
        InitUserInfoActivity wizard = Robolectric.buildActivity(InitUserInfoActivity.class).setup().get();
        ViewPager pager = wizard.getMBind().viewPager;
        pager.setCurrentItem(1);
        BirthdayFragment birthday = (BirthdayFragment) pager.getAdapter().instantiateItem(pager, 1);
        birthday.setSelectedYear(1995);
        birthday.setSelectedMonth(6);
        birthday.setSelectedDay(15);
        birthday.getMBind().btnNext.performClick();
        // SimpleDateFormat without a zone parses in the default time zone, giving local midnight;
        // dividing by 1000 gives seconds. The expected 06 shows that setSelectedMonth counts
        // months from 1.
        long expected = new java.text.SimpleDateFormat("yyyy-MM-dd").parse("1995-06-15").getTime() / 1000;
        assertEquals(expected, AppState.getCurrentUserInfo().getBirthday());

        // February 29 of 1996 picked on the wheels, then the year turned to 1995, is stored as February 28.
        spin(birthday.getMBind().yearWheel, 1996 - 1930);
        spin(birthday.getMBind().monthWheel, 1);
        spin(birthday.getMBind().dayWheel, 28);
        spin(birthday.getMBind().yearWheel, 1995 - 1930);
        birthday.getMBind().btnNext.performClick();
        expected = new java.text.SimpleDateFormat("yyyy-MM-dd").parse("1995-02-28").getTime() / 1000;
        assertEquals(expected, AppState.getCurrentUserInfo().getBirthday());
    }

    /**
     * Sets the wheel position, then dispatches one ACTION_UP event with zero times and
     * coordinates, so code that reacts to the end of a touch sees the new item, as it would after
     * a user's spin.
     */
    private static void spin(com.dradanor.orunningplus.view.wheelView.view.MyWheelView wheel, int item) {
        wheel.setCurrentItem(item);
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
    }

    // A5: the main screen asks for consent to a newer policy; OK without the box stores nothing (and
    // the next start asks again), OK with the box ticked stores the accepted version.
    @Test
    public void mainScreenAsksConsentToNewerPolicyAndStoresItsVersion() {
        SpUtils.putFloat(0f, "PP_VERSION");
        View window = consentDialog();
        window.findViewById(R.id.positive).performClick();
        // The positive button without ticking cb_show must leave PP_VERSION at 0.
        assertEquals(0f, SpUtils.getFloat("PP_VERSION", 0f), 0f);

        // Opens a second, new MainActivity; since nothing was stored, the dialog must show again.
        window = consentDialog();
        window.findViewById(R.id.cb_show).performClick();
        window.findViewById(R.id.positive).performClick();
        // Runs what the positive click posted before the stored version is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Float.parseFloat(DateUtils.getRemoteString("privacypolicy_version")), SpUtils.getFloat("PP_VERSION", 0f), 0f);
    }

    /**
     * Opens a new main screen and drains the main looper so the dialog fragment is committed.
     * Fails if no fragment is tagged checkPPVersion. Returns the dialog window's decor view, where
     * callers find positive and cb_show by id.
     */
    private View consentDialog() {
        MainActivity main = mainScreens.open();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("checkPPVersion");
        assertNotNull("the consent dialog shows", dialog);
        return dialog.getDialog().getWindow().getDecorView();
    }

    // A2/A3 rules: agreeing without ticking the box opens nothing; with the profile wizard switched
    // off (IS_CREATE_POLICY false) confirm goes straight to the main screen with a default birthday.
    @Test
    public void consentNeedsTheBoxAndSkippedWizardGetsDefaultBirthday() throws Exception {
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        privacy.getMBind().a.performClick();
        // Without a tick first, the click must start nothing, so the next started intent is null.
        assertEquals(null, shadowOf(privacy).getNextStartedActivity());

        SpUtils.put(false, "IS_CREATE_POLICY");
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        permission.getMBind().btnConfirm.performClick();
        // Here the intent is read only after the main looper is drained, so work posted by the
        // confirm click has run.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(permission).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default birthday expected is 2000-01-01 at local midnight, in seconds.
        long birthday = new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2000-01-01").getTime() / 1000;
        assertEquals(birthday, AppState.getCurrentUserInfo().getBirthday());
    }
}
