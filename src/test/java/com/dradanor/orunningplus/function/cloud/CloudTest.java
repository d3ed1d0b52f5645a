/*
 * Robolectric tests for data leaving the phone: Google Drive backup and restore, Health Connect
 * and Google Fit writes, Strava sharing and the profile's JSON export. They set preferences with
 * SpUtils (value first, key second), seed the Realm database with writeBlocking, then drive
 * activities, fragments or tasks and poll with waitFor, since most work runs on background threads
 * whose results are posted to the paused main looper. Drive, Health Connect and Google Fit are
 * checked through the client objects the app uses (Drive files and contents, inserted records,
 * granted permissions, inserted and updated history), while Strava is answered by a JDK HttpServer
 * on a loopback port. Tests that change shared singletons or preferences restore them in finally
 * blocks.
 */
package com.dradanor.orunningplus.function.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.permission.HealthPermission;
import androidx.health.connect.client.permission.PermissionController;
import androidx.health.connect.client.records.BloodPressureRecord;
import androidx.health.connect.client.records.StepsRecord;
import com.caltenex.ble.conn.bean.CRPHistoryBloodPressureInfo;
import com.dradanor.db.model.HeartRateModel;
import com.dradanor.db.model.SportModel;
import com.dradanor.db.model.StepModel;
import com.dradanor.orunningplus.function.main.sport.SportFragment;
import com.dradanor.orunningplus.function.googleFit.HealthConnectActivity;
import com.dradanor.orunningplus.function.googleFit.HealthConnectCompleteActivity;
import com.dradanor.orunningplus.function.googleFit.HealthConnectRepository;
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.googleDrive.DriveSyncHelper;
import com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity;
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity;
import com.dradanor.orunningplus.function.main.StepSyncCoroutineKt;
import com.dradanor.orunningplus.manager.DeviceManager2;
import com.dradanor.orunningplus.manager.HealthConnectSyncTask;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import constants.IntentExtras;
import data.RealmHolder;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import com.dradanor.orunningplus.BleServiceTeardown;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.google.api.services.drive.Drive;

// Backup, Health Connect, Strava, data export (jobs K1, K2, K3, K4).
@RunWith(RobolectricTestRunner.class)
public class CloudTest {
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    /**
     * Supplies open(), which the backup, sync and Strava tests use to start the main screen.
     */
    @Rule
    public final com.dradanor.orunningplus.function.main.MainScreens mainScreens = new com.dradanor.orunningplus.function.main.MainScreens();

    @Before
    public void freeMainThreadEvents() {
        // the shared workout is marked when its success, posted on the IO thread, reaches the main screen
        com.dradanor.orunningplus.MainThreadEvents.free();
    }

