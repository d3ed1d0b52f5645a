package com.dradanor.orunningplus.function.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.main.settings.SettingsFragment;
import com.dradanor.orunningplus.utils.PreferenceUtils2;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.ScoreDialog;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import com.dradanor.orunningplus.BleServiceTeardown;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// The main screen's shell (jobs B1, B2), started as the app starts it.
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    @Rule
    public final MainScreens mainScreens = new MainScreens();

    /**
     * No watch bound and none linked: the main screen's today page asks the bound watch for the
     * day's data as it opens (a YC watch stored by an earlier test has no command queue yet).
     */
    @Before
    public void noWatch() {
        data.RealmHolder.getRealm().writeBlocking(realm -> {
            realm.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.DeviceInfoModel.class));
            return null;
        });
        com.dradanor.orunningplus.manager.DeviceManager2.getInstance().updateState("CONNECTION_FAILED");
    }

    // B1: the main screen builds its pages and bottom tabs; the settings tab shows the settings page, the last one.
    @Test
    public void settingsTabShowsTheLastPage() {
        SpUtils.putFloat(1f, "PP_VERSION");
        MainActivity main = mainScreens.open();
        shadowOf(Looper.getMainLooper()).idle();
        int pages = main.getMBind().vpMain.getAdapter().getCount();
        assertEquals(main.getFragmentList().size(), pages);
        assertTrue(main.getFragmentList().get(pages - 1) instanceof SettingsFragment);
        assertEquals(pages, main.getMBind().bnvMain.getMenu().size());
        // every tab shows its word, not only the selected one
        assertEquals(com.google.android.material.bottomnavigation.LabelVisibilityMode.LABEL_VISIBILITY_LABELED,
                main.getMBind().bnvMain.getLabelVisibilityMode());

        main.getMBind().bnvMain.findViewById(R.id.tab_settings).performClick();
        assertEquals(pages - 1, main.getMBind().vpMain.getCurrentItem());
    }

    // B2: a finished workout brings up the rating prompt when a rating is due.
    @Test
    public void finishedWorkoutShowsTheRatingPrompt() {
        SpUtils.putFloat(1f, "PP_VERSION");
        PreferenceUtils2.put(0, "app_rating_dialog");
        MainActivity main = mainScreens.open();
        EventBus.getDefault().post(new EventMessage("UPDATE_TYPE_SPORT", null));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ScoreDialog);
        assertTrue(dialog.isShowing());
    }

    // B2: a new rating version (remote config) resets the stored answer date to 0; the prompt still comes up
    @Test
    public void newRatingVersionStillShowsTheRatingPrompt() {
        SpUtils.putFloat(1f, "PP_VERSION");
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("app_ratings", "{\"version\":1}");
        try {
            mainScreens.open();
            EventBus.getDefault().post(new EventMessage("UPDATE_TYPE_SPORT", null));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowDialog.getLatestDialog() instanceof ScoreDialog);
        } finally {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("app_ratings", "");
        }
    }

    // B2: the day's app-update check asks the store; a newer version there brings up the update prompt
    @Test
    public void newerVersionInTheStoreShowsTheUpdatePrompt() {
        SpUtils.putFloat(1f, "PP_VERSION");
        SpUtils.putString("", "check_app_version_date");
        com.google.android.play.core.appupdate.AppUpdateManagerImpl.availableVersionCode = Long.MAX_VALUE;
        try {
            MainActivity main = mainScreens.open();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(main.getSupportFragmentManager().findFragmentByTag("showDialogAppUpdate") != null);
            assertEquals(com.dradanor.orunningplus.utils.DateUtils.formatDate("yyyy-MM-dd", new java.util.Date()),
                    SpUtils.getString("check_app_version_date", ""));
        } finally {
            com.google.android.play.core.appupdate.AppUpdateManagerImpl.availableVersionCode = 0;
        }
    }

    // B2: the main screen fetches the banners from the app server at start; the start-sport page
    // shows the "sport" banner and a tap opens its image's link
    @Test
    public void fetchedSportBannerTapOpensItsLink() throws Exception {
        SpUtils.putFloat(1f, "PP_VERSION");
        long expires = System.currentTimeMillis() / 1000 + 3600;
        String banners = "{\"digest\":\"d1\",\"syncInterval\":60,\"bannerList\":[{\"bannerId\":\"1\",\"bannerExpiration\":" + expires
                + ",\"bannerPageName\":\"sport\",\"bannerImage\":[{\"url\":\"https://example.com/run\"}]}]}";
        okhttp3.mockwebserver.MockWebServer server = new okhttp3.mockwebserver.MockWebServer();
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                return "/getBanners.php".equals(request.getPath())
                        ? new okhttp3.mockwebserver.MockResponse().setBody(banners) : new okhttp3.mockwebserver.MockResponse().setResponseCode(404);
            }
        });
        server.start();
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("otav2_url", server.url("/").toString());
        kotlin.reflect.KClass<com.dradanor.db.model.BannerModel> kind = kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.BannerModel.class);
        android.app.Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("ycblespinfo", android.content.Context.MODE_PRIVATE).edit().putBoolean("isHasRealExerciseData", true).commit();
        try {
            mainScreens.open();
            for (int i = 0; i < 100 && data.RealmHolder.getRealm().query(kind, "TRUEPREDICATE").find().isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            MainActivity main = mainScreens.open();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            com.dradanor.orunningplus.function.main.startSport.StartSportFragment start = main.getStartSportFragment().getSportFragment();
            ((com.dradanor.orunningplus.databinding.FragmentStartSportBinding) start.mBind).bannerView.performClick();
            android.content.Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(com.dradanor.orunningplus.function.web.WebViewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("https://example.com/run", next.getStringExtra("url"));
        } finally {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("otav2_url", "");
            server.shutdown();
            data.RealmHolder.getRealm().writeBlocking(realm -> { realm.delete(kind); return null; });
        }
    }
}
