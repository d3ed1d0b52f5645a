/*
 * Robolectric tests that drive the app's AI screens and the watch's voice path end to end, with a
 * local MockWebServer answering as the OpenAI-style backend through the openai.baseUrl system
 * property. setUp clears the Realm database, stores one OPLAYER device at a fixed address, resets
 * the open_ai preference and marks the device connected, so every test starts from the same stored
 * state; tearDown shuts the server down. The indicator tests write one record, open the
 * health-indicator screen and read its grid item through the indicator helper. The network tests
 * enqueue responses, act through views or watch frames, then check the recorded requests and the
 * resulting text, intent or watch packets.
 */
package com.dradanor.orunningplus.function.ai;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import ble.RcspConstants;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.db.model.SleepModel;
import com.dradanor.orunningplus.function.aiAnalytics.HealthIndicatorsActivity;
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.manager.DeviceManager2;
import com.dradanor.orunningplus.manager.PcmConvertTask;
import com.dradanor.orunningplus.OplayerWatch;
import com.dradanor.orunningplus.utils.SpUtils;
import data.RealmHolder;
import indicator.IndicatorItem;
import io.realm.kotlin.UpdatePolicy;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Calendar;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import com.dradanor.orunningplus.BleServiceTeardown;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothGatt;

// AI features (jobs F1-F3).
@RunWith(RobolectricTestRunner.class)
public class AiTest {
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    /**
     * JUnit creates a new instance of the class for each test method, so each test gets its own
     * server, port and response queue.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // Started before any test reads server.url, which needs a started server to know its port.
        server.start();
        // writeBlocking runs the lambda in one write transaction and returns once it is committed,
        // so activities built later read this state; deleteAll drops rows left by earlier tests in
        // the same process.
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.deleteAll();
            DeviceInfoModel device = new DeviceInfoModel();
            device.setDeviceType("DEVICE_OPLAYER");
            device.setBleAddress("AA:BB:CC:DD:EE:FF");
            // UpdatePolicy.ALL overwrites an object with the same primary key instead of failing
            // on it.
            realm.copyToRealm(device, UpdatePolicy.ALL);
            return null;
        });
        // SpUtils takes the value first and the key second; open_ai is the key the AI dial entry
        // checks, and resetting it here is what makes the F3 test's first click open the key
        // screen.
        SpUtils.putString("", "open_ai");
        // The F2 test sets this back to failed so the app links its watch itself.
        DeviceManager2.getInstance().updateState("CONNECTION_SUCCESS");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The grid's item of the named indicator, once the screen has read the records. */
    private static IndicatorItem indicator(HealthIndicatorsActivity activity, int name) {
        // Robolectric's main looper is paused, so one second of looper time is run to let the
        // screen's queued loading of records finish before the grid is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BaseQuickAdapter<?, ?> grid = (BaseQuickAdapter<?, ?>) activity.getMBind().recyclerView.getAdapter();
        IndicatorItem found = null;
        // Every item is scanned and the last whose name equals the localized string is kept; a
        // missing indicator fails at assertNotNull rather than with a null pointer later.
        for (Object item : grid.getData()) {
            if (((IndicatorItem) item).getName().equals(activity.getString(name))) found = (IndicatorItem) item;
        }
        assertNotNull(found);
        return found;
    }

    // F1
    @Test
    public void healthIndicatorGridShowsLastNightsSleepInHoursAndMinutes() {
        // The record time is epoch seconds for 03:00 today (minutes and seconds keep the current
        // time's values).
        RealmHolder.getRealm().writeBlocking(realm -> {
            SleepModel night = new SleepModel();
            Calendar threeAm = Calendar.getInstance();
            threeAm.set(Calendar.HOUR_OF_DAY, 3);
            night.setTime(threeAm.getTimeInMillis() / 1000);
            night.setDeep(16200);
            night.setLight(10800);
            realm.copyToRealm(night, UpdatePolicy.ALL);
            return null;
        });
        HealthIndicatorsActivity activity = Robolectric.buildActivity(HealthIndicatorsActivity.class).setup().get();
        IndicatorItem sleep = indicator(activity, com.dradanor.orunningplus.R.string.manage_sleep);
        // Deep 16200 s plus light 10800 s is 27000 s, that is 7 h 30 min, shown zero-padded as
        // "07" with the localized hour and minute units.
        assertEquals("07 " + activity.getString(com.dradanor.orunningplus.R.string.time_unit_h) + " 30"
                + activity.getString(com.dradanor.orunningplus.R.string.minuteshort), sleep.getValue());
    }