    /** Idles the main looper until the condition holds (work on background threads), at most 10 s. */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round runs 50 ms of looper time and sleeps 50 ms, giving background threads real
        // time and running what they post; after 200 rounds the condition is checked once more and
        // its result returned for the caller to assert.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    // K1: a signed-in account is shown, "back up now" uploads the sync file to the Drive, and the
    // records of the sync file that are not stored are restored into the database.
    @Test
    public void signedInBackupUploadsTheSyncFile() throws Exception {
        // The account has the Drive file scope; its email also derives the AES key and IV used for
        // the sync file, as the decryption below shows.
        GoogleSignIn.setSignedInAccount(new GoogleSignInAccount("kim@example.com", "Kim",
                Set.of(new Scope("https://www.googleapis.com/auth/drive.file"))));
        // Clears the four tables this test counts, so rows from earlier tests do not change the
        // counts.
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(StepModel.class));
            realm.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.SleepModel.class));
            realm.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(HeartRateModel.class));
            realm.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SportModel.class));
            return kotlin.Unit.INSTANCE;
        });
        // A stored heart rate, which the backup exports with its time in milliseconds.
        String hrMac = "D2:00:00:00:00:02";
        // Epoch seconds; the export and the restored JSON give heart-rate times in milliseconds,
        // 1709650000000 here.
        long hrTime = 1709650000L;
        HeartRateModel rate = new HeartRateModel();
        rate.setMac(hrMac);
        rate.setTime(hrTime);
        rate.setHrValue(70);
        // UpdatePolicy.ERROR makes the copy fail if a row with the same primary key is already
        // stored.
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(rate, io.realm.kotlin.UpdatePolicy.ERROR));
        // A day of steps (its total and an hour's steps) and a sleep segment, which the backup
        // exports as the restore reads them.
        StepModel dayTotal = new StepModel();
        dayTotal.setMac(hrMac);
        dayTotal.setTime(1709650000L);
        dayTotal.setStep(5120);
        StepModel hour = new StepModel();
        hour.setMac(hrMac);
        hour.setTime(1709650000L);
        hour.setStep(730);
        // The history row is the hour's 730 steps, exported in subStepsLists beside the day total
        // of 5120.
        hour.setHistory(true);
        com.dradanor.db.model.SleepModel segment = new com.dradanor.db.model.SleepModel();
        segment.setMac(hrMac);
        segment.setTime(1709600000L);
        segment.setSleepMode(2);
        // Sub time is in minutes: the export gives sleepEndTime as 1709600000 + 45 * 60 =
        // 1709602700 and sleepType "2".
        segment.setSubTime(45);
        segment.setSubsection(true);
        // A workout, exported with its average speed beside its pace.
        SportModel run = new SportModel();
        run.setMac("D2:00:00:00:00:03");
        run.setStartTime(1709650000);
        run.setPace(380);
        run.setAvgSpeed(9.5f);
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.copyToRealm(dayTotal, io.realm.kotlin.UpdatePolicy.ERROR);
            realm.copyToRealm(hour, io.realm.kotlin.UpdatePolicy.ERROR);
            realm.copyToRealm(run, io.realm.kotlin.UpdatePolicy.ERROR);
            return realm.copyToRealm(segment, io.realm.kotlin.UpdatePolicy.ERROR);
        });
        try {
            GoogleDirveActivity drive = Robolectric.buildActivity(GoogleDirveActivity.class).setup().get();
            assertEquals(View.VISIBLE, drive.getMBind().layoutSignedIn.getVisibility());
            assertEquals("Kim", drive.getMBind().tvAccountName.getText().toString());

            // The click shows a confirm dialog fragment; idling commits it so it can be found by
            // tag, and its positive button starts the upload.
            drive.getMBind().tvGoogleDriveBuckupNow.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            CommonDialog confirm = (CommonDialog) drive.getSupportFragmentManager().findFragmentByTag("showDialogSyncData");
            confirm.getDialog().findViewById(R.id.positive).performClick();

            // The Drive object behind the uploader keeps files by id and their bytes, so the test
            // reads exactly what was uploaded.
            Drive onDrive = DriveSyncHelper.getInstance().getUploader().callback;
            // The file can exist before its bytes are written, so the wait needs a non-empty body.
            assertTrue(waitFor(() -> onDrive.files.values().stream().anyMatch(
                    f -> "OSport_sync.json".equals(f.name) && onDrive.contents.get(f.id).length > 0)));
            // The upload is AES/CBC/PKCS5 encrypted with the key and IV DateUtils derives from the
            // account email; the same pair decrypts it to JSON.
            javax.crypto.Cipher decipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            decipher.init(javax.crypto.Cipher.DECRYPT_MODE, DateUtils.createSecretKey("kim@example.com"),
                    DateUtils.createIvSpec("kim@example.com"));
            com.google.gson.JsonObject backup = com.google.gson.JsonParser.parseString(new String(decipher.doFinal(
                    onDrive.contents.get(DriveSyncHelper.getInstance().fileId)), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            // Fields are exported as strings ("5120", "380", "9.5"), while the hourly list holds
            // numbers (730).
            com.google.gson.JsonObject steps = backup.getAsJsonArray("steps").get(0).getAsJsonObject();
            assertEquals("5120", steps.get("steps").getAsString());
            assertEquals(730, steps.getAsJsonArray("subStepsLists").get(0).getAsInt());
            // sleep is an array of nights, each an array of segments.
            com.google.gson.JsonObject sleep = backup.getAsJsonArray("sleep").get(0).getAsJsonArray().get(0).getAsJsonObject();
            assertEquals(String.valueOf(1709600000L + 45 * 60), sleep.get("sleepEndTime").getAsString());
            assertEquals("2", sleep.get("sleepType").getAsString());
            com.google.gson.JsonObject sport = backup.getAsJsonArray("sport").get(0).getAsJsonObject();
            assertEquals("380", sport.get("pace").getAsString());
            assertEquals("9.5", sport.get("avgSpeed").getAsString());

            // The sync file now holds a day of steps, a night of sleep and a heart rate that this
            // phone lacks (synced from another phone, encrypted with the account's key), beside
            // the stored heart rate: the next "back up now" restores what is missing.
            String mac = "D2:00:00:00:00:01";
            long day = 1709640000L; // 2024-03-05, in seconds
            // One day of 3456 steps split into 1000 and 2456, one segment from day + 3600 to day +
            // 3600 + 5400 seconds, and two heart rates in milliseconds: 70 at the stored row's
            // time and 80 a minute later.
            String json = "{\"steps\":[{\"date\":\"" + day + "\",\"macString\":\"" + mac + "\",\"steps\":\"3456\","
                    + "\"distance\":\"2.1\",\"calories\":\"120.5\",\"subStepsLists\":[1000,2456]}],"
                    + "\"sleep\":[[{\"macString\":\"" + mac + "\",\"sleepStartTime\":\"" + (day + 3600) + "\","
                    + "\"sleepEndTime\":\"" + (day + 3600 + 5400) + "\",\"sleepType\":\"2\"}]],"
                    + "\"heartRate\":[{\"heareRate\":\"70\",\"date\":\"" + hrTime * 1000 + "\",\"macString\":\"" + hrMac + "\"},"
                    + "{\"heareRate\":\"80\",\"date\":\"" + (hrTime + 60) * 1000 + "\",\"macString\":\"" + hrMac + "\"}]}";
            // Encrypted with the same key and IV as the upload, so the restore can decrypt it.
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, DateUtils.createSecretKey("kim@example.com"),
                    DateUtils.createIvSpec("kim@example.com"));
            String fileId = DriveSyncHelper.getInstance().fileId;
            // Replaces the uploaded file's bytes under its id, so the next backup reads this JSON
            // as the remote state.
            onDrive.contents.put(fileId, cipher.doFinal(json.getBytes(java.nio.charset.StandardCharsets.UTF_8)));

            drive.getMBind().tvGoogleDriveBuckupNow.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            confirm = (CommonDialog) drive.getSupportFragmentManager().findFragmentByTag("showDialogSyncData");
            confirm.getDialog().findViewById(R.id.positive).performClick();
            // One day total and one record per entry of the day's step list; the night's segment.
            assertTrue(waitFor(() -> RealmHolder.getRealm().query(kotlin.jvm.JvmClassMappingKt.getKotlinClass(StepModel.class),
                    "mac == $0 AND isHistory == $1", mac, true).find().size() == 2
                    && !RealmHolder.getRealm().query(kotlin.jvm.JvmClassMappingKt.getKotlinClass(
                            com.dradanor.db.model.SleepModel.class), "mac == $0", mac).find().isEmpty()));
            // The day total is the one non-history row, stamped with the day value itself,
            // 1709640000.
            List<StepModel> total = RealmHolder.getRealm().query(kotlin.jvm.JvmClassMappingKt.getKotlinClass(StepModel.class),
                    "mac == $0 AND isHistory == $1", mac, false).find();
            assertEquals(1, total.size());
            assertEquals(3456, total.get(0).getStep());
            assertEquals(day, total.get(0).getTime());
            // The night's segment: 90 minutes from its start.
            List<com.dradanor.db.model.SleepModel> night = RealmHolder.getRealm().query(
                    kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.SleepModel.class), "mac == $0", mac).find();
            assertEquals(1, night.size());
            // 5400 seconds between start and end is 5400 / 60 = 90 minutes.
            assertEquals(90, night.get(0).getSubTime());
            assertEquals(day + 3600, night.get(0).getTime());
            // The stored heart rate is not restored again; the one it lacks is, at its own time.
            List<HeartRateModel> rates = RealmHolder.getRealm().query(
                    kotlin.jvm.JvmClassMappingKt.getKotlinClass(HeartRateModel.class), "mac == $0", hrMac).find();
            // Two rows: the stored 70 and the restored 80; the file's 70 has the stored row's time
            // (1709650000000 / 1000) and is not added a second time.
            assertEquals(2, rates.size());
            assertTrue(rates.stream().anyMatch(r -> r.getHrValue() == 80 && r.getTime() == hrTime + 60));

            // Signing out shows the sign-in section in place of the account's.
            drive.getMBind().tvGoogleDriveSignout.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            CommonDialog signOut = (CommonDialog) drive.getSupportFragmentManager().findFragmentByTag("showDialogSignOut");
            signOut.getDialog().findViewById(R.id.positive).performClick();
            assertEquals(View.GONE, drive.getMBind().layoutSignedIn.getVisibility());
            assertEquals(View.VISIBLE, drive.getMBind().layoutSignIn.getVisibility());
        } finally {
            // GoogleSignIn's account is shared by every later test, so it is cleared even after a
            // failed assertion.
            GoogleSignIn.setSignedInAccount(null);
        }
    }

    /**
     * Returns the process-wide Health Connect client for the application, emptied of records and
     * permissions left by earlier tests.
     */
    private static HealthConnectClient.StandInClient healthConnect() {
        HealthConnectClient.StandInClient client =
                (HealthConnectClient.StandInClient) HealthConnectClient.Companion.getOrCreate(
                        org.robolectric.RuntimeEnvironment.getApplication());
        client.getInsertedRecords().clear();
        client.getPermissionController().getGranted().clear();
        return client;
    }

    private static void stepSync() throws InterruptedException {
        // Runs the suspending stepSync to completion on this thread; the lambda hands the
        // coroutine's continuation to the top-level function.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> StepSyncCoroutineKt.stepSync(continuation));
    }

    private static void storeTodaysSteps(int count) {
        // Replaces all step rows with one row of count steps stamped now in epoch seconds, so the
        // sync sees exactly that total.
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(StepModel.class));
            StepModel steps = new StepModel();
            steps.setStep(count);
            steps.setTime(System.currentTimeMillis() / 1000);
            return realm.copyToRealm(steps, io.realm.kotlin.UpdatePolicy.ERROR);
        });
    }

    /** The bound watch, the only one stored: its type decides which step rows go out. */
    private static void bindWatch(String type) {
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.DeviceInfoModel.class));
            com.dradanor.db.model.DeviceInfoModel watch = new com.dradanor.db.model.DeviceInfoModel();
            watch.setDeviceType(type);
            return realm.copyToRealm(watch, io.realm.kotlin.UpdatePolicy.ALL);
        });
    }

    // K1: with the regular sync on and never done, the sync timer that the main screen's start sets
    // runs the backup: the sync file reaches the Drive.
    @Test
    public void regularSyncBacksUpOnceTheMainScreenStarts() throws Exception {
        GoogleSignIn.setSignedInAccount(new GoogleSignInAccount("kim@example.com", "Kim",
                Set.of(new Scope("https://www.googleapis.com/auth/drive.file"))));
        // Empties the Drive's files and contents and the helper's remembered file id, so only a
        // file written during this test can satisfy the wait.
        Drive onDrive = DriveSyncHelper.getInstance().getUploader().callback;
        onDrive.files.clear();
        onDrive.contents.clear();
        DriveSyncHelper.getInstance().fileId = "";
        // One enabled sync setting; its other fields keep their defaults.
        com.dradanor.db.model.GoogleDirveSynModel settings = new com.dradanor.db.model.GoogleDirveSynModel();
        settings.setEnabled(true);
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.GoogleDirveSynModel.class));
            return realm.copyToRealm(settings, io.realm.kotlin.UpdatePolicy.ERROR);
        });
        try {
            shadowOf(Looper.getMainLooper()).idle();   // the app's BLE service is bound, as before any main screen
            mainScreens.open();
            // getOrDefault covers a file whose contents are not stored yet.
            assertTrue(waitFor(() -> onDrive.files.values().stream().anyMatch(
                    f -> "OSport_sync.json".equals(f.name) && onDrive.contents.getOrDefault(f.id, new byte[0]).length > 0)));
        } finally {
            GoogleSignIn.setSignedInAccount(null);
        }
    }

    // K2: while the watch is connected and Health Connect permits it, the day's steps are written
    // to Health Connect.
    @Test
    public void todaysStepsGoToHealthConnect() throws Exception {
        // Only the write permission for StepsRecord is granted.
        HealthConnectClient.StandInClient client = healthConnect();
        client.getPermissionController().getGranted().add(
                HealthPermission.Companion.getWritePermission(kotlin.jvm.JvmClassMappingKt.getKotlinClass(StepsRecord.class)));
        bindWatch("DEVICE_CRP"); // a watch whose day totals go out (an OPLAYER or FUNDO watch's hour rows would)
        storeTodaysSteps(4321);
        // The connected state is reset to failed in finally, so later tests start disconnected.
        DeviceManager2.getInstance().updateState("CONNECTION_SUCCESS");
        try {
            stepSync();
        } finally {
            DeviceManager2.getInstance().updateState("CONNECTION_FAILED");
        }
        // Exactly one record, a StepsRecord of 4321.
        assertEquals(1, client.getInsertedRecords().size());
        assertEquals(4321L, ((StepsRecord) client.getInsertedRecords().get(0)).getCount());
    }

    // K2: with the switch on and every permission granted, a blood pressure batch the watch gives
    // newest first, a temperature history a raw-packet watch sends and a weight saved on the
    // add-weight screen all reach Health Connect.
    @Test
    public void healthConnectReceivesBloodPressureTemperatureAndWeight() throws Exception {
        // Grants every permission the app's repository asks for.
        HealthConnectClient.StandInClient client = healthConnect();
        client.getPermissionController().getGranted().addAll(
                com.dradanor.orunningplus.OSportApplication.getInstance().getGoogleFit().getPermissions());
        SpUtils.putBoolean("is_open_health_connect", true);
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(java.util.Calendar.HOUR_OF_DAY, 10);
        day.set(java.util.Calendar.MINUTE, 0);
        // Today at 10:00 in epoch milliseconds, with the seconds and milliseconds dropped by the /
        // 1000 * 1000 truncation.
        long ten = day.getTimeInMillis() / 1000 * 1000;
        try {
            CRPHistoryBloodPressureInfo newer = new CRPHistoryBloodPressureInfo();
            newer.setDate(new Date(ten + 3600_000));
            newer.setSbp(130);
            newer.setDbp(85);
            CRPHistoryBloodPressureInfo older = new CRPHistoryBloodPressureInfo();
            older.setDate(new Date(ten));
            older.setSbp(118);
            older.setDbp(76);
            // The list is newest first, 11:00 (130/85) then 10:00 (118/76); the check below copies
            // the record list and compares sets because other threads may add to it meanwhile.
            new HealthConnectSyncTask(1, new ArrayList<>(), List.of(newer, older)).run();
            // (an earlier test's history sync, on its own thread, may still add its readings)
            assertTrue(new ArrayList<>(client.getInsertedRecords()).stream()
                    .filter(r -> r instanceof BloodPressureRecord).map(r -> (BloodPressureRecord) r)
                    .map(r -> List.of(r.getSystolic().getInMillimetersOfMercury(), r.getDiastolic().getInMillimetersOfMercury()))
                    .collect(java.util.stream.Collectors.toSet()).containsAll(List.of(List.of(130.0, 85.0), List.of(118.0, 76.0))));

            // A raw-packet watch's temperature history (18/2: the day, then each reading's hour,
            // minute and the value's whole and tenth parts), as the watch sends it.
            new app.device.DeviceDataParser(org.robolectric.RuntimeEnvironment.getApplication()).dispatchCommand(
                    com.dradanor.orunningplus.OplayerWatch.frame(18, 0, 2, 0, 12, day.get(java.util.Calendar.YEAR) - 2000,
                            day.get(java.util.Calendar.MONTH) + 1, day.get(java.util.Calendar.DAY_OF_MONTH), 2,
                            10, 10, 36, 6, 10, 20, 37, 1),
                    new com.dradanor.orunningplus.manager.UnbindTimeoutTask(com.dradanor.orunningplus.manager.BleDeviceManager.getInstance()));
            // Two readings are expected, 36.6 and 37.1, each built from a whole and a tenth part
            // in the frame; they are inserted off this thread, hence the wait.
            assertTrue(waitFor(() -> new ArrayList<>(client.getInsertedRecords()).stream()
                    .filter(r -> r instanceof androidx.health.connect.client.records.BodyTemperatureRecord).count() == 2));
            // Celsius comes back as a double, so each value is rounded to one decimal before the
            // set comparison.
            assertEquals(java.util.Set.of(36.6, 37.1), new ArrayList<>(client.getInsertedRecords()).stream()
                    .filter(r -> r instanceof androidx.health.connect.client.records.BodyTemperatureRecord)
                    .map(r -> Math.round(((androidx.health.connect.client.records.BodyTemperatureRecord) r)
                            .getTemperature().getInCelsius() * 10) / 10.0).collect(java.util.stream.Collectors.toSet()));

            com.dradanor.orunningplus.function.weight.WeightAddActivity add = Robolectric.buildActivity(
                    com.dradanor.orunningplus.function.weight.WeightAddActivity.class).setup().get();
            // The screen's current weight is read before saving and must come back in kilograms
            // within 0.01.
            float weight = add.getWeight();
            add.getMBind().saveText.performClick();
            assertTrue(waitFor(() -> client.getInsertedRecords().stream()
                    .anyMatch(r -> r instanceof androidx.health.connect.client.records.WeightRecord)));
            androidx.health.connect.client.records.WeightRecord sent = (androidx.health.connect.client.records.WeightRecord)
                    client.getInsertedRecords().stream().filter(r -> r instanceof androidx.health.connect.client.records.WeightRecord).findFirst().get();
            assertEquals(weight, sent.getWeight().getInKilograms(), 0.01);
        } finally {
            SpUtils.putBoolean("is_open_health_connect", false);
        }
    }

    // K2: the blood pressure and blood oxygen histories that the app's start syncs from the bound
    // YC watch are stored and reach Health Connect.
    @Test
    public void syncedBloodPressureAndOxygenHistoriesReachHealthConnect() throws Exception {
        // Grants every permission the app's repository asks for.
        HealthConnectClient.StandInClient client = healthConnect();
        client.getPermissionController().getGranted().addAll(
                com.dradanor.orunningplus.OSportApplication.getInstance().getGoogleFit().getPermissions());
        String mac = "C0:11:22:33:44:77";
        // The only stored device: a bound YC-type watch at this address.
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.DeviceInfoModel.class));
            com.dradanor.db.model.DeviceInfoModel watch = new com.dradanor.db.model.DeviceInfoModel();
            watch.setBleAddress(mac);
            watch.setDeviceName("W1");
            watch.setDeviceType("DEVICE_YC");
            watch.setBind(true);
            return realm.copyToRealm(watch, io.realm.kotlin.UpdatePolicy.ALL);
        });
        // Sticky events and main-thread events from earlier tests are cleared, the adapter is
        // enabled, the multi-connection manager is closed and the state set to failed before the
        // main screen opens.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        com.dradanor.orunningplus.MainThreadEvents.free();
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        app.multi.BluetoothConnectionManager.close();
        DeviceManager2.getInstance().updateState("CONNECTION_FAILED");
        com.dradanor.orunningplus.YcWatch watch = new com.dradanor.orunningplus.YcWatch(mac, "W1");
        long at = System.currentTimeMillis() / 1000 - 60;
        // The watch's history holds one record under each key: 120/80 under 1288 and 97 under
        // 1289, both stamped a minute ago in epoch seconds.
        watch.history.put(1288, com.dradanor.orunningplus.YcWatch.records(new long[][] {{at, 120, 80}}));
        watch.history.put(1289, com.dradanor.orunningplus.YcWatch.records(new long[][] {{at, 97}}));
        SpUtils.putBoolean("is_open_health_connect", true);
        SpUtils.put(false, "IS_FIRST");
        SpUtils.put(1f, "PP_VERSION");
        try {
            mainScreens.open();
            // The wait ends once the watch has received 798; the records are checked afterwards.
            assertTrue(waitFor(() -> watch.received.contains(798)));
        } finally {
            SpUtils.putBoolean("is_open_health_connect", false);
        }
        List<androidx.health.connect.client.records.Record> sent = new ArrayList<>(client.getInsertedRecords());
        BloodPressureRecord pressure = (BloodPressureRecord) sent.stream().filter(r -> r instanceof BloodPressureRecord).findFirst().get();
        assertEquals(120.0, pressure.getSystolic().getInMillimetersOfMercury(), 0.01);
        assertEquals(80.0, pressure.getDiastolic().getInMillimetersOfMercury(), 0.01);
        // The record time is the history time in seconds times 1000.
        assertEquals(at * 1000, pressure.getTime().toEpochMilli());
        androidx.health.connect.client.records.OxygenSaturationRecord oxygen = (androidx.health.connect.client.records.OxygenSaturationRecord)
                sent.stream().filter(r -> r instanceof androidx.health.connect.client.records.OxygenSaturationRecord).findFirst().get();
        assertEquals(97.0, oxygen.getPercentage().getValue(), 0.01);
        // The reading is also stored once in the database for this mac.
        assertEquals(1, RealmHolder.getRealm().query(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.BPModel.class),
                "mac == $0 AND sbp == 120", new Object[] {mac}).find().size());
    }

    // K2 rule: nothing goes to Health Connect without the steps permission, watch connected or not
    // (the sync asks for a stored user, isLoggedIn, and the permission).
    @Test
    public void stepsStayLocalWithoutPermission() throws Exception {
        // No permission is granted; healthConnect() emptied the granted set.
        HealthConnectClient.StandInClient client = healthConnect();
        storeTodaysSteps(1200);
        DeviceManager2.getInstance().updateState("CONNECTION_SUCCESS");
        try {
            // stepSync runs once while connected and once after the state is reset to failed, and
            // neither run may insert a record.
            stepSync();
        } finally {
            DeviceManager2.getInstance().updateState("CONNECTION_FAILED");
        }
        stepSync();
        assertTrue(client.getInsertedRecords().isEmpty());
    }

    // K2: on Google Fit setups the watch's hourly step history is kept and sent to Google Fit
    // (the day's steps as an update, its distance and calories as data sets).
    @Test
    public void stepHistoryGoesToGoogleFit() {
        // Remote config google_fit, the Fit switch, IS_FIRST and a signed-in account with no
        // scopes are set, and all are reset in finally even if the save throws.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("google_fit", "1");
        SpUtils.putBoolean("GOOGLE_FIT_IS_OPEN", true);
        SpUtils.putBoolean("IS_FIRST", false);
        GoogleSignIn.setSignedInAccount(new GoogleSignInAccount("kim@example.com", "Kim", Set.of()));
        com.google.android.gms.fitness.HistoryClient.INSERTED.clear();
        com.google.android.gms.fitness.HistoryClient.UPDATED.clear();
        bindWatch("DEVICE_CRP");
        try {
            // One hour of 811 steps with 0.5f and 30f passed beside them.
            com.dradanor.orunningplus.manager.HealthDataStore.saveCurrentHourSteps(new Date(), 811, 0.5f, 30f);
        } finally {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("google_fit", "");
            SpUtils.putBoolean("GOOGLE_FIT_IS_OPEN", false);
            GoogleSignIn.setSignedInAccount(null);
        }
        assertEquals(1, RealmHolder.getRealm().query(kotlin.jvm.JvmClassMappingKt.getKotlinClass(StepModel.class),
                "isHistory == true AND step == 811", new Object[0]).find().size());
        assertEquals(1, com.google.android.gms.fitness.HistoryClient.UPDATED.size());
        assertEquals(2, com.google.android.gms.fitness.HistoryClient.INSERTED.size());
    }

    // K2: the Health Connect switch, turned on without permissions, opens the permission screen
    // (whose privacy text opens the policy); its connect button asks before leaving the app, then opens Health Connect and requests the
    // permissions; once they are granted the completion screen follows, the settings screen shows
    // them granted, and turning the switch off revokes them.
    @Test
    public void healthConnectSwitchRequestsThenRevokesPermissions() throws Exception {
        HealthConnectClient.StandInClient client = healthConnect();
        SpUtils.putBoolean("is_open_health_connect", false);
        HealthConnectRepository repository = com.dradanor.orunningplus.OSportApplication.getInstance().getGoogleFit();

        HealthConnectSettingActivity settings = Robolectric.buildActivity(HealthConnectSettingActivity.class).setup().get();
        // 600 ms of looper time lets the screen finish its permission check before its first state
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, settings.getMBind().grantedPermissionsLayout.getVisibility());
        assertFalse(settings.getMBind().switchHealthConnect.isChecked());

        // Turning the switch on with no permission granted stores the preference as on and opens
        // the permission screen.
        settings.getMBind().switchHealthConnect.performClick();
        assertTrue(waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(HealthConnectActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SpUtils.getBoolean("is_open_health_connect", false));

        HealthConnectActivity permission = Robolectric.buildActivity(HealthConnectActivity.class, next).setup().get();
        android.text.Spanned policy = (android.text.Spanned) permission.getMBind().tvPrivacyPolicy.getText();
        // Calls onClick of the first ClickableSpan in the privacy text directly, with the text
        // view as its argument.
        policy.getSpans(0, policy.length(), android.text.style.ClickableSpan.class)[0].onClick(permission.getMBind().tvPrivacyPolicy);
        assertEquals(com.dradanor.orunningplus.function.web.WebViewActivity.class.getName(),
                shadowOf(permission).getNextStartedActivity().getComponent().getClassName());
        permission.getMBind().btnConnect.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The leave-app confirmation is a CommonDialog tagged with the activity's name.
        CommonDialog leave = (CommonDialog) permission.getSupportFragmentManager().findFragmentByTag("HealthConnectActivity");
        leave.getDialog().findViewById(R.id.positive).performClick();
        assertTrue(waitFor(() -> shadowOf(permission).peekNextStartedActivity() != null));
        List<String> actions = new ArrayList<>();
        Intent request = null;
        // Drains every started intent, recording their actions and keeping the permission request
        // so its result can be delivered.
        for (Intent started; (started = shadowOf(permission).getNextStartedActivity()) != null; ) {
            actions.add(started.getAction());
            if (PermissionController.ACTION_REQUEST_PERMISSIONS.equals(started.getAction())) request = started;
        }
        assertTrue(actions.contains(HealthConnectClient.getHealthConnectSettingsAction()));
        // The requested set must equal the repository's permission set exactly.
        assertEquals(repository.getPermissions(),
                Set.of(request.getStringArrayExtra(PermissionController.EXTRA_PERMISSIONS)));

        // The user grants them in Health Connect.
        client.getPermissionController().getGranted().addAll(repository.getPermissions());
        // Delivers RESULT_OK to the kept request; the screen then opens the completion screen and
        // finishes.
        shadowOf(permission).receiveResult(request, android.app.Activity.RESULT_OK, new Intent().putExtra(
                PermissionController.EXTRA_PERMISSIONS, repository.getPermissions().toArray(new String[0])));
        Intent done = shadowOf(permission).getNextStartedActivity();
        assertEquals(HealthConnectCompleteActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(permission.isFinishing());

        HealthConnectSettingActivity again = Robolectric.buildActivity(HealthConnectSettingActivity.class).setup().get();
        // A new settings screen reads the granted permissions in the background and shows the
        // switch on.
        assertTrue(waitFor(() -> again.getMBind().switchHealthConnect.isChecked()));
        assertEquals(View.VISIBLE, again.getMBind().grantedPermissionsLayout.getVisibility());

        again.getMBind().switchHealthConnect.performClick();
        // Turning the switch off revokes every permission in the background; the wait ends once
        // the granted set is empty, and the preference must be off.
        assertTrue(waitFor(() -> client.getPermissionController().getGranted().isEmpty()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, again.getMBind().grantedPermissionsLayout.getVisibility());
        assertFalse(SpUtils.getBoolean("is_open_health_connect", true));
    }

    // K3: with automatic sharing on, the sport page refreshes the Strava token, and the new
    // workouts go to Strava with it (Strava's server here: one on this machine).
    @Test
    public void stravaTokenIsRefreshedAndWorkoutsShared() throws Exception {
        // Synchronized because the server's handler thread appends while the test thread reads.
        List<String> received = java.util.Collections.synchronizedList(new ArrayList<>());
        // Port 0 picks a free port; the base URL property below points the app's Strava calls at
        // it.
        com.sun.net.httpserver.HttpServer strava = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        strava.createContext("/", exchange -> {
            received.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
            // oauth/token paths get a new access and refresh token pair; any other path gets
            // {"id":1}; both answer 201 with JSON.
            byte[] body = (exchange.getRequestURI().getPath().endsWith("oauth/token")
                    ? "{\"access_token\":\"fresh\",\"refresh_token\":\"next\"}" : "{\"id\":1}").getBytes();
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(201, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        strava.start();
        System.setProperty("www.strava.com.url", "http://127.0.0.1:" + strava.getAddress().getPort() + "/");
        try {
            SpUtils.putBoolean("STRAVA_AUTO_SHARE", true);
            // A stale access token and an old refresh token that the sport page must replace with
            // "fresh" and "next".
            SpUtils.putString("stale", "STRAVA_TOKEN");
            SpUtils.putString("old", "REFRESH_TOKEN");
            SportModel workout = new SportModel();
            workout.setSportId(77);
            // The workout belongs to the app's current address, started an hour ago, lasting 1800
            // s over 5.2, with sportId 77 used to find it later.
            workout.setMac(com.dradanor.orunningplus.manager.AppState.INSTANCE.getMacAddress());
            workout.setTime(System.currentTimeMillis() / 1000 - 3600);
            workout.setDuration(1800);
            workout.setDistance(5.2f);
            RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(workout, io.realm.kotlin.UpdatePolicy.ERROR));

            androidx.appcompat.app.AppCompatActivity host =
                    Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
            SportFragment sport = new SportFragment();
            // commitNow attaches the fragment at once, which starts the token refresh.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sport).commitNow();
            assertTrue(waitFor(() -> "fresh".equals(SpUtils.getString("STRAVA_TOKEN", ""))));
            assertEquals("next", SpUtils.getString("REFRESH_TOKEN", ""));

            mainScreens.open();
            // The event makes the open main screen share the unshared workouts with the fresh
            // token.
            org.greenrobot.eventbus.EventBus.getDefault().post(new event.EventMessage("STRAVA_OPEN_AUTO_SHARING", null));
            assertTrue(waitFor(() -> received.contains("/api/v3/activities Bearer fresh")));
            // The main screen marks the shared workout, so the next share sends it no more.
            assertTrue(waitFor(() -> RealmHolder.getRealm().query(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SportModel.class),
                    "sportId == $0", 77L).find().get(0).isUploadStrava()));
            // Counts uploads so far; a second event after the workout is marked must add none,
            // checked after about 2 s.
            long shared = received.stream().filter(r -> r.startsWith("/api/v3/activities")).count();
            org.greenrobot.eventbus.EventBus.getDefault().post(new event.EventMessage("STRAVA_OPEN_AUTO_SHARING", null));
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            assertEquals(shared, received.stream().filter(r -> r.startsWith("/api/v3/activities")).count());
        } finally {
            // The property, the switch and the server are reset even if an assertion failed.
            System.clearProperty("www.strava.com.url");
            SpUtils.putBoolean("STRAVA_AUTO_SHARE", false);
            strava.stop(0);
        }
    }

    // K4: the profile's export button writes all stored records as JSON to the export file and
    // offers it to share; the right icon lists the stored change log.
    @Test
    public void profileExportWritesStoredRecords() throws Exception {
        SpUtils.putBoolean("is_request_log", false);
        // The file is deleted first, so exists() below passes only for a file written by this
        // test.
        File export = new File(IntentExtras.exportDir, "AppDataExportLogs.txt");
        export.delete();
        StepModel steps = new StepModel();
        steps.setStep(4321);
        steps.setTime(System.currentTimeMillis() / 1000);
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(steps, io.realm.kotlin.UpdatePolicy.ERROR));

        // The app's external files lie under the external storage, as on a phone (the share's
        // file provider maps that root; it keeps the roots of an earlier test's folders).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(IntentExtras.exportDir.toPath().getParent().getParent().getParent());
        // FileProvider keeps path roots in its static sCache map; clearing it through reflection
        // makes it rebuild them from the new external storage directory.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // A change-log entry, key height and value 172, looked for on the log screen at the end.
        com.dradanor.db.model.LogModel change = new com.dradanor.db.model.LogModel();
        change.setKey("height");
        change.setValue("172");
        RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(change, io.realm.kotlin.UpdatePolicy.ERROR));
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        profile.getMBind().ivBell.performClick();

        assertTrue(waitFor(export::exists));
        String json = new String(Files.readAllBytes(export.toPath()));
        assertTrue(json.contains("\"StepModel\"") || json.contains("StepModel"));
        assertTrue(json.contains("4321"));
        // The export is offered to share through the titled chooser; the toolbar's right icon lists
        // the stored change log.
        assertTrue(waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND_MULTIPLE intent whose first stream Uri ends with the
        // export file's name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertTrue(share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0).toString().endsWith("AppDataExportLogs.txt"));
        profile.getMBind().includeToolbar.ivRight.performClick();
        Intent list = shadowOf(profile).getNextStartedActivity();
        // Built with the intent the right icon started; its adapter fills in the background, so
        // the wait polls for the row with value 172.
        com.dradanor.orunningplus.function.settings.AppDateExportActivity logs = Robolectric.buildActivity(
                com.dradanor.orunningplus.function.settings.AppDateExportActivity.class, list).setup().get();
        assertTrue(waitFor(() -> logs.getAdapter().getData().stream().anyMatch(row -> "172".equals(row.getValue()))));
    }
}
