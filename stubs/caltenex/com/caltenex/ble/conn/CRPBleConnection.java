package com.caltenex.ble.conn;

import com.caltenex.ble.conn.bean.CRPJieliWatchFaceConfigInfo;
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPPhotoWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPSupportWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreRequestInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreTagInfo;
import com.caltenex.ble.conn.bean.CRPWorldClockInfo;
import com.caltenex.ble.conn.callback.CRPDeviceSupportWatchFaceCallback;
import com.caltenex.ble.conn.callback.CRPJieliWatchFaceCallback;
import com.caltenex.ble.conn.callback.CRPWatchFaceStoreCallback;
import com.caltenex.ble.conn.callback.CRPWatchFaceStoreTagCallback;
import com.caltenex.ble.conn.bean.CRPHeartRateInfo;
import com.caltenex.ble.conn.bean.CRPStepInfo;
import com.caltenex.ble.conn.listener.CRPDeviceBatteryListener;
import com.caltenex.ble.conn.listener.CRPFileTransListener;
import com.caltenex.ble.conn.listener.CRPFindPhoneListener;
import com.caltenex.ble.conn.listener.CRPHeartRateChangeListener;
import com.caltenex.ble.conn.listener.CRPStepChangeListener;
import com.caltenex.ble.conn.listener.CRPPhotoWatchFaceChangeListener;
import com.caltenex.ble.conn.listener.CRPWatchFaceTransListener;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the caltenex CRP SDK's connection to a watch. It keeps the watch's state that a run
 * or test sets (storage, watch face info and layout, the watch face store, world clocks, heart rate
 * alarm, current watch face, steps, battery, heart rates), answers the calls that bring a callback
 * from it through the listeners the app set, and records every command the app sends in
 * {@link #sentCommands}.
 */
public class CRPBleConnection {

    public final List<String> sentCommands = new ArrayList<>();
    public final List<CRPWorldClockInfo> worldClocks = new ArrayList<>();
    public final List<CRPWatchFaceStoreTagInfo> storeTags = new ArrayList<>();
    public final Map<Integer, CRPWatchFaceStoreInfo> storePages = new HashMap<>();
    public int availableStorage;
    public int totalStorage;
    public CRPJieliWatchFaceInfo jieliWatchFaceInfo;
    public CRPJieliWatchFaceLayoutInfo jieliWatchFaceLayout;
    public CRPJieliWatchFaceConfigInfo jieliWatchFaceConfig;
    public int maxHeartRate;
    public boolean maxHeartRateEnabled;
    public int watchFaceId;

    private void record(String command) {
        sentCommands.add(command);
    }

    /** What the watch holds, as a run sets it: today's steps, its battery (-1 unknown), today's heart rates. */
    public CRPStepInfo steps;
    public int battery = -1;
    public CRPHeartRateInfo heartRates;

    private CRPStepChangeListener stepListener;
    private CRPHeartRateChangeListener heartRateListener;
    private CRPDeviceBatteryListener batteryListener;
    private CRPFindPhoneListener findPhoneListener;

    public void setStepChangeListener(CRPStepChangeListener listener) {
        stepListener = listener;
    }

    public void setHeartRateChangeListener(CRPHeartRateChangeListener listener) {
        heartRateListener = listener;
    }

    public void setDeviceBatteryListener(CRPDeviceBatteryListener listener) {
        batteryListener = listener;
    }

    public void setFindPhoneListener(CRPFindPhoneListener listener) {
        findPhoneListener = listener;
    }

    private com.caltenex.ble.conn.listener.CRPGpsChangeListener gpsListener;

    public void setGpsChangeListener(com.caltenex.ble.conn.listener.CRPGpsChangeListener listener) {
        gpsListener = listener;
    }

    /** The watch recorded a GPS track (a run sets its start time): the GPS listener is told. */
    public void recordGpsPath(com.caltenex.ble.conn.bean.CRPGpsPathInfo path) {
        if (gpsListener != null) {
            gpsListener.onGpsPathChange(path);
        }
    }

    /** Asks for today's steps; the watch answers through the step listener. */
    public void syncStep() {
        record("syncStep");
        if (steps != null && stepListener != null) {
            stepListener.onStepChange(steps);
        }
    }

    /** Asks for today's heart rates, measured all day; the watch answers through the heart rate listener. */
    public void queryToday24HourHeartRate() {
        record("queryToday24HourHeartRate");
        if (heartRates != null && heartRateListener != null) {
            heartRateListener.on24HourMeasureResult(heartRates);
        }
    }

    /** Asks for the battery level; the watch answers through the battery listener. */
    public void queryDeviceBattery() {
        record("queryDeviceBattery");
        if (battery >= 0 && batteryListener != null) {
            batteryListener.onDeviceBattery(battery);
        }
    }

    /** Subscribes to the battery's changes (the watch confirms through the battery listener). */
    public void subscribeDeviceBattery() {
        record("subscribeDeviceBattery");
        if (batteryListener != null) {
            batteryListener.onSubscribe(true);
        }
    }

    /** The watch's find-phone key: pressed, then released. */
    public void pressFindPhone(boolean pressed) {
        if (findPhoneListener != null) {
            if (pressed) {
                findPhoneListener.onFindPhone();
            } else {
                findPhoneListener.onFindPhoneComplete();
            }
        }
    }

    /** The watch faces the watch takes, as a run or test sets them; null until set. */
    public CRPSupportWatchFaceInfo supportWatchFaceInfo;

    /** A Jieli watch's answer to the support query (the face types it takes), as a run sets it; null until set. */
    public com.caltenex.ble.conn.bean.CRPJieliSupportWatchFaceInfo jieliSupportWatchFaceInfo;

    public void querySupportWatchFace(CRPDeviceSupportWatchFaceCallback callback) {
        record("querySupportWatchFace");
        if (supportWatchFaceInfo != null) {
            callback.onSupportWatchFace(supportWatchFaceInfo);
        }
        if (jieliSupportWatchFaceInfo != null) {
            callback.onJieliSupportWatchFace(jieliSupportWatchFaceInfo);
        }
    }

    public void queryJieliWatchFaceInfo(CRPJieliWatchFaceCallback callback) {
        record("queryJieliWatchFaceInfo");
        if (jieliWatchFaceInfo != null) {
            callback.onWatchFaceInfo(jieliWatchFaceInfo);
        }
    }

    public void queryAvailableStorage(CRPPhotoWatchFaceChangeListener callback) {
        record("queryAvailableStorage");
        callback.onAvailableSize(availableStorage, totalStorage);
    }

    public void queryWatchFaceLayout(CRPPhotoWatchFaceChangeListener callback) {
        record("queryWatchFaceLayout");
        if (jieliWatchFaceLayout != null) {
            callback.onJieliWatchFaceLayout(jieliWatchFaceLayout);
        }
        if (jieliWatchFaceConfig != null) {
            callback.onJieliWatchFaceConfig(jieliWatchFaceConfig);
        }
    }

    public void queryWatchFaceStoreTagList(CRPWatchFaceStoreRequestInfo request, CRPWatchFaceStoreTagCallback callback) {
        record("queryWatchFaceStoreTagList");
        if (storeTags.isEmpty()) {
            callback.onError("no watch face tags");
        } else {
            callback.onWatchFaceStoreTagChange(new ArrayList<>(storeTags));
        }
    }

    public void queryWatchFaceStoreList(CRPWatchFaceStoreRequestInfo request, int tagId, CRPWatchFaceStoreCallback callback) {
        record("queryWatchFaceStoreList " + tagId);
        CRPWatchFaceStoreInfo page = storePages.get(tagId);
        if (page == null) {
            callback.onError("no watch faces for tag " + tagId);
        } else {
            callback.onWatchFaceStoreChange(page);
        }
    }

    /** The photo faces the watch took: each one's photo files' bytes, in order. */
    public final List<byte[]> photoFaces = new ArrayList<>();

    /** The watch takes the photo watch face whole: its photos' bytes (a photo it can't read fails the transfer). */
    public void sendJieliPhotoWatchFace(CRPPhotoWatchFaceInfo info, CRPWatchFaceTransListener listener) {
        record("sendJieliPhotoWatchFace");
        listener.onTransProgressStarting();
        try {
            for (Object photo : (List<?>) info.getPhotoList()) {
                photoFaces.add(java.nio.file.Files.readAllBytes(((java.io.File) photo).toPath()));
            }
        } catch (java.io.IOException e) {
            listener.onError(1);
            return;
        }
        listener.onTransProgressChanged(100);
        listener.onTransCompleted();
    }

    /** The watch face files the watch took: each file's bytes, in order. */
    public final List<byte[]> watchFaces = new ArrayList<>();

    /** The watch takes a watch face file whole: its bytes, reported at half and at the end (a file it can't read fails the transfer). */
    public void sendWatchFace(java.io.File file, CRPWatchFaceTransListener listener) {
        record("sendWatchFace");
        listener.onTransProgressStarting();
        byte[] bytes;
        try {
            bytes = java.nio.file.Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            listener.onError(1);
            return;
        }
        listener.onTransProgressChanged(50);
        watchFaces.add(bytes);
        listener.onTransProgressChanged(100);
        listener.onTransCompleted();
    }

    public void sendJieliWatchFaceId(int id, boolean show) {
        record("sendJieliWatchFaceId " + id + " " + show);
        watchFaceId = id;
    }

    public void sendWorldClock(CRPWorldClockInfo info) {
        record("sendWorldClock " + (info.getId() & 0xff));
        removeWorldClock(info.getId() & 0xff);
        worldClocks.add(info);
    }

    public void deleteWorldClock(int id) {
        record("deleteWorldClock " + id);
        removeWorldClock(id);
    }

    /** The watch keeps a clock's id in one byte, 0 to 255. */
    private void removeWorldClock(int id) {
        for (int i = worldClocks.size() - 1; i >= 0; i--) {
            if ((worldClocks.get(i).getId() & 0xff) == id) {
                worldClocks.remove(i);
            }
        }
    }

    public void setMaxHeartRate(byte heartRate, boolean enabled) {
        record("setMaxHeartRate " + (heartRate & 0xff) + " " + enabled);
        maxHeartRate = heartRate & 0xff;
        maxHeartRateEnabled = enabled;
    }

    public void queryMovementHeartRate() {
        record("queryMovementHeartRate");
    }

    public void queryHistoryTraining() {
        record("queryHistoryTraining");
    }

    public void queryHistoryGps() {
        record("queryHistoryGps");
    }

    public void queryTraining(int id) {
        record("queryTraining " + id);
    }

    public void queryGpsDetail(int time) {
        record("queryGpsDetail " + time);
    }

    public void sendBondState(boolean bond) {
        record("sendBondState " + bond);
    }

    public void sendLyrics(String lyrics) {
        record("sendLyrics " + lyrics);
    }

    public void sendSongTitle(String title) {
        record("sendSongTitle " + title);
    }

    public void setMusicPlayerState(int state) {
        record("setMusicPlayerState " + state);
    }

    /** The watch's contacts (name and number by id) and their avatars, as the app sent them. */
    public final Map<Integer, String[]> contacts = new HashMap<>();
    public final Map<Integer, Bitmap> contactAvatars = new HashMap<>();

    public void clearContact() {
        record("clearContact");
        contacts.clear();
        contactAvatars.clear();
    }

    public void sendContact(int id, int width, int height, String name, String number) {
        record("sendContact " + id + " " + width + "x" + height);
        contacts.put(id, new String[] {name, number});
    }

    /** The watch takes the avatar whole; timeout is the seconds the transfer may take. */
    public void sendContactAvatar(int id, Bitmap avatar, int timeout, CRPFileTransListener listener) {
        record("sendContactAvatar " + id + " " + timeout);
        listener.onTransProgressStarting();
        contactAvatars.put(id, avatar);
        listener.onTransProgressChanged(100);
        listener.onTransCompleted();
    }
}
