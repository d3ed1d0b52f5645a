/*
 * Robolectric tests that drive the app's watch-face screens (store list, dial slots, photo face,
 * custom dial hub, designers and the kids designer) and check what reaches a local MockWebServer,
 * the Realm store, the remote configs and the watch connection objects. setUp resets the shared
 * singletons every test touches: it empties Realm, clears sticky EventBus events, resets the last
 * dial file, two SpUtils flags and the connection state, and deletes the designer's face file. A
 * test first calls bindWatch to store the one watch record, then opens a screen, clicks through it
 * and idles the main looper. openDialTab fills the tabHost and tabStore fields, which tearDown
 * uses to destroy the hosting activity and restore the remote-config addresses that storeAddress
 * swapped.
 */
package com.dradanor.orunningplus.function.dial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.db.model.LocalDialModel;
import com.dradanor.db.model.ZdDialModel;
import com.dradanor.orunningplus.function.diaChildDesign.DiaChildCustomActivity;
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity;
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity;
import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity;
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity;
import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragment;
import com.dradanor.orunningplus.manager.DeviceManager2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import data.RealmHolder;
import event.EventMessage;
import io.realm.kotlin.UpdatePolicy;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import com.dradanor.orunningplus.BleServiceTeardown;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Watch faces (jobs W1-W5), from the screens the app opens for them.
@RunWith(RobolectricTestRunner.class)
public class DialTest {
    /**
     * JUnit applies this rule around every test method of the class.
     */
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    /**
     * JUnit builds a new test instance per method, so each test gets its own server; it is started
     * in setUp and shut down in tearDown, and its url() values are what the remote configs get
     * pointed at.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // Started first, so that tests can call server.url() before anything asks it for an
        // answer.
        server.start();
        // Removes the designer's output so that the W4 test's length check and the low-battery
        // test's exists check only see a file written in the current test; delete() simply returns
        // false when there is nothing to remove.
        new java.io.File(core.AppDirs.getRootDir(), "DialDesign/-1/dial.bin").delete();
        // Empties every Realm class, so devices, dial slots, dial records and request records from
        // an earlier test are never read as this test's.
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.deleteAll();
            return null;
        });
        // A sticky event left by an earlier test would be delivered at once to any screen that
        // registers on the default bus here.
        EventBus.getDefault().removeAllStickyEvents();
        // Starts empty because the W1 FitCloud test polls until the manager's last dial file
        // becomes non-empty.
        com.dradanor.orunningplus.manager.DeviceManager.getInstance().setLastDialFile("");
        // Default off; the W4 designer test turns it on for a face without hands.
        com.dradanor.orunningplus.utils.SpUtils.put(false, "POINTER_SUPPORT_NOT");
        // Default off; the W2 test turns it on before opening the tab, and with it on the add
        // button leads to the dial slots screen, while the CRP tests leave it off.
        com.dradanor.orunningplus.utils.SpUtils.put(false, "device_support_bg_switch");
        // Every test starts disconnected; bindWatch(..., true) or DeviceManager2.connect moves on
        // from here.
        DeviceManager2.getInstance().updateState("CONNECTION_FAILED");
    }

    /**
     * Set only by openDialTab and destroyed in tearDown; it stays null in tests that never open
     * the tab.
     */
    private org.robolectric.android.controller.ActivityController<androidx.appcompat.app.AppCompatActivity> tabHost;
    /**
     * The two otav2_url values openDialTab replaced, as storeAddress returns them: index 0 for
     * AGConnect, index 1 for Firebase.
     */
    private String[] tabStore;

    @After
    public void tearDown() throws Exception {
        // Shut down before the screens are destroyed, so any request they still make fails rather
        // than waiting for an answer.
        server.shutdown();
        // a live dial page stays on the event bus and would take later tests' dial events
        if (tabHost != null) tabHost.pause().stop().destroy();
        // Restores the remote-config addresses only when openDialTab swapped them.
        if (tabStore != null) storeAddress(tabStore[0], tabStore[1]);
    }

    /**
     * The bound watch, the only stored one: its family, battery and (when connected) the link
     * state. The app makes an empty watch record when it finds none (a screen's thread may do so
     * after setUp emptied the store), and that record, read first, would be taken for the watch.
     */
    private static void bindWatch(String type, int battery, boolean connected) {
        // The model name defaults to empty; only the SW1371H test gives one.
        bindWatch(type, battery, connected, "");
    }