    // F1: a normal blood pressure (systolic 115, diastolic 75) is labelled normal, not low.
    @Test
    public void healthIndicatorGridLabelsANormalBloodPressureNormal() {
        // Writes 1L << 1, the value 2, under oplayer_device_function_long before the screen is
        // built.
        SpUtils.put(1L << 1, "oplayer_device_function_long");
        RealmHolder.getRealm().writeBlocking(realm -> {
            com.dradanor.db.model.BPModel bp = new com.dradanor.db.model.BPModel();
            Calendar noon = Calendar.getInstance();
            noon.set(Calendar.HOUR_OF_DAY, 12);
            bp.setTime(noon.getTimeInMillis() / 1000);
            bp.setSbp(115);
            bp.setDbp(75);
            realm.copyToRealm(bp, UpdatePolicy.ALL);
            return null;
        });
        HealthIndicatorsActivity activity = Robolectric.buildActivity(HealthIndicatorsActivity.class).setup().get();
        IndicatorItem bp = indicator(activity, com.dradanor.orunningplus.R.string.str_main_bp);
        assertEquals("115/75", bp.getValue());
        assertEquals(activity.getString(com.dradanor.orunningplus.R.string.temp_nomal), bp.getDesc());
    }

    // F1: the AI assistant sends the typed question to the AI backend (here the local OpenAI-style
    // server) and shows the answer it streams back.
    @Test
    public void aiAssistantSendsTheQuestionAndShowsTheAnswer() throws Exception {
        // server.url gives the server's own port, so every request the app builds from this base
        // lands on /v1/... of this server.
        System.setProperty("openai.baseUrl", server.url("/v1/").toString());
        // A server-sent-events body: two data lines with the content deltas "Sleep " and "more.",
        // then the [DONE] marker; the screen must join the deltas into "Sleep more.".
        server.enqueue(new MockResponse().setBody("data: {\"choices\":[{\"delta\":{\"content\":\"Sleep \"}}]}\n\n"
                + "data: {\"choices\":[{\"delta\":{\"content\":\"more.\"}}]}\n\ndata: [DONE]\n\n"));
        com.dradanor.orunningplus.function.aiAnalytics.AiAnalyticsActivity assistant = Robolectric.buildActivity(
                com.dradanor.orunningplus.function.aiAnalytics.AiAnalyticsActivity.class).setup().get();
        assistant.getMBind().etTekst.setText("How can I rest better?");
        assistant.getMBind().btnSend.performClick();

        // takeRequest waits up to 5 s for the request sent off the main thread and returns null on
        // timeout, which then fails at getPath.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v1/chat/completions", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("How can I rest better?"));
        // Up to 100 rounds of 50 ms looper time plus 50 ms sleep: the stream is read on another
        // thread and its text updates are posted to the main looper, which runs only when idled.
        for (int i = 0; i < 100 && !"Sleep more.".equals(assistant.getMBind().analysisText.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertEquals("Sleep more.", assistant.getMBind().analysisText.getText().toString());
    }

    // F2: the raw-packet watch, linked as the app links it, sends its recording (its frames between
    // the recording states); it is decoded, transcribed and answered by the local OpenAI-style
    // server, and the question and the answer (between the AI text's start and end) reach the watch.
    @Test
    public void watchRecordingIsTranscribedAnsweredAndBothSentBackToTheWatch() throws Exception {
        System.setProperty("openai.baseUrl", server.url("/v1/").toString());
        // Responses are served in order: the first answers the transcription request, the second
        // the chat completion, matching the paths asserted below.
        server.enqueue(new MockResponse().setBody("{\"text\":\"what is my heart rate\"}"));
        server.enqueue(new MockResponse().setBody("{\"choices\":[{\"message\":{\"content\":\"72 beats a minute\"}}]}"));
        // the bound watch is not linked yet: the app's BLE service links it as the app starts
        OplayerWatch watch = new OplayerWatch("AA:BB:CC:DD:EE:FF", "watch");
        DeviceManager2.getInstance().updateState("CONNECTION_FAILED");
        BleDeviceManager app = BleDeviceManager.getInstance();
        try {
            // The frames below are sent only once the app's link reports up, waiting at most 200
            // rounds.
            for (int i = 0; i < 200 && !app.link.isUp(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            // A state frame ending in 1, two audio frames whose payloads are the five bytes
            // "Opus1" and "Opus2", and a state frame ending in 0.
            watch.send(0xA0, 0, 4, 0, 1, 1);
            watch.send(0xA0, 0, 2, 0, 5, 'O', 'p', 'u', 's', '1');
            watch.send(0xA0, 0, 2, 0, 5, 'O', 'p', 'u', 's', '2');
            watch.send(0xA0, 0, 4, 0, 1, 0);
            shadowOf(Looper.getMainLooper()).idle();

            RecordedRequest heard = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("/v1/audio/transcriptions", heard.getPath());
            String wav = heard.getBody().readUtf8();
            // The uploaded body must hold the WAV RIFF tag and both payloads joined in arrival
            // order, showing the frames were collected, wrapped and sent.
            assertTrue(wav.contains("RIFF") && wav.contains("Opus1Opus2"));
            RecordedRequest asked = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("/v1/chat/completions", asked.getPath());
            assertTrue(asked.getBody().readUtf8().contains("what is my heart rate"));
            bluetooth.BluetoothCommandSender packets = bluetooth.BluetoothCommandSender.getInstance();
            // Expected packets are built with the app's own command builder, so whole packets are
            // compared; the end packet is waited for because the replies are written from another
            // thread.
            byte[] end = packets.aiTextCommand((byte) 3, "");
            for (int i = 0; i < 100 && !watch.got(end); i++) Thread.sleep(50);
            assertTrue(watch.got(packets.buildCommand(0xA0, 3, "what is my heart rate".getBytes(StandardCharsets.UTF_8))));
            assertTrue(watch.got(packets.aiTextCommand((byte) 1, "")));
            assertTrue(watch.got(packets.aiTextCommand((byte) 2, "72 beats a minute")));
            assertTrue(watch.got(end));
        } finally {
            // Closing the app singleton's link in finally keeps it from staying open into later
            // tests when an assertion fails.
            app.link.close();
        }
    }

    // F3
    @Test
    public void aiDialButtonAsksForAKeyFirstThenOpensTheAiDialScreen() {
        // The first click runs with the open_ai value from setUp, so the entry must open the key
        // screen.
        DialCustomActivity hub = Robolectric.buildActivity(DialCustomActivity.class).setup().get();
        hub.getMBind().aiDialEntry.performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(OpenAIKeyActivity.class.getName(), next.getComponent().getClassName());

        // getNextStartedActivity removes the intent it returns, so the next read sees only the
        // second click's start.
        SpUtils.putString("sk-test", "open_ai");
        hub.getMBind().aiDialEntry.performClick();
        next = shadowOf(hub).getNextStartedActivity();
        assertEquals(OpenAIDialActivity.class.getName(), next.getComponent().getClassName());
    }
    // F3: the key entered is stored; the AI dial screen asks the OpenAI-style server for the
    // prompt's picture with it, shows the picture, and hands it to the custom dial builder.
    @Test
    public void aiDialStoresTheKeyMakesThePictureAndHandsItToTheDialBuilder() throws Exception {
        System.setProperty("openai.baseUrl", server.url("/v1/").toString());
        // Arbitrary bytes; the test only checks that they reach the saved file unchanged.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        // The image response carries the bytes base64-encoded in data[0].b64_json; the app must
        // decode them and write the raw bytes to a file.
        server.enqueue(new MockResponse().setBody("{\"data\":[{\"b64_json\":\""
                + java.util.Base64.getEncoder().encodeToString(picture) + "\"}]}"));
        OpenAIKeyActivity keyScreen = Robolectric.buildActivity(OpenAIKeyActivity.class).setup().get();
        ((android.widget.EditText) keyScreen.findViewById(com.dradanor.orunningplus.R.id.et_openai_key)).setText("sk-local");
        keyScreen.findViewById(com.dradanor.orunningplus.R.id.tv_openai_key_save).performClick();
        // The key is read back under open_ai and must then be sent as "Bearer sk-local" in the
        // image request.
        assertEquals("sk-local", SpUtils.getString("open_ai", ""));
        Intent next = shadowOf(keyScreen).getNextStartedActivity();
        assertEquals(OpenAIDialActivity.class.getName(), next.getComponent().getClassName());

        // Built with the intent the key screen started, so any extras it carries reach the dial
        // screen.
        OpenAIDialActivity dial = Robolectric.buildActivity(OpenAIDialActivity.class, next).setup().get();
        ((android.widget.EditText) dial.findViewById(com.dradanor.orunningplus.R.id.et_ai_dial_prompt)).setText("a blue ocean at dawn");
        dial.findViewById(com.dradanor.orunningplus.R.id.tv_ai_dial_generate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v1/images/generations", request.getPath());
        assertEquals("Bearer sk-local", request.getHeader("Authorization"));
        assertTrue(request.getBody().readUtf8().contains("a blue ocean at dawn"));
        // peekNextStartedActivity leaves the intent in place, so the read below still gets it
        // after the wait.
        for (int i = 0; i < 100 && shadowOf(dial).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        Intent show = shadowOf(dial).getNextStartedActivity();
        assertEquals(AIImageShowActivity.class.getName(), show.getComponent().getClassName());
        // IMAGE_URL holds a local file path; the bytes read from it must equal the served picture.
        String path = show.getStringExtra("IMAGE_URL");
        assertArrayEquals(picture, java.nio.file.Files.readAllBytes(new File(path).toPath()));

        AIImageShowActivity shown = Robolectric.buildActivity(AIImageShowActivity.class, show).setup().get();
        shown.findViewById(com.dradanor.orunningplus.R.id.tv_ai_image_use).performClick();
        Intent builder = shadowOf(shown).getNextStartedActivity();
        assertEquals(com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity.class.getName(), builder.getComponent().getClassName());
        // The same path is passed on unchanged as ai_image_url.
        assertEquals(path, builder.getStringExtra("ai_image_url"));
    }

    // F2 rule: a failed transcription sends the network-error text to the watch instead
    @Test
    public void failedTranscriptionSendsTheNetworkErrorText() throws Exception {
        System.setProperty("openai.baseUrl", server.url("/v1/").toString());
        // A 500 reply makes the transcription request fail.
        server.enqueue(new MockResponse().setResponseCode(500));
        // The command characteristic and a Robolectric GATT for the bound address are placed in
        // RcspConstants, and the packet the app writes is then read back from command's value.
        BluetoothGattCharacteristic command = new BluetoothGattCharacteristic(UUID.randomUUID(), 0, 0);
        RcspConstants.getInstance().commandCharacteristic = command;
        android.bluetooth.BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF"));
        shadowOf(gatt).setGattCallback(new android.bluetooth.BluetoothGattCallback() {});
        RcspConstants.getInstance().gatt = gatt;
        File pcm = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "voice.pcm");
        // 320 zero bytes of PCM input; their content does not matter because the transcription
        // fails.
        try (FileOutputStream out = new FileOutputStream(pcm)) { out.write(new byte[320]); }
        File wav = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "voice.wav");
        // runBlocking runs the conversion task on this thread until it finishes, so the written
        // value is checked without polling; the task gets a new BleDeviceManager rather than the
        // singleton.
        kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new PcmConvertTask(pcm.getPath(), wav.getPath(), new BleDeviceManager(), null));
        String text = new String(command.getValue(), StandardCharsets.UTF_8);
        String error = ApplicationProvider.getApplicationContext().getString(com.dradanor.orunningplus.R.string.network_error);
        // The packet text is also the failure message, and it must contain the localized
        // network_error string.
        assertTrue(text, text.contains(error));
    }

    // F1: an HRV of 50 ms is described as an HRV level (normal), not as a heart-rate zone.
    @Test
    public void healthIndicatorGridLabelsANormalHrvNormal() {
        // Writes 1 under is_support_health_data_type before the screen is built.
        SpUtils.put(1, "is_support_health_data_type");
        RealmHolder.getRealm().writeBlocking(realm -> {
            com.dradanor.db.model.HrvModel hrv = new com.dradanor.db.model.HrvModel();
            Calendar noon = Calendar.getInstance();
            noon.set(Calendar.HOUR_OF_DAY, 12);
            hrv.setTime(noon.getTimeInMillis() / 1000);
            // The record is marked as history with an HRV of 50, which the grid must show as "50".
            hrv.setHistory(true);
            hrv.setHrv(50);
            realm.copyToRealm(hrv, UpdatePolicy.ALL);
            return null;
        });
        HealthIndicatorsActivity activity = Robolectric.buildActivity(HealthIndicatorsActivity.class).setup().get();
        IndicatorItem hrv = indicator(activity, com.dradanor.orunningplus.R.string.main_hrv);
        assertEquals("50", hrv.getValue());
        assertEquals(activity.getString(com.dradanor.orunningplus.R.string.temp_nomal), hrv.getDesc());
    }
}