    /** As above, for a watch of the given model name. */
    private static void bindWatch(String type, int battery, boolean connected, String name) {
        // The delete runs in the same blocking write as the insert, so once this returns exactly
        // one DeviceInfoModel exists.
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(DeviceInfoModel.class));
            DeviceInfoModel device = new DeviceInfoModel();
            device.setDeviceType(type);
            device.setDeviceName(name);
            // The same address is passed to DeviceManager2.connect by the CRP and Fundo tests.
            device.setBleAddress("AA:BB:CC:DD:EE:FF");
            // Battery 80 lets the designer build its face; 30 makes it refuse with the low-power
            // toast.
            device.setBattery(battery);
            // UpdatePolicy.ALL makes Realm overwrite an object with the same primary key instead
            // of failing on it.
            realm.copyToRealm(device, UpdatePolicy.ALL);
            return null;
        });
        // Only ever moves the state to success; with false the state stays CONNECTION_FAILED from
        // setUp, which the CRP and Fundo tests then follow with their own connect call.
        if (connected) DeviceManager2.getInstance().updateState("CONNECTION_SUCCESS");
    }

    private static void idle(int seconds) {
        // Advances the paused main looper's clock by the given seconds and runs every task due in
        // that time, including delayed posts; work on background threads still runs on real time,
        // hence the extra sleeps in the polling loops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    // W1
    @Test
    public void dialStoreListsTheFacesTheServerOffersForTheWatch() throws Exception {
        // A connected FitCloud watch; unconnected, the screen asks nothing (see the failed-answer
        // test).
        bindWatch("DEVICE_FITCLOUD", 80, true);
        // Points the FitCloud dial list at this server; the screen then asks for a path under
        // /dials/getWatchfaceInfo.
        FirebaseRemoteConfig.getInstance().setValue("hetangsmart_diallist_url", server.url("/dials").toString());
        // Status 0 with one face whose filePath leads back to this server, so that the later
        // download is seen here too.
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"msg\":\"success\",\"format\":\"1\",\"data\":["
                + "{\"id\":\"ID_ab0000001fcd\",\"dialName\":\"Ocean\",\"category\":\"Sport\",\"filePath\":\"" + server.url("/f/ocean.bin") + "\"}]}"));

        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), ClockFaceActivity.class);
        intent.putExtra("dial_position", 2);
        org.robolectric.android.controller.ActivityController<ClockFaceActivity> screen =
                Robolectric.buildActivity(ClockFaceActivity.class, intent).setup();
        ClockFaceActivity activity = screen.get();
        // takeRequest blocks up to 5 s and gives null when nothing arrives, which the next
        // assertion reports.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("the dial list is asked for", request);
        assertTrue(request.getPath(), request.getPath().startsWith("/dials/getWatchfaceInfo"));
        // Twenty rounds of one looper second plus 50 ms of real time let the network answer,
        // delivered off the main thread, reach the page.
        for (int i = 0; i < 20; i++) { idle(1); Thread.sleep(50); }

        ClockFaceFragment page = null;
        // Keeps the last ClockFaceFragment of the activity, so a leftover page from another test
        // cannot be the one checked.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof ClockFaceFragment) page = (ClockFaceFragment) f;
        assertNotNull(page);
        // Exactly one face, matching the single entry of the answer.
        assertEquals(1, page.getAllDials().size());
        LocalDialModel dial = page.getAllDials().get(0);
        assertEquals("Ocean", dial.getName());
        assertEquals("31", dial.getDialId());

        // tapping the face and confirming downloads its file and hands it to the watch's transfer
        server.enqueue(new MockResponse().setBody("FACE-FILE"));
        // measure(0, 0) gives unspecified specs and layout gives a 1000 by 1000 box; without these
        // the RecyclerView binds no rows and findViewHolderForAdapterPosition returns null.
        page.getMBind().dialRecyclerView.measure(0, 0);
        page.getMBind().dialRecyclerView.layout(0, 0, 1000, 1000);
        page.getMBind().dialRecyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.dradanor.orunningplus.R.id.card_dial_item).performClick();
        // Lets the confirmation dialog tagged fitCloudDialAdapter be shown before it is looked up.
        idle(1);
        ((com.dradanor.orunningplus.view.CommonDialog) activity.getSupportFragmentManager().findFragmentByTag("fitCloudDialAdapter"))
                .getDialog().findViewById(com.dradanor.orunningplus.R.id.positive).performClick();
        // The second request this server receives is the download of the face's file, at the
        // filePath given in the list.
        assertEquals("/f/ocean.bin", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // Polls up to 50 times 100 ms, about 5 s of real time, until the manager records the file
        // handed to the transfer.
        for (int i = 0; i < 50 && com.dradanor.orunningplus.manager.DeviceManager.getInstance().getLastDialFile().isEmpty(); i++) Thread.sleep(100);
        String sent = com.dradanor.orunningplus.manager.DeviceManager.getInstance().getLastDialFile();
        // The file handed on holds exactly the downloaded body.
        assertEquals("FACE-FILE", new String(java.nio.file.Files.readAllBytes(new java.io.File(sent).toPath())));
        // Left, the dial page stays on the event bus and would take a later test's dial list.
        screen.pause().stop().destroy();
    }

    /** The dial record the watch reported: two prefab faces, one custom slot, the second face current. */
    private static void storeDialSlots() {
        // Read after bindWatch, so the dial record belongs to the watch just bound.
        String mac = com.dradanor.orunningplus.manager.AppState.INSTANCE.getMacAddress();
        RealmHolder.getRealm().writeBlocking(realm -> {
            com.dradanor.db.model.ZdDialInfoModel info = new com.dradanor.db.model.ZdDialInfoModel();
            info.setMac(mac);
            // Prefab faces 101 and 102, custom slot 7 and current face 102 give the slots screen
            // three rows in the order 101, 102, 7, with row 1 selected.
            info.getDialPrefabList().add(101L);
            info.getDialPrefabList().add(102L);
            info.getDialCustomizeList().add(7L);
            info.setDialId(102L);
            realm.copyToRealm(info, UpdatePolicy.ALL);
            return null;
        });
    }

    /** The slots screen's grid, laid out so that its rows are bound. */
    private static androidx.recyclerview.widget.RecyclerView slotGrid(DialSelectActivity activity) {
        androidx.recyclerview.widget.RecyclerView grid = activity.getMBind().rvDialSelect;
        // Unspecified measure specs and a 1000 by 1000 layout make the grid bind its rows, so
        // tests can click them.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        return grid;
    }

    // W2
    @Test
    public void dialSlotsScreenListsTheWatchsFacesSetsTheCurrentAndOpensACustomSlot() {
        bindWatch("DEVICE_OPLAYER", 80, true);
        // Set before any screen reads it; both custom-slot tests set it.
        FirebaseRemoteConfig.getInstance().setValue("custom_watchface_status", "1");
        // The manager's dial id starts at -1 here; the later assertions check what the taps set it
        // to.
        DeviceManager2.getInstance().setDialId(-1L);
        storeDialSlots();
        // the watch-face tab's add button opens the watch's dial slots
        com.dradanor.orunningplus.utils.SpUtils.put(true, "device_support_bg_switch");
        com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment tab = openDialTab();
        assertEquals(android.view.View.VISIBLE, tab.getMBind().addButton.getVisibility());
        tab.getMBind().addButton.performClick();
        // Robolectric only records the started intent; the next line builds the slots screen from
        // that same intent, so its extras carry over.
        Intent slots = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(DialSelectActivity.class.getName(), slots.getComponent().getClassName());
        DialSelectActivity activity = Robolectric.buildActivity(DialSelectActivity.class, slots).setup().get();
        idle(1);
        androidx.recyclerview.widget.RecyclerView grid = slotGrid(activity);
        // Three rows: the two prefab faces and the one custom slot.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(101L, activity.getDialList().get(0).getDialId());
        assertEquals(7L, activity.getDialList().get(2).getDialId());
        // Type 1 marks the custom slot, listed after the prefab faces.
        assertEquals(1, activity.getDialList().get(2).getType());
        // Row 1 (face 102) is selected because the stored record names 102 as current.
        assertTrue(activity.getDialList().get(1).isSelected());

        // a tap makes the face the watch's current one
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A tap on row 0 sets 101 as the manager's selected dial and moves the selection mark from
        // row 1 to row 0.
        assertEquals(101L, DeviceManager2.getInstance().getSelectedDialId());
        assertTrue(activity.getDialList().get(0).isSelected());
        assertTrue(!activity.getDialList().get(1).isSelected());

        // the custom slot's label opens the custom dial hub for that slot
        grid.findViewHolderForAdapterPosition(2).itemView
                .findViewById(com.dradanor.orunningplus.R.id.tv_dial_select_item_edit).performClick();
        // For this watch the hub gets the slot's own id (7) and its list index (2) as dial_id and
        // dial_position, and the watch is set to slot 7.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DialCustomActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7L, next.getLongExtra("dial_id", -1));
        assertEquals(2, next.getIntExtra("dial_position", -1));
        assertEquals(7L, DeviceManager2.getInstance().getSelectedDialId());
    }

    // W2, SW1371H: a custom slot's label opens the designer on a new slot (after the last prefab
    // face), and the watch is set to that same slot
    @Test
    public void sw1371hCustomSlotEditOpensANewSlotAndSetsTheWatchToIt() {
        // Same slots as in the previous test; only the model name SW1371H differs.
        bindWatch("DEVICE_OPLAYER", 80, true, "SW1371H");
        FirebaseRemoteConfig.getInstance().setValue("custom_watchface_status", "1");
        DeviceManager2.getInstance().setDialId(-1L);
        storeDialSlots();
        // Built without an intent, so no extras reach the screen.
        DialSelectActivity activity = Robolectric.buildActivity(DialSelectActivity.class).setup().get();
        idle(1);
        androidx.recyclerview.widget.RecyclerView grid = slotGrid(activity);
        grid.findViewHolderForAdapterPosition(2).itemView
                .findViewById(com.dradanor.orunningplus.R.id.tv_dial_select_item_edit).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The last prefab face is 102, so the new slot is 103 rather than the custom slot's own 7;
        // the same id becomes the selected dial.
        assertEquals(103L, next.getLongExtra("dial_id", -1));
        assertEquals(103L, DeviceManager2.getInstance().getSelectedDialId());
    }

    // W3: on a CRP watch the tab's add button opens the photo face; the picture picked and cropped
    // there goes to the watch as its photo face, sized as the watch's face config says
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void pickedAndCroppedPictureBecomesTheCrpWatchsPhotoFace() throws Exception {
        // Thumbnail 120 by 140 on a 240 by 280 face.
        pictureBecomesTheCrpPhotoFace(120, 140);
    }

    // W3: a watch whose face config gives no thumbnail size still takes the photo face
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void crpWatchWithoutAThumbnailSizeTakesThePhotoFace() throws Exception {
        // Zero thumbnail sizes; the sent face must still be 240 by 280.
        pictureBecomesTheCrpPhotoFace(0, 0);
    }

    /** Picks and crops a picture on the photo-face screen for a CRP watch with the thumb size given. */
    private void pictureBecomesTheCrpPhotoFace(int thumbWidth, int thumbHeight) throws Exception {
        // Stored unconnected, then joined by connect, so the CRP connection object exists.
        bindWatch("DEVICE_CRP", 80, false);
        DeviceManager2.getInstance().connect("AA:BB:CC:DD:EE:FF");
        // The connection the CrpWatchManager holds: the test sets its face config field and later
        // reads its photoFaces list.
        com.caltenex.ble.conn.CRPBleConnection watch = com.dradanor.orunningplus.manager.CrpWatchManager.getInstance().connection;
        com.caltenex.ble.conn.bean.CRPJieliWatchFaceConfigInfo config = new com.caltenex.ble.conn.bean.CRPJieliWatchFaceConfigInfo();
        // The face size the sent picture must have, whatever the picture's own size.
        config.setWidth(240);
        config.setHeight(280);
        config.setThumbWidth(thumbWidth);
        config.setThumbHeight(thumbHeight);
        watch.jieliWatchFaceConfig = config;
        // A 400 by 300 solid red picture saved as PNG in the cache dir; its file URI becomes the
        // gallery's answer.
        android.graphics.Bitmap red = android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888);
        red.eraseColor(android.graphics.Color.RED);
        java.io.File picture = new java.io.File(androidx.test.core.app.ApplicationProvider.getApplicationContext().getCacheDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            red.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The finally disconnects, so a connected CRP watch never remains for later tests.
        try {
            com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment tab = openDialTab();
            tab.getMBind().addButton.performClick();
            Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
            assertEquals(com.dradanor.orunningplus.function.main.clockface.CustomClockFaceActivity.class.getName(), next.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<com.dradanor.orunningplus.function.main.clockface.CustomClockFaceActivity> screen =
                    Robolectric.buildActivity(com.dradanor.orunningplus.function.main.clockface.CustomClockFaceActivity.class, next).setup();
            com.dradanor.orunningplus.function.main.clockface.CustomClockFaceActivity photoFace = screen.get();
            // The click starts the gallery for a result; its intent is taken and answered with
            // RESULT_OK and the picture's URI.
            photoFace.getMBind().adbWatchface.performClick();
            Intent gallery = shadowOf(photoFace).getNextStartedActivityForResult().intent;
            shadowOf(photoFace).receiveResult(gallery, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
            // The result starts a UCrop screen next; it is built and set up, and its result code
            // and intent are handed back to the photo face screen.
            Intent crop = shadowOf(photoFace).getNextStartedActivityForResult().intent;
            com.yalantis.ucrop.UCropActivity cropper = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop).setup().get();
            shadowOf(photoFace).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
            idle(1);

            // Exactly one photo face reaches the connection.
            assertEquals(1, watch.photoFaces.size());
            byte[] sent = watch.photoFaces.get(0);
            android.graphics.Bitmap face = android.graphics.BitmapFactory.decodeByteArray(sent, 0, sent.length);
            // 240 by 280 from the config, not the picture's 400 by 300.
            assertEquals(240, face.getWidth());
            assertEquals(280, face.getHeight());
            // Pixel 120, 140 is the face's centre; red above 200 and green below 60 leave room for
            // scaling and compression.
            int middle = face.getPixel(120, 140);
            assertTrue(Integer.toHexString(middle), android.graphics.Color.red(middle) > 200 && android.graphics.Color.green(middle) < 60);
            assertEquals(photoFace.getString(com.dradanor.orunningplus.R.string.watchface_update_success),
                    org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            // After a successful send the screen shows the success toast and finishes.
            assertTrue(photoFace.isFinishing());
            screen.pause().stop().destroy();
        } finally {
            DeviceManager2.getInstance().disconnect();
        }
    }

    // W3
    @Test
    public void customDialHubListsTheWatchsOwnDialsAndOpensTheDesigner() {
        bindWatch("DEVICE_OPLAYER", 80, true);
        // Read after bindWatch, so the dial belongs to the bound watch.
        String mac = com.dradanor.orunningplus.manager.AppState.INSTANCE.getMacAddress();
        RealmHolder.getRealm().writeBlocking(realm -> {
            // One stored dial (id 3) for this watch gives the hub a list of one.
            ZdDialModel dial = new ZdDialModel();
            dial.setMac(mac);
            dial.setDialId(3L);
            realm.copyToRealm(dial, UpdatePolicy.ALL);
            return null;
        });
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), DialCustomActivity.class);
        // The hub passes this position on to the designer's intent, as checked below.
        intent.putExtra("dial_position", 2);
        DialCustomActivity hub = Robolectric.buildActivity(DialCustomActivity.class, intent).setup().get();
        idle(1);
        assertEquals(1, hub.getAdapter().getData().size());

        hub.getMBind().customDialEntry.performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(CustomDialActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("dial_position", -1));

        // a face of the list: removing it asks first, then drops it from the store and the list
        hub.getMBind().rvDial.measure(0, 0);
        hub.getMBind().rvDial.layout(0, 0, 1000, 1000);
        // Tapping a row's image asks to remove it, through a dialog tagged deleteDial.
        hub.getMBind().rvDial.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.dradanor.orunningplus.R.id.img_dial_bg_custom).performClick();
        idle(1);
        com.dradanor.orunningplus.view.CommonDialog dialog = (com.dradanor.orunningplus.view.CommonDialog)
                hub.getSupportFragmentManager().findFragmentByTag("deleteDial");
        assertNotNull(dialog);
        dialog.getDialog().findViewById(com.dradanor.orunningplus.R.id.positive).performClick();
        idle(1);
        // TRUEPREDICATE matches every ZdDialModel, so zero means the stored dial itself was
        // deleted, not just hidden.
        assertEquals(0, RealmHolder.getRealm().query(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ZdDialModel.class), "TRUEPREDICATE").find().size());
        assertEquals(0, hub.getAdapter().getData().size());
    }

    // W4
    @Test
    public void dialDesignerBuildsTheFaceFileAndSendsItToTheWatch() throws Exception {
        bindWatch("DEVICE_OPLAYER", 80, true);
        RealmHolder.getRealm().writeBlocking(realm -> {
            // A dial size record of 240 by 240 with no mac, for the designer to read.
            com.dradanor.db.model.ZdDialInfoModel info = new com.dradanor.db.model.ZdDialInfoModel();
            info.setDialWidth(240);
            info.setDialHeight(240);
            realm.copyToRealm(info, UpdatePolicy.ALL);
            return null;
        });
        com.dradanor.orunningplus.utils.SpUtils.put(true, "POINTER_SUPPORT_NOT"); // a watch face without hands
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), CustomDialActivity.class);
        // Position 1 for the designer.
        intent.putExtra("dial_position", 1);
        org.robolectric.android.controller.ActivityController<CustomDialActivity> designerScreen =
                Robolectric.buildActivity(CustomDialActivity.class, intent).setup();
        CustomDialActivity designer = designerScreen.get();
        idle(1);
        // Without a layout the canvas has zero size and nothing to draw into.
        designer.getMBind().customDialView.layout(0, 0, 480, 480); // the design canvas as the screen lays it out
        // Send only opens the dialog tagged pushDialDialog; its positive button starts the build.
        designer.getMBind().btnSend.performClick();
        idle(1);
        com.dradanor.orunningplus.view.CommonDialog dialog = (com.dradanor.orunningplus.view.CommonDialog)
                designer.getSupportFragmentManager().findFragmentByTag("pushDialDialog");
        assertNotNull(dialog);
        dialog.getDialog().findViewById(com.dradanor.orunningplus.R.id.positive).performClick();
        // Two looper seconds let the build finish before the file is checked.
        idle(2);
        // The same path setUp deletes, so a non-empty file here was written by this test.
        java.io.File face = new java.io.File(core.AppDirs.getRootDir(), "DialDesign/-1/dial.bin");
        assertTrue("the face file is written", face.length() > 0);

        // the designer's background screen lists the server's wallpapers; a tap hands one back
        // the face server's address, in both regions' remote configs
        String faces = server.url("/faces/").toString();
        // The previous addresses are kept and put back after the wallpaper check.
        String[] before = storeAddress(faces, faces);
        String second = server.url("/bg/2.png").toString();
        // An empty face list with two wallpaper URLs on this server.
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"msg\":\"success\",\"format\":\"1\",\"data\":[],"
                + "\"wallpaper\":[\"" + server.url("/bg/1.png") + "\",\"" + second + "\"]}"));
        com.dradanor.orunningplus.function.dialBg.DialBgActivity backgrounds =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.dialBg.DialBgActivity.class).setup().get();
        RecordedRequest asked = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("the wallpapers are asked for", asked);
        // The wallpapers come from the checkClockDial path under the otav2_url address.
        assertTrue(asked.getPath(), asked.getPath().startsWith("/faces/checkClockDial"));
        // Up to 50 rounds of one looper second plus 50 ms of real time, stopping once both URLs
        // are listed.
        for (int i = 0; i < 50 && backgrounds.getUrlList().size() < 2; i++) {
            idle(1);
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertEquals(2, backgrounds.getUrlList().size());
        androidx.recyclerview.widget.RecyclerView grid = backgrounds.mBind.rvDialBg;
        grid.measure(0, 0);
        // Lays out the grid so that row 1 gets bound and can be clicked.
        grid.layout(0, 0, 1000, 1000);
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping row 1 returns result code 10 with that row's URL (the second one) as the
        // dial_design_bg extra, and the screen finishes.
        assertEquals(10, shadowOf(backgrounds).getResultCode());
        assertEquals(second, shadowOf(backgrounds).getResultIntent().getStringExtra("dial_design_bg"));
        assertTrue(backgrounds.isFinishing());
        storeAddress(before[0], before[1]);
        // The designer is destroyed as Android does once it is left: that cancels its 30 s push
        // timeout (a real-time Timer) and takes it off the event bus, where a later test's dial
        // events would reach it.
        designerScreen.pause().stop().destroy();
    }

    // W5
    @Test
    public void kidsDialScreenClosesWhenThePushEnds() {
        bindWatch("DEVICE_OPLAYER", 80, true);
        // Built without an intent.
        DiaChildCustomActivity activity = Robolectric.buildActivity(DiaChildCustomActivity.class).setup().get();
        idle(1);
        // the time's colour: the fifth of the row is chosen
        androidx.recyclerview.widget.RecyclerView colours = activity.mBind.rvDialScale;
        // Exactly 1080 wide and an unspecified height (a spec of 0), so the colour row takes its
        // natural height and its items have width to lay out in.
        colours.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), 0);
        colours.layout(0, 0, 1080, colours.getMeasuredHeight());
        // Adapter position 4 is the fifth colour, and the static ChildDialFontColor position
        // becomes 4.
        colours.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(4, com.dradanor.orunningplus.function.diaChildDesign.ChildDialFontColor.getFontColorPosition());
        // Progress and end events posted on the default bus; the screen, registered there,
        // finishes on the end event.
        EventBus.getDefault().post(new EventMessage("DIAL_SEND_PROGRESS", 130));
        EventBus.getDefault().post(new EventMessage("DIAL_SEND_END", true));
        idle(1);
        assertTrue(activity.isFinishing());
    }
    // W4 rule: at 30 % battery or less the designer refuses before building anything
    @Test
    public void designerRefusesToBuildTheFaceOnALowWatchBattery() {
        // Battery 30, the level the designer refuses at.
        bindWatch("DEVICE_OPLAYER", 30, true);
        CustomDialActivity designer = Robolectric.buildActivity(CustomDialActivity.class).setup().get();
        idle(1);
        designer.getMBind().customDialView.layout(0, 0, 480, 480);
        // Same path as the W4 build: the send click, then the pushDialDialog confirmation.
        designer.getMBind().btnSend.performClick();
        idle(1);
        ((com.dradanor.orunningplus.view.CommonDialog) designer.getSupportFragmentManager().findFragmentByTag("pushDialDialog"))
                .getDialog().findViewById(com.dradanor.orunningplus.R.id.positive).performClick();
        idle(2);
        // The refusal shows as the low-power toast.
        assertEquals(designer.getString(com.dradanor.orunningplus.R.string.watchface_low_power),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // setUp deleted this file, so its absence shows that nothing was built.
        assertTrue(!new java.io.File(core.AppDirs.getRootDir(), "DialDesign/-1/dial.bin").exists());
    }
    /**
     * The main screen's watch-face tab as MainActivity hosts it (its page goes in once it is laid
     * out), with a stored user, for whom the page shows its buttons; closed after the test.
     */
    private com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment openDialTab() {
        // An empty UserInfoModel is enough for the page to show its buttons.
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(new com.dradanor.db.model.UserInfoModel(), UpdatePolicy.ALL));
        // the page asks the face server for its list (none here)
        String faces = server.url("/faces/").toString();
        // The previous addresses go to tabStore, and tearDown restores them even if the test
        // fails.
        tabStore = storeAddress(faces, faces);
        // One empty face list answers the page's request.
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"msg\":\"success\",\"format\":\"1\",\"data\":[]}"));
        // A plain AppCompatActivity hosts the container; commitNow adds it at once, and idle(1)
        // lets the page that goes in after layout be added.
        tabHost = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup();
        tabHost.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new com.dradanor.orunningplus.function.main.clockface.DialContainerFragment()).commitNow();
        idle(1);
        // Returns the first MassiveDialFragment in the host; with none the test fails with an
        // AssertionError.
        for (Fragment f : tabHost.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment) {
                return (com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment) f;
            }
        }
        throw new AssertionError("the tab shows no dial page");
    }

    /** Sets the watch-face server's address (otav2_url) of both regions' remote configs; gives the previous two. */
    private static String[] storeAddress(String hms, String gms) {
        com.huawei.agconnect.remoteconfig.AGConnectConfig config = com.huawei.agconnect.remoteconfig.AGConnectConfig.getInstance();
        // Both values are read before anything is written, so the array holds the previous
        // addresses: AGConnect first, Firebase second.
        String[] before = {config.getValueAsString("otav2_url"), FirebaseRemoteConfig.getInstance().getString("otav2_url")};
        // A null address is written as an empty string in both configs.
        config.apply(new com.huawei.agconnect.remoteconfig.ConfigValues(java.util.Map.of("otav2_url", hms == null ? "" : hms)));
        FirebaseRemoteConfig.getInstance().setValue("otav2_url", gms == null ? "" : gms);
        return before;
    }

    // W1, the store's own server (otav2_url): the answer is kept with its digest and its faces listed
    @Test
    public void dialStoreKeepsTheStoreAnswerWithItsDigestAndListsItsFaces() throws Exception {
        // A connected watch with no FitCloud list URL; the screen asks the store at otav2_url.
        bindWatch("DEVICE_OPLAYER", 80, true);
        String faces = server.url("/faces/").toString();
        String[] before = storeAddress(faces, faces);
        // Status 0 with digest d1 and one face named Sun.
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"msg\":\"success\",\"format\":\"1\",\"digest\":\"d1\","
                + "\"data\":[{\"id\":\"7\",\"dialName\":\"Sun\",\"category\":\"Sport\"}]}"));
        try {
            org.robolectric.android.controller.ActivityController<ClockFaceActivity> screen =
                    Robolectric.buildActivity(ClockFaceActivity.class).setup();
            ClockFaceActivity activity = screen.get();
            // Building the screen is enough to make it ask the store.
            assertNotNull("the store is asked", server.takeRequest(5, TimeUnit.SECONDS));
            for (int i = 0; i < 20; i++) { idle(1); Thread.sleep(50); }
            ClockFaceFragment page = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof ClockFaceFragment) page = (ClockFaceFragment) f;
            assertEquals(1, page.getAllDials().size());
            assertEquals("Sun", page.getAllDials().get(0).getName());
            java.util.List<?> records = RealmHolder.getRealm().query(
                    kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.WatchfaceRequestRecordModel.class),
                    "TRUEPREDICATE").find();
            // The first stored request record carries the digest of the answer.
            assertEquals("d1", ((com.dradanor.db.model.WatchfaceRequestRecordModel) records.get(0)).getDigest());
            screen.pause().stop().destroy();
        } finally {
            // Restored in the finally, so a failure leaves no test address behind.
            storeAddress(before[0], before[1]);
        }
    }

    // W1 rules: without a connected watch nothing is asked (a toast says so); a failed answer shows no dial
    @Test
    public void dialStoreAsksNothingWithoutAWatchAndShowsNothingForAFailedAnswer() throws Exception {
        // Not connected: the screen asks nothing and shows the not-connected toast.
        bindWatch("DEVICE_FITCLOUD", 80, false);
        FirebaseRemoteConfig.getInstance().setValue("hetangsmart_diallist_url", server.url("/dials").toString());
        org.robolectric.android.controller.ActivityController<ClockFaceActivity> screen =
                Robolectric.buildActivity(ClockFaceActivity.class).setup();
        ClockFaceActivity activity = screen.get();
        idle(1);
        // No request at all reached the server.
        assertEquals(0, server.getRequestCount());
        assertEquals(activity.getString(com.dradanor.orunningplus.R.string.device_state_not_conn),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Now connected; the UPDATE_TYPE_DIAL event makes the screen ask again.
        DeviceManager2.getInstance().updateState("CONNECTION_SUCCESS");
        // Status 1 with a face in its data; the face must still not be listed.
        server.enqueue(new MockResponse().setBody("{\"status\":1,\"msg\":\"fail\",\"data\":[{\"id\":\"7\",\"dialName\":\"Sun\"}]}"));
        EventBus.getDefault().post(new EventMessage("UPDATE_TYPE_DIAL", null));
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        for (int i = 0; i < 10; i++) { idle(1); Thread.sleep(50); }
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Every ClockFaceFragment present must list no dial.
            if (f instanceof ClockFaceFragment) assertEquals(0, ((ClockFaceFragment) f).getAllDials().size());
        }
        screen.pause().stop().destroy();
    }

    // W1, CRP: the store faces the watch lists show on the dial tab; the one chosen is downloaded,
    // its file goes to the watch through the CRP transfer, and the watch is told to show it
    @Test
    public void crpStoreFaceChosenOnTheDialTabReachesTheWatchAndIsShown() throws Exception {
        bindWatch("DEVICE_CRP", 80, false);
        DeviceManager2.getInstance().connect("AA:BB:CC:DD:EE:FF");
        com.caltenex.ble.conn.CRPBleConnection watch = com.dradanor.orunningplus.manager.CrpWatchManager.getInstance().connection;
        // The connection reports support type 1, one store tag (5) and a store page for that tag
        // holding face 23.
        com.caltenex.ble.conn.bean.CRPJieliSupportWatchFaceInfo support = new com.caltenex.ble.conn.bean.CRPJieliSupportWatchFaceInfo();
        support.setSupportTypeList(java.util.List.of(1));
        watch.jieliSupportWatchFaceInfo = support;
        com.caltenex.ble.conn.bean.CRPWatchFaceStoreTagInfo tag = new com.caltenex.ble.conn.bean.CRPWatchFaceStoreTagInfo();
        tag.setTagId(5);
        watch.storeTags.add(tag);
        // A second server for the face file, so that its download is taken apart from the tab's
        // list request to the main server.
        MockWebServer files = new MockWebServer();
        files.start();
        com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo.WatchFaceBean face = new com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo.WatchFaceBean();
        face.setId(23);
        face.setFile(files.url("/crp/23.bin").toString());
        // The .invalid domain is reserved and never resolves, so no preview is fetched.
        face.setPreview("https://faces.invalid/23.png");
        com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo page = new com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo();
        page.setTotal(1);
        page.setList(java.util.List.of(face));
        watch.storePages.put(5, page);
        try {
            com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment tab = openDialTab();
            // the store's pages are posted 5 s after the last one came in
            for (int i = 0; i < 100 && tab.getCrpAdapter().getData().isEmpty(); i++) { idle(1); Thread.sleep(100); }
            assertEquals(1, tab.getCrpAdapter().getData().size());
            androidx.recyclerview.widget.RecyclerView grid = tab.getMBind().dialRecyclerView;
            grid.measure(0, 0);
            grid.layout(0, 0, 1000, 1000);
            // Lays out the grid and clicks face 23's card, which opens the dialPushDialog
            // confirmation.
            grid.findViewHolderForAdapterPosition(0).itemView.findViewById(com.dradanor.orunningplus.R.id.card_dial_item).performClick();
            idle(1);
            // Queued before the confirmation, because the download starts from it.
            files.enqueue(new MockResponse().setBody("CRP-FACE-23"));
            ((com.dradanor.orunningplus.view.CommonDialog) tab.getParentFragmentManager().findFragmentByTag("dialPushDialog"))
                    .getDialog().findViewById(com.dradanor.orunningplus.R.id.positive).performClick();
            assertEquals("/crp/23.bin", files.takeRequest(5, TimeUnit.SECONDS).getPath());
            // Waits on real time for the downloaded bytes to reach the connection's watchFaces
            // list.
            for (int i = 0; i < 50 && watch.watchFaces.isEmpty(); i++) Thread.sleep(100);
            idle(1);
            assertEquals("CRP-FACE-23", new String(watch.watchFaces.get(0)));
            // After the transfer the watch is told to show face 23, the id of the chosen face.
            assertTrue(watch.sentCommands.toString(), watch.sentCommands.contains("sendJieliWatchFaceId 23 true"));
            // The send ends at 100 percent, shows the success toast and leaves the tab not
            // sending.
            assertEquals(100, tab.sendProgress);
            assertEquals(tab.getString(com.dradanor.orunningplus.R.string.watchface_update_success),
                    org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(!tab.getSending());
        } finally {
            files.shutdown();
            DeviceManager2.getInstance().disconnect();
        }
    }

    // W2, CRP: a slot tapped is shown on the CRP watch at once
    @Test
    public void slotTappedOnACrpWatchIsShownOnTheWatch() {
        bindWatch("DEVICE_CRP", 80, false);
        DeviceManager2.getInstance().connect("AA:BB:CC:DD:EE:FF");
        com.caltenex.ble.conn.CRPBleConnection watch = com.dradanor.orunningplus.manager.CrpWatchManager.getInstance().connection;
        String mac = com.dradanor.orunningplus.manager.AppState.INSTANCE.getMacAddress();
        // Two prefab faces (101, 102) with 102 current and no custom slot.
        RealmHolder.getRealm().writeBlocking(realm -> {
            com.dradanor.db.model.ZdDialInfoModel info = new com.dradanor.db.model.ZdDialInfoModel();
            info.setMac(mac);
            info.getDialPrefabList().add(101L);
            info.getDialPrefabList().add(102L);
            info.setDialId(102L);
            realm.copyToRealm(info, UpdatePolicy.ALL);
            return null;
        });
        try {
            DialSelectActivity activity = Robolectric.buildActivity(DialSelectActivity.class).setup().get();
            idle(1);
            androidx.recyclerview.widget.RecyclerView grid = activity.getMBind().rvDialSelect;
            grid.measure(0, 0);
            grid.layout(0, 0, 1000, 1000);
            // Tapping row 0 at once sends face 101 to the CRP watch and sets its current face id
            // to 101.
            grid.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertTrue(watch.sentCommands.toString(), watch.sentCommands.contains("sendJieliWatchFaceId 101 true"));
            assertEquals(101, watch.watchFaceId);
        } finally {
            DeviceManager2.getInstance().disconnect();
        }
    }

    // W5: the kids designer's push OK sends the designed face (to a Fundo watch, through the KCT
    // push); the screen shows the push's progress, then its end, and closes
    @Test
    public void kidsDesignerPushesTheDesignedFaceToTheWatch() throws Exception {
        // A Fundo watch, joined by connect; the push goes through the KCTBluetoothManager
        // singleton.
        bindWatch("DEVICE_FUNDO", 80, false);
        DeviceManager2.getInstance().connect("AA:BB:CC:DD:EE:FF");
        com.valbelia.bluetooth.KCTBluetoothManager kct = com.valbelia.bluetooth.KCTBluetoothManager.getInstance();
        // Cleared so that the one entry counted below comes from this test's push.
        kct.pushedDials.clear();
        try {
            com.dradanor.orunningplus.function.diaChildDesign.CustomChildDialActivity designer =
                    Robolectric.buildActivity(com.dradanor.orunningplus.function.diaChildDesign.CustomChildDialActivity.class).setup().get();
            idle(1);
            // A 240 by 240 canvas, so the pushed picture is 240 wide.
            designer.mBind.dialView.layout(0, 0, 240, 240);
            designer.mBind.btnPush.performClick();
            idle(1);
            ((com.dradanor.orunningplus.view.CommonDialog) designer.getSupportFragmentManager().findFragmentByTag("dialDesignPushBt"))
                    .getDialog().findViewById(com.dradanor.orunningplus.R.id.positive).performClick();
            idle(1);
            assertEquals(1, kct.pushedDials.size());
            java.io.File face = new java.io.File(core.AppDirs.getRootDir(), "DialDesign/child/dial.png");
            // The bytes pushed equal the PNG written to DialDesign/child/dial.png.
            assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(face.toPath()), kct.pushedDials.get(0)));
            android.graphics.Bitmap sent = android.graphics.BitmapFactory.decodeByteArray(kct.pushedDials.get(0), 0, kct.pushedDials.get(0).length);
            assertEquals(240, sent.getWidth());
            // The latest dialog is the progress dialog; its text reads 50 % when checked.
            android.app.Dialog progress = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertEquals("50 %", ((android.widget.TextView) progress.findViewById(com.dradanor.orunningplus.R.id.tv_progress)).getText().toString());
            // After the push the success toast shows and the screen finishes.
            assertEquals(designer.getString(com.dradanor.orunningplus.R.string.watchface_update_success),
                    org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(designer.isFinishing());
        } finally {
            DeviceManager2.getInstance().disconnect();
        }
    }

    // W4: on the designer's direction page, a colour of its list tapped first leaves the battery
    // options working: the horizontal one is then shown chosen
    @Test
    public void directionPageBatteryOptionAnswersAfterAColourIsTapped() {
        // A connected watch; the designer is built without an intent.
        bindWatch("DEVICE_OPLAYER", 80, true);
        org.robolectric.android.controller.ActivityController<CustomDialActivity> designerScreen =
                Robolectric.buildActivity(CustomDialActivity.class).setup();
        CustomDialActivity designer = designerScreen.get();
        idle(1);
        designer.getMBind().viewPager.setCurrentItem(4); // swiped from the element list to the direction page
        idle(1);
        // Keeps the last DirectionFragment among the designer's fragments.
        com.dradanor.orunningplus.function.dialNewDesign.DirectionFragment page = null;
        for (Fragment f : designer.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.dradanor.orunningplus.function.dialNewDesign.DirectionFragment) {
                page = (com.dradanor.orunningplus.function.dialNewDesign.DirectionFragment) f;
            }
        }
        // Lays out the colour list so that row 1 gets bound and can be tapped.
        androidx.recyclerview.widget.RecyclerView colours = page.getMBind().rvDial;
        colours.measure(0, 0);
        colours.layout(0, 0, 1000, 200);
        colours.findViewHolderForAdapterPosition(1).itemView.performClick();
        // After the colour tap, the fourth button must still select the horizontal battery option.
        page.getMBind().btnFourth.performClick();
        android.graphics.drawable.Drawable horizontal = page.getMBind().ivBatteryHorizontal.getDrawable();
        assertNotNull("the horizontal option is shown chosen", horizontal);
        // getCreatedFromResId from Robolectric's shadow shows the drawable came from the selected
        // horizontal resource.
        assertEquals(com.dradanor.orunningplus.R.drawable.battery_orientation_horizontal_selected, shadowOf(horizontal).getCreatedFromResId());
        // Destroyed so the designer leaves the event bus before later tests.
        designerScreen.pause().stop().destroy();
    }
}
