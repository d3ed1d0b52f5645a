/*
 * Turns raw Bluetooth notification frames from a device into decoded values and hands each result
 * to an UnbindTimeoutTask through forwardCommand. dispatchCommand first calls reassemblePacket.
 * That method joins frames beginning with a 0xBA header into one payload, verifies its checksum,
 * and returns null until a complete, verified payload exists. The payload's byte 0 (main command)
 * and byte 2 (sub command) then choose a branch, which decodes the body from byte 5 onward into
 * maps, lists, arrays or model objects. Several branches keep state on the instance between calls:
 * split record streams in splitBlocks, text reminder fragments, accumulated track bytes, and the
 * parseIndex cursor and sportDetailMap used by parseTriathlon and parseSportDetail. The version
 * reply can also start an authorization check, which reads a cached UserBean from
 * SharedPreferences and may send requestAuthorization on a background thread.
 */
package app.device;

import bitmap.BleLog2;
import bitmap.ByteUtils;
import bitmap.DateUtils;
import bitmap.TaskPool;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import text.StringUtils2;

import com.google.gson.Gson;
import com.dradanor.orunningplus.manager.UnbindTimeoutTask;
import com.dradanor.orunningplus.view.DbQueryUtils;

import app.tasks.BleTaskRunnable;

import setting.TwoValueSetting;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import common.TimeUtils;

import model.AlarmItem;
import model.ContactInfo2;
import model.DataBlock;
import model.DialData;
import model.DialInfo;
import model.GeoPointBean;
import model.PointGroupBean;
import model.ReminderTextItem;
import model.NapData;
import model.SleepItem;
import model.SwitchSettings;
import model.TrackInfo;
import model.TrackPoint;
import model.TriathlonBean;
import model.UserBean;

import bluetooth.BluetoothCommandSender;
import command.CommandRouter;

import auth.AdcSamplePair;
import net.HttpRequest;

import logging.LogHelper;

public final class DeviceDataParser {
    /**
     * Static, so every parser instance in the process shares one flag. dispatchCommand flips it
     * from false to true with compareAndSet when a version reply (main command 1, sub command 19)
     * reaches an eligible instance. While it stays true, that path starts no further
     * checkAuthorization on any instance.
     */
    public static final AtomicBoolean authorizationStarted = new AtomicBoolean(false);
    /**
     * Checksum taken from header bytes 4 and 5 of the first frame, with byte 4 as the high byte.
     * It is compared with the checksum computed over the reassembled payload. Example: header
     * bytes 0x01 0x2C give 300.
     */
    public int packetChecksum;
    /**
     * Total length the current packet must reach: the length field in header bytes 2 and 3 (byte 2
     * high) plus the 8 header bytes. Example: 0x00 0x1C gives 28 + 8 = 36. It is reset to 0 once a
     * packet is checked. Any nonzero value makes reassemblePacket treat incoming frames as
     * continuation data.
     */
    public int expectedLength;
    /**
     * Bytes of the packet being reassembled, header included. Each continuation frame replaces it
     * with a longer array holding the old bytes followed by the new ones.
     */
    public byte[] packetBuffer;
    public Context context = null;
    /**
     * Replaced by a new map each time a battery reply (main 4, sub 65) or a real-time step reply
     * (sub -84) is decoded. A map already forwarded is therefore not changed by later replies.
     */
    public HashMap resultMap = null;
    /**
     * Read cursor shared by parseTriathlon and parseSportDetail. Both read the byte after the
     * current value first and leave the cursor on the last byte they consumed. A caller must set
     * it to the index just before a record, and can read it afterwards to find where the next
     * record starts.
     */
    public int parseIndex = 0;
    public byte[] cachedData = null;
    /**
     * Trailing bytes from splitBlocks that did not fill a whole record. They are prepended to the
     * next payload only when incompleteCommand equals that call's command. They are set to null
     * whenever a payload splits evenly.
     */
    public byte[] incompleteData = null;
    /**
     * Sub command the bytes in incompleteData belong to.
     */
    public int incompleteCommand = 0;
    public int pendingCount = 0;
    /**
     * Sport summary values under string keys, written by parseTriathlon and parseSportDetail.
     * Existing keys are overwritten, so each key holds the value from the record parsed last.
     */
    public HashMap sportDetailMap = new HashMap<>();
    /**
     * Text reminder bodies (main 2, sub 99) gathered from frames that arrived while nextFlag was
     * nonzero, without their 5-byte headers. The frame that arrives with nextFlag 0 joins this
     * with its own body into textRemindData.
     */
    public byte[] textRemindPart = null;
    /**
     * Joined text reminder bytes being decoded. Set back to null as soon as one reminder has been
     * produced from them.
     */
    public byte[] textRemindData = null;
    /**
     * Bit 6 of header byte 1 from the most recent first frame; 1 means the device is still sending
     * frames for the same reply. The text reminder branch and the track list branch accumulate
     * while it is 1 and decode when it is 0.
     */
    public int nextFlag = 0;
    /**
     * Copy of nextFlag, taken only when payload byte 2 (the sub command) is 4 and payload byte 5
     * is 1.
     */
    public int pairNextFlag = 0;
    /**
     * Replaced with a new two-element array, both entries false, whenever a non-empty track list
     * reply arrives.
     */
    public boolean[] trackReceived = new boolean[2];
    /**
     * Replaced with an empty map whenever a track list reply (main -95, sub 2) arrives.
     */
    public HashMap trackMap = new HashMap<>();
    /**
     * Sport frames joined by appendSportData: the first frame is kept whole, later frames are
     * appended without their 5-byte headers.
     */
    public byte[] sportData = null;
    /**
     * Application package and version sent in the authorization request body; both default to
     * empty strings.
     */
    public String appPackage = "";
    public String appVersion = "";
    /**
     * Bluetooth device identifier passed to checkAuthorization. dispatchCommand starts the
     * authorization check only when this is non-empty.
     */
    public String deviceAddress = "";
    /**
     * Set from the cached UserBean's isAuthorized() by checkAuthorization, or to true when there
     * is neither a cache nor a connected network.
     */
    public boolean authorizeNeeded = true;
    /**
     * Per-instance guard. Once true, this parser does not start checkAuthorization again from the
     * version reply while it stays true.
     */
    public boolean bindSent = false;
    /**
     * Monitor for every append to sportData in appendSportData.
     */
    public final Object sportDataLock = new Object();
    /**
     * Track list bytes joined by appendTrackData: the first frame is kept whole, later frames are
     * appended without their 5-byte headers.
     */
    public byte[] trackData = null;
    /**
     * Monitor used by appendTrackData.
     */
    public final Object trackDataLock = new Object();
    /**
     * Always -1: final and assigned only in the constructor.
     */
    public final int invalidValue;
    /**
     * True when the next frame must be a first frame starting with the 0xBA header. False while
     * reassemblePacket waits for continuation frames of a longer packet.
     */
    public boolean isNewPacket;
    /**
     * Built with the no-argument Handler constructor, which binds to the Looper of the thread
     * running the constructor. The parser must therefore be created on a thread that has a Looper,
     * and the reassembly timeout runs on that thread.
     */
    public final Handler handler;
    /**
     * Runnable built with this parser and 20. reassemblePacket cancels and re-posts it for 1000 ms
     * on every partial first frame and every continuation frame, so it runs one second after the
     * last frame of a multi-frame packet.
     */
    public final BleTaskRunnable timeoutTask;

    /**
     * 构造函数
     * @param context 上下文
     */
    public DeviceDataParser(Context context) {
        // 初始化变量
        this.invalidValue = -1;
        // Starting true makes the first frame ever received be read as the start of a packet.
        this.isNewPacket = true;
        this.handler = new Handler();
        // 创建定时任务
        this.timeoutTask = new BleTaskRunnable(this, 20);
        // 设置上下文
        this.context = context;
    }

    /**
     * Joins one more sport frame onto sportData under sportDataLock. The first frame is copied
     * whole, header included. Each later frame loses its first 5 bytes before being appended.
     * Example: a 20-byte first frame and a 20-byte second frame leave 20 + 15 = 35 bytes. The
     * input array is copied, never kept, so the caller may reuse it.
     */
    public static void appendSportData(DeviceDataParser deviceDataParser, byte[] bArr) {
        synchronized (deviceDataParser.sportDataLock) {
            if (deviceDataParser.sportData == null) {
                deviceDataParser.sportData = Arrays.copyOf(bArr, bArr.length);
            } else {
                byte[] copyOfRange = Arrays.copyOfRange(bArr, 5, bArr.length);
                byte[] previous = deviceDataParser.sportData;
                byte[] bArr2 = new byte[previous.length + copyOfRange.length];
                System.arraycopy(previous, 0, bArr2, 0, previous.length);
                // Inside the lock sportData still refers to previous here, so the destination
                // offset equals previous.length.
                System.arraycopy(copyOfRange, 0, bArr2, deviceDataParser.sportData.length, copyOfRange.length);
                deviceDataParser.sportData = bArr2;
            }
        }
    }

    /**
     * Decodes a point-group record. The id comes from bytes 6–9. When the record is longer than 24
     * bytes, byte 10 is a type and byte 11 an unsigned name length; the name starts at 12, a point
     * count follows the name, and 8-byte latitude/longitude pairs start 8 bytes after the name
     * ends. Returns null for fewer than 10 bytes or a name that does not fit. A record of 10 to 24
     * bytes yields a bean holding only the id.
     */
    public static PointGroupBean parsePointGroup(DeviceDataParser deviceDataParser, byte[] bArr) {
        int length = bArr.length;
        PointGroupBean result = null;
        if (length >= 10) {
            PointGroupBean pointGroupBean = new PointGroupBean();
            pointGroupBean.id = ByteUtils.toInt(Arrays.copyOfRange(bArr, 6, 10));
            if (bArr.length > 24) {
                byte type = bArr[10];
                // Example: a name length byte of 4 puts the name at bytes 12–15, the point count
                // at 16 and the first point at 24–31. A group of two points therefore needs at
                // least 40 bytes.
                int nameLength = bArr[11] & 0xff;
                int nameEnd = nameLength + 12;
                if (bArr.length < nameEnd) {
                    return result;
                }
                String name = ByteUtils.toText(Arrays.copyOfRange(bArr, 12, nameEnd));
                pointGroupBean.type = type;
                pointGroupBean.nameLength = nameLength;
                pointGroupBean.name = name;
                int offset = nameLength + 20;
                if (bArr.length > offset) {
                    // The count is a signed byte, so a count byte of 0x80 or more reads as
                    // negative and no points are parsed.
                    byte pointCount = bArr[nameEnd];
                    ArrayList arrayList = new ArrayList<>();
                    int index = 0;
                    while (index < pointCount) {
                        int next = offset + 8;
                        // Stops at the first point that would run past the end of the array;
                        // points already read are kept.
                        if (bArr.length < next) {
                            break;
                        }
                        int middle = offset + 4;
                        byte[] copyOfRange = Arrays.copyOfRange(bArr, offset, middle);
                        byte[] copyOfRange2 = Arrays.copyOfRange(bArr, middle, next);
                        double latitude = ByteUtils.toCoordinate(copyOfRange);
                        double longitude = ByteUtils.toCoordinate(copyOfRange2);
                        BleLog2.debug(com.arialyy.aria.core.download.a_2.h("\u5408\u6210\u6570\u636e\u957f\u5ea6==\uff1a",
                                latitude, "---").append(longitude).toString());
                        // Points outside ±90 latitude or ±180 longitude are dropped but still
                        // count toward the loop. The list can therefore be shorter than the count
                        // byte.
                        if (!(latitude > 90.0) && !(latitude < -90.0) && !(longitude > 180.0) && !(longitude < -180.0)) {
                            GeoPointBean geoPointBean = new GeoPointBean();
                            geoPointBean.latitude = latitude;
                            geoPointBean.longitude = longitude;
                            arrayList.add(geoPointBean);
                        }
                        index++;
                        offset = next;
                    }
                    pointGroupBean.points = arrayList;
                }
            }
            result = pointGroupBean;
        }
        return result;
    }

    /**
     * Decodes a track record into bounding coordinates and a point list; input shorter than 32
     * bytes returns null. The bounds start at byte 6 when byte 6 is 1 or 6, and at byte 7
     * otherwise. They are read as four consecutive 4-byte coordinates, stored as minLatitude,
     * minLongitude, maxLatitude and maxLongitude. The point count always comes from bytes 22–23,
     * whatever the bounds offset.
     */
    public static TrackInfo parseTrackInfo(DeviceDataParser deviceDataParser, byte[] bArr) {
        if (bArr.length >= 32) {
            int offset = 6;
            byte flag = bArr[6];
            int shift = 1;
            if (flag != 1 && flag != 6) {
                offset = 7;
            }
            int end1 = offset + 4;
            double minLatitude = ByteUtils.toCoordinate(Arrays.copyOfRange(bArr, offset, end1));
            Double minLatitudeValue = minLatitude;
            int end2 = offset + 8;
            double minLongitude = ByteUtils.toCoordinate(Arrays.copyOfRange(bArr, end1, end2));
            Double minLongitudeValue = minLongitude;
            int end3 = offset + 12;
            Double maxLatitude = ByteUtils.toCoordinate(Arrays.copyOfRange(bArr, end2, end3));
            offset += 16;
            Double maxLongitude = ByteUtils.toCoordinate(Arrays.copyOfRange(bArr, end3, offset));
            // Byte 22 is the high byte. Example: 0x01 0x02 gives (1 << 8) | 2 = 258 points.
            int pointCount = (bArr[22] & 0xff) << 8 | bArr[23] & 0xff;
            ArrayList list = new ArrayList<>();
            int index = 0;
            // 坐标超出 200 时数据多偏移一个字节
            int position = 24 + (!(minLatitude > 200.0) && !(minLongitude > 200.0) ? 0 : shift);
            // Reading stops at the first point that would pass the end of the array. Out-of-range
            // coordinates are skipped, so the stored pointCount can exceed the size of the point
            // list.
            while (index < pointCount) {
                int next = position + 8;
                if (bArr.length < next) {
                    break;
                }
                int middle = position + 4;
                byte[] latitudeBytes = Arrays.copyOfRange(bArr, position, middle);
                byte[] longitudeBytes = Arrays.copyOfRange(bArr, middle, next);
                double latitude = ByteUtils.toCoordinate(latitudeBytes);
                double longitude = ByteUtils.toCoordinate(longitudeBytes);
                if (!(latitude > 90.0) && !(latitude < -90.0) && !(longitude > 180.0) && !(longitude < -180.0)) {
                    TrackPoint trackPoint = new TrackPoint();
                    trackPoint.latitude = latitude;
                    trackPoint.longitude = longitude;
                    list.add(trackPoint);
                }
                index++;
                position = next;
            }
            TrackInfo trackInfo = new TrackInfo();
            trackInfo.minLatitude = minLatitudeValue;
            trackInfo.minLongitude = minLongitudeValue;
            trackInfo.maxLatitude = maxLatitude;
            trackInfo.maxLongitude = maxLongitude;
            trackInfo.pointCount = pointCount;
            trackInfo.points = list;
            return trackInfo;
        }
        return null;
    }

    /**
     * Decodes a dial reply. Payloads shorter than 7 bytes return null; otherwise status (byte 5)
     * and type (byte 6) are always kept. Type 0x81 adds a DialInfo, type 0x84 a TwoValueSetting
     * and type 0 a SwitchSettings. When the bytes for that extra part are missing, only status and
     * type are returned.
     */
    public static DialData parseDial(byte[] bArr) {
        int length = bArr.length;
        int offset = 7;
        DialData dialData;
        if (length >= 7) {
            int status = bArr[5] & 0xff;
            int type = bArr[6] & 0xff;
            dialData = new DialData();
            dialData.status = status;
            dialData.type = type;
            byte b = (byte) type;
            // Layout for 0x81: custom count at 7, built-in count at 8, max count at 9, current id
            // at 10–13, then every built-in id followed by every custom id, 4 bytes each. Example:
            // 2 built-in ids and 1 custom id need 14 + 3 × 4 = 26 bytes, with built-in ids at 14
            // and 18 and the custom id at 22.
            if (b == -127) {
                if (bArr.length < 14) {
                    return dialData;
                }
                int customCount = bArr[7] & 0xff;
                int builtInCount = bArr[8] & 0xff;
                int maxCount = bArr[9] & 0xff;
                // Both counts are unsigned bytes. This single check covers every id read below, so
                // no partly filled DialInfo is stored.
                if (bArr.length < 14 + (builtInCount + customCount) * 4) {
                    return dialData;
                }
                byte[] bArr2 = new byte[4];
                System.arraycopy(bArr, 10, bArr2, 0, 4);
                int currentId = ByteUtils.toInt(bArr2);
                long[] builtInIds = new long[builtInCount];
                offset = 14;
                for (int i = 0; i < builtInCount; i++) {
                    byte[] idBytes = new byte[4];
                    System.arraycopy(bArr, offset, idBytes, 0, 4);
                    offset += 4;
                    builtInIds[i] = ByteUtils.toLong(idBytes);
                }
                long[] customIds = new long[customCount];
                for (int i = 0; i < customCount; i++) {
                    byte[] idBytes = new byte[4];
                    System.arraycopy(bArr, offset, idBytes, 0, 4);
                    BleLog2.debug("parseDial: \u81ea\u5b9a\u4e49\u8868\u76d8id = " + ByteUtils.toHexString(idBytes));
                    offset += 4;
                    customIds[i] = ByteUtils.toLong(idBytes);
                }
                DialInfo dialInfo = new DialInfo();
                dialInfo.customCount = customCount;
                dialInfo.builtInCount = builtInCount;
                dialInfo.maxCount = maxCount;
                dialInfo.currentId = currentId;
                dialInfo.customIds = customIds;
                dialInfo.builtInIds = builtInIds;
                dialData.dialInfo = dialInfo;
            }
            // offset is still 7 here unless the 0x81 branch ran, and the two types exclude each
            // other. For 0x84 the values therefore come from bytes 7–8 and 9–10 (first byte high)
            // and byte 11, which needs at least 12 bytes.
            if (b == -124 && bArr.length >= offset + 5) {
                int first = bArr[offset + 1] & 0xff | (bArr[offset] & 0xff) << 8;
                int second = bArr[offset + 3] & 0xff | (bArr[offset + 2] & 0xff) << 8;
                int third = bArr[offset + 4] & 0xff;
                TwoValueSetting valueSetting = new TwoValueSetting(2);
                valueSetting.first = first;
                valueSetting.second = second;
                valueSetting.third = third;
                dialData.valueSetting = valueSetting;
            } else if (type == 0 && bArr.length >= offset + 7) {
                boolean enabled = bArr[offset] == 1;
                int thirdIndex = offset + 2;
                boolean secondEnabled = bArr[offset + 1] == 1;
                offset += 3;
                boolean thirdEnabled = bArr[thirdIndex] == 1;
                byte[] valueBytes = new byte[4];
                System.arraycopy(bArr, offset, valueBytes, 0, 4);
                int value = ByteUtils.toInt(valueBytes);
                SwitchSettings switchSettings = new SwitchSettings();
                switchSettings.value = value;
                switchSettings.enabled = enabled;
                switchSettings.secondEnabled = secondEnabled;
                switchSettings.thirdEnabled = thirdEnabled;
                dialData.switchSettings = switchSettings;
            }
        } else {
            dialData = null;
        }
        return dialData;
    }

    /**
     * Builds the authorization request body and starts it on a new thread, without waiting.
     * Arguments in order: app package, app version, Bluetooth device identifier, adapter id and
     * the device's current version string. HttpRequest receives 1, the body, and an AdcSamplePair
     * built from this parser and the adapter id.
     */
    public final void requestAuthorization(String str, String str2, String str3, String str4, String str5) {
        // Unix time in whole seconds.
        long time = System.currentTimeMillis() / 1000;
        if (str3 == null) {
            str3 = "";
        }
        // The identifier is upper-cased with Locale.ROOT, so the phone's language does not change
        // the result, and all whitespace is removed. Example: "aa:bb cc" becomes "AA:BBCC". null
        // is treated as an empty string.
        String replaceAll = str3.toUpperCase(Locale.ROOT).replaceAll("\\s", "");
        // Parameters are joined in a fixed order as name=value pairs separated by "&"; clientType
        // is always 1 and protoID always 0.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("apppkg=");
        stringBuilder.append(str);
        stringBuilder.append("&appver=");
        stringBuilder.append(str2);
        stringBuilder.append("&clientType=1&btdevice=");
        stringBuilder.append(replaceAll);
        stringBuilder.append("&adapterID=");
        stringBuilder.append(str4);
        stringBuilder.append("&protoID=");
        stringBuilder.append(0);
        stringBuilder.append("&curVersion=");
        stringBuilder.append(str5);
        stringBuilder.append("&time=");
        stringBuilder.append(time);
        stringBuilder.append("&sdkversion=");
        stringBuilder.append("3.0.2");
        String stringBuilder2 = stringBuilder.toString();
        StringBuilder stringBuilder3 = new StringBuilder();
        stringBuilder3.append("ZD SDK \u6388\u6743\u8bf7\u6c42 POST \u53c2\u6570\uff1a");
        stringBuilder3.append(stringBuilder2);
        BleLog2.debug(stringBuilder3.toString());
        AdcSamplePair callback = new AdcSamplePair(this, str4);
        new Thread(new HttpRequest(1, stringBuilder2, callback)).start();
    }

    /**
     * Strips the 5-byte header and returns only whole i2-byte records for sub command i, keeping
     * the remainder for the next call. A leftover is prepended only when it belongs to the same
     * command. Example with i2 = 7: a 25-byte frame gives 20 body bytes, so 14 are returned and 6
     * kept. A following 13-byte frame of the same command gives 6 + 8 = 14 bytes, both records are
     * returned and the leftover is cleared. bArr needs at least 5 bytes and i2 must be positive.
     */
    public final byte[] splitBlocks(int i, int i2, byte[] bArr) {
        byte[] bArr3 = new byte[bArr.length - 5];
        byte[] incomplete = this.incompleteData;
        if (incomplete != null && i == this.incompleteCommand) {
            bArr3 = new byte[bArr.length - 5 + incomplete.length];
            System.arraycopy(incomplete, 0, bArr3, 0, incomplete.length);
            System.arraycopy(bArr, 5, bArr3, this.incompleteData.length, bArr.length - 5);
        } else {
            System.arraycopy(bArr, 5, bArr3, 0, bArr.length - 5);
        }
        LogHelper.logBytes(bArr3, new StringBuilder("COMMAND_DATA_RESULT_dataInterception newArr:"));
        // Bytes past the last whole record; for 20 body bytes and 7-byte records this is 20 % 7 =
        // 6.
        int length = bArr3.length % i2;
        if (length > 0) {
            this.incompleteCommand = i;
            byte[] rest = this.incompleteData = new byte[length];
            System.arraycopy(bArr3, bArr3.length - length, rest, 0, length);
            StringBuilder stringBuilder2 = new StringBuilder("COMMAND_DATA_RESULT_dataInterception incompleteData:");
            LogHelper.logBytes(this.incompleteData, stringBuilder2);
            int completeLength = bArr3.length - length;
            byte[] bArr4 = new byte[completeLength];
            System.arraycopy(bArr3, 0, bArr4, 0, completeLength);
            return bArr4;
        }
        // An even split drops any leftover, including one that belonged to another command.
        this.incompleteData = null;
        return bArr3;
    }

    /**
     * Same joining rule as appendSportData, applied to trackData under trackDataLock: the first
     * frame is copied whole, later frames are appended without their 5-byte header.
     */
    public final void appendTrackData(byte[] bArr) {
        synchronized (this.trackDataLock) {
            if (this.trackData == null) {
                this.trackData = Arrays.copyOf(bArr, bArr.length);
            } else {
                byte[] copyOfRange = Arrays.copyOfRange(bArr, 5, bArr.length);
                byte[] previous = this.trackData;
                byte[] bArr2 = new byte[previous.length + copyOfRange.length];
                System.arraycopy(previous, 0, bArr2, 0, previous.length);
                System.arraycopy(copyOfRange, 0, bArr2, this.trackData.length, copyOfRange.length);
                this.trackData = bArr2;
            }
        }
    }

    /**
     * 手动解包
     *
     * @param b 数据
     * @return 解包后的数据
     */
    public final byte[] reassemblePacket(byte[] b) {
        // Returns the payload of one complete packet, with the 8-byte header removed. Returns null
        // while frames are still arriving, when the checksum does not match, or when a frame
        // neither starts a packet nor continues one. A first frame must begin with 0xBA (-70).
        byte head = b[0];
        Handler handler = this.handler;
        // 0xBA starts a packet only while isNewPacket is true. During reassembly the same value at
        // the start of a frame is taken as ordinary continuation data. A first frame of 8 bytes or
        // fewer changes nothing and returns null.
        if (-70 == head && this.isNewPacket) {
            if (b.length > 8) {
                this.packetChecksum = b[5] & 0xFF | (b[4] & 0xFF) << 8;
                // Example: length bytes 0x00 0x1C give 28 + 8 = 36 bytes expected in total.
                this.expectedLength = (b[3] & 0xFF | (b[2] & 0xFF) << 8) + 8;
                // Shifting right by 6 and masking with 1 keeps only bit 6 of byte 1. Example: 0x40
                // gives 1, 0x3F gives 0.
                int next = b[1] >> 6 & 1;
                this.nextFlag = next;
                // Bytes 10 and 13 are payload bytes 2 (sub command) and 5 once the 8-byte header
                // is stripped.
                if (b.length > 13 && (b[10] & 0xFF) == 4 && (b[13] & 0xFF) == 1) {
                    androidx.fragment.app.a_2.w(next, "next== ", "DeviceErrorLog");
                    this.pairNextFlag = next;
                }
                androidx.fragment.app.a_2.w(next, "next = ", "DeviceErrorLog");
                // Example: with 36 bytes expected, a 20-byte first frame is buffered, and a
                // following 16-byte frame completes the packet.
                if (this.expectedLength > b.length) {
                    this.packetBuffer = b;
                    this.isNewPacket = false;
                    // Removing before posting keeps at most one pending timeout and restarts the
                    // one-second window with every frame.
                    handler.removeCallbacks(this.timeoutTask);
                    handler.postDelayed(this.timeoutTask, 1000L);
                } else {
                    // A first frame at least as long as the expected length is treated as
                    // complete. Everything after the header becomes the payload, even bytes beyond
                    // the expected length.
                    int length = b.length - 8;
                    byte[] realData = new byte[length];
                    System.arraycopy(b, 8, realData, 0, length);
                    // DateUtils.isNight selects the algorithm: 0 uses the sum checksum, any other
                    // value the CRC. The multi-frame path below makes the same choice.
                    int checksum = DateUtils.isNight == 0 ? ByteUtils.sumChecksum(realData) : ByteUtils.crcChecksum(realData);
                    // Cleared before the comparison, so a bad checksum does not leave the parser
                    // waiting for continuation frames.
                    this.expectedLength = 0;
                    if (checksum == this.packetChecksum) {
                        return realData;
                    }
                    Log.d("DeviceErrorLog", "Single packet verification error");
                }
            }
        } else if (this.expectedLength != 0) {
            // Reached for any frame while expectedLength is nonzero; its bytes are appended
            // without looking at them.
            handler.removeCallbacks(this.timeoutTask);
            handler.postDelayed(this.timeoutTask, 1000L);
            byte[] tempData = this.packetBuffer;
            // The assignment inside the call makes the new, longer array packetBuffer before the
            // old bytes are copied into its start.
            System.arraycopy(tempData, 0, this.packetBuffer = new byte[tempData.length + b.length], 0, tempData.length);
            System.arraycopy(b, 0, this.packetBuffer, tempData.length, b.length);
            StringBuilder sb = new StringBuilder("dataValue.length: ");
            LogHelper.logInt(this.packetBuffer.length, sb);
            byte[] buffer = this.packetBuffer;
            // The packet completes only when the buffer length equals expectedLength exactly.
            // isNewPacket is restored at that point so the next 0xBA frame starts a new packet.
            if (buffer.length == this.expectedLength) {
                this.isNewPacket = true;
                int length = buffer.length - 8;
                byte[] realData = new byte[length];
                System.arraycopy(buffer, 8, realData, 0, length);
                int checksum;
                if (DateUtils.isNight == 0) {
                    checksum = ByteUtils.sumChecksum(realData);
                } else {
                    checksum = ByteUtils.crcChecksum(realData);
                }
                this.expectedLength = 0;
                if (checksum == this.packetChecksum) {
                    return realData;
                }
                Log.d("DeviceErrorLog", "Multi packet verification error");
            }
        }
        return null;
    }

    /**
     * Decodes one triathlon record starting at parseIndex + 1 into a TriathlonBean and the flat
     * keys of sportDetailMap. The record is 112 bytes: 8 bytes of version, type and date-time,
     * fourteen 4-byte counters, three heart-rate bytes, a 2-byte limit, four 2-byte zone values,
     * three single bytes, a 2-byte stroke rate, two single bytes and 28 skipped bytes. parseIndex
     * ends 112 past its starting value. Nothing checks the array length, so the caller must supply
     * the whole record.
     */
    public final void parseTriathlon(byte[] bArr) {
        TriathlonBean triathlonBean = new TriathlonBean();
        int start = this.parseIndex;
        // The assignments inside the brackets keep parseIndex on the byte just read. Example: with
        // a start of 10, the version is at 11 and the seconds byte at 18.
        byte version = bArr[this.parseIndex = start + 1];
        byte type = bArr[this.parseIndex = start + 2];
        byte year = bArr[this.parseIndex = start + 3];
        byte month = bArr[this.parseIndex = start + 4];
        byte day = bArr[this.parseIndex = start + 5];
        byte hour = bArr[this.parseIndex = start + 6];
        byte minute = bArr[this.parseIndex = start + 7];
        byte second = bArr[this.parseIndex = start + 8];
        Calendar instance = Calendar.getInstance();
        // The year byte counts from 2000, and Calendar months start at 0, hence month - 1.
        // Example: bytes 24, 5, 6 give 6 May 2024 in the default time zone.
        int fullYear = year + 2000;
        instance.set(fullYear, month - 1, day, hour, minute, second);
        // The Calendar keeps the current millisecond field, but dividing by 1000 drops it, leaving
        // whole epoch seconds.
        long time = instance.getTime().getTime() / 1000L;
        BleLog2.debug("\u8fd0\u52a8\u94c1\u4eba\u4e09\u9879\u8be6\u60c5\u6570\u636e\u89e3\u6790 \u5f00\u59cb\u516c\u91cc\u724c\u89e3\u6790\uff01\uff01="
                + this.parseIndex + "--" + time);
        int position = this.parseIndex;
        // Each counter takes the four bytes after the cursor and moves the cursor by 4. The same
        // pattern repeats for all fourteen counters.
        long sportTime = ByteUtils.toUnsignedLong(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2], bArr[this.parseIndex = position + 3], bArr[this.parseIndex = position + 4]});
        position = this.parseIndex;
        long sportDistance = ByteUtils.toUnsignedLong(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2], bArr[this.parseIndex = position + 3], bArr[this.parseIndex = position + 4]});
        position = this.parseIndex;
        long swimTime = ByteUtils.toUnsignedLong(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2], bArr[this.parseIndex = position + 3], bArr[this.parseIndex = position + 4]});
        position = this.parseIndex;
        long swimCalorie = ByteUtils.toUnsignedLong(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2], bArr[this.parseIndex = position + 3], bArr[this.parseIndex = position + 4]});
        position = this.parseIndex;
        long cyclingTime = ByteUtils.toUnsignedLong(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2], bArr[this.parseIndex = position + 3], bArr[this.parseIndex = position + 4]});
        position = this.parseIndex;
        long cyclingCalorie = ByteUtils.toUnsignedLong(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2], bArr[this.parseIndex = position + 3], bArr[this.parseIndex = position + 4]});
        position = this.parseIndex;
        long cyclingDistance = ByteUtils.toUnsignedLong(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2], bArr[this.parseIndex = position + 3], bArr[this.parseIndex = position + 4]});
        position = this.parseIndex;
        long runningTime = ByteUtils.toUnsignedLong(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2], bArr[this.parseIndex = position + 3], bArr[this.parseIndex = position + 4]});
        position = this.parseIndex;
        long swimStrokes = ByteUtils.toUnsignedLong(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2], bArr[this.parseIndex = position + 3], bArr[this.parseIndex = position + 4]});
        position = this.parseIndex;
        long runningStep = ByteUtils.toUnsignedLong(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2], bArr[this.parseIndex = position + 3], bArr[this.parseIndex = position + 4]});
        position = this.parseIndex;
        long runningCalorie = ByteUtils.toUnsignedLong(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2], bArr[this.parseIndex = position + 3], bArr[this.parseIndex = position + 4]});
        position = this.parseIndex;
        long runningDistance = ByteUtils.toUnsignedLong(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2], bArr[this.parseIndex = position + 3], bArr[this.parseIndex = position + 4]});
        position = this.parseIndex;
        long firstTransitionTime = ByteUtils.toUnsignedLong(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2], bArr[this.parseIndex = position + 3], bArr[this.parseIndex = position + 4]});
        position = this.parseIndex;
        long secondTransitionTime = ByteUtils.toUnsignedLong(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2], bArr[this.parseIndex = position + 3], bArr[this.parseIndex = position + 4]});
        position = this.parseIndex;
        long swimLaps = ByteUtils.toUnsignedLong(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2], bArr[this.parseIndex = position + 3], bArr[this.parseIndex = position + 4]});
        position = this.parseIndex;
        // Heart bytes are masked with 0xff so that, for example, 0xC8 gives 200 instead of -56.
        int maxHeart = bArr[this.parseIndex = position + 1] & 0xff;
        int minHeart = bArr[this.parseIndex = position + 2] & 0xff;
        int avgHeart = bArr[this.parseIndex = position + 3] & 0xff;
        int limit = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 4], bArr[this.parseIndex = position + 5]});
        position = this.parseIndex;
        int anaerobic = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int aerobic = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int fatBurning = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int warmUp = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int aerobicValue = bArr[this.parseIndex = position + 1] & 0xff;
        int anaerobicValue = bArr[this.parseIndex = position + 2] & 0xff;
        int heartRateRecoveryRate = bArr[this.parseIndex = 3 + position] & 0xff;
        int averageStrokeRate = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 4], bArr[this.parseIndex = position + 5]});
        int maximumOxygenUptake = Byte.toUnsignedInt(bArr[++this.parseIndex]);
        int maximumOxygenUptakeLevel = Byte.toUnsignedInt(bArr[++this.parseIndex]);
        // Skips the 28 bytes that follow without reading them, leaving parseIndex on the last byte
        // of the record.
        this.parseIndex += 28;
        triathlonBean.version = version;
        triathlonBean.type = type;
        triathlonBean.startTime = time;
        triathlonBean.sportTime = sportTime;
        triathlonBean.sportDistance = (float) sportDistance;
        triathlonBean.swimTime = swimTime;
        triathlonBean.swimCalorie = (float) swimCalorie;
        triathlonBean.cyclingTime = cyclingTime;
        triathlonBean.cyclingCalorie = (float) cyclingCalorie;
        triathlonBean.cyclingDistance = (float) cyclingDistance;
        triathlonBean.runningTime = runningTime;
        triathlonBean.swimStrokes = swimStrokes;
        triathlonBean.runningStep = runningStep;
        triathlonBean.runningCalorie = (float) runningCalorie;
        triathlonBean.runningDistance = (float) runningDistance;
        triathlonBean.firstTransitionTime = firstTransitionTime;
        triathlonBean.secondTransitionTime = secondTransitionTime;
        triathlonBean.swimLaps = swimLaps;
        triathlonBean.maxHeart = maxHeart;
        triathlonBean.minHeart = minHeart;
        triathlonBean.avgHeart = avgHeart;
        triathlonBean.limit = limit;
        triathlonBean.anaerobic = anaerobic;
        triathlonBean.aerobic = aerobic;
        triathlonBean.fatBurning = fatBurning;
        triathlonBean.warmUp = warmUp;
        triathlonBean.aerobicValue = aerobicValue;
        triathlonBean.anaerobicValue = anaerobicValue;
        triathlonBean.heartRateRecoveryRate = heartRateRecoveryRate;
        triathlonBean.averageStrokeRate = averageStrokeRate;
        triathlonBean.maximumOxygenUptake = maximumOxygenUptake;
        triathlonBean.maximumOxygenUptakeLevel = maximumOxygenUptakeLevel;
        // An absent key gets the new bean, and a key with a non-null value has it replaced. A key
        // already mapped to null is left as it is.
        if (!this.sportDetailMap.containsKey("triathlonBean")) {
            this.sportDetailMap.put("triathlonBean", triathlonBean);
        } else {
            TriathlonBean triathlonBean2 = (TriathlonBean) this.sportDetailMap.get("triathlonBean");
            if (triathlonBean2 != null) {
                this.sportDetailMap.put("triathlonBean", triathlonBean);
            }
        }
        BleLog2.debug("\u8fd0\u52a8\u94c1\u4eba\u4e09\u9879\u8be6\u60c5\u6570\u636e\u89e3\u6790 triathlonBean" + triathlonBean);
        // The flat keys mirror the bean for callers that read the map. sportCalorie is the sum of
        // the swim, cycling and running calories, narrowed to int.
        this.sportDetailMap.put("version", (int) version);
        this.sportDetailMap.put("year", fullYear);
        this.sportDetailMap.put("month", (int) month);
        this.sportDetailMap.put("day", (int) day);
        this.sportDetailMap.put("hour", (int) hour);
        this.sportDetailMap.put("minute", (int) minute);
        this.sportDetailMap.put("second", (int) second);
        this.sportDetailMap.put("type", (int) type);
        // Narrowing a long counter to int wraps values above Integer.MAX_VALUE.
        this.sportDetailMap.put("sportTime", (int) sportTime);
        this.sportDetailMap.put("sportDistance", (int) sportDistance);
        this.sportDetailMap.put("sportCalorie", (int) (swimCalorie + cyclingCalorie + runningCalorie));
        this.sportDetailMap.put("sportStep", (int) runningStep);
        this.sportDetailMap.put("maxHeart", maxHeart);
        this.sportDetailMap.put("avgHeart", avgHeart);
        this.sportDetailMap.put("minHeart", minHeart);
        this.sportDetailMap.put("limit", limit);
        this.sportDetailMap.put("anaerobic", anaerobic);
        this.sportDetailMap.put("aerobic", aerobic);
        this.sportDetailMap.put("fatBurning", fatBurning);
        this.sportDetailMap.put("warmUp", warmUp);
        this.sportDetailMap.put("aerobicValue", aerobicValue);
        this.sportDetailMap.put("anaerobicValue", anaerobicValue);
        this.sportDetailMap.put("heartRateRecoveryRate", heartRateRecoveryRate);
    }

    /**
     * Decodes one sport detail record starting at parseIndex + 1 into sportDetailMap. The record
     * is 97 bytes: 8 bytes of version, unsigned type and date-time, then 4-, 2- and 1-byte fields
     * in the fixed order read below. parseIndex ends 97 past its starting value. Unlike
     * parseTriathlon, no trailing bytes are skipped, and nothing checks the array length.
     */
    public final void parseSportDetail(byte[] bArr) {
        int start = this.parseIndex;
        byte version = bArr[this.parseIndex = start + 1];
        // Only the type is masked to 0–255; the version and date bytes stay signed.
        int type = bArr[this.parseIndex = start + 2] & 0xff;
        byte year = bArr[this.parseIndex = start + 3];
        byte month = bArr[this.parseIndex = start + 4];
        byte day = bArr[this.parseIndex = start + 5];
        byte hour = bArr[this.parseIndex = start + 6];
        byte minute = bArr[this.parseIndex = start + 7];
        byte second = bArr[this.parseIndex = start + 8];
        // Four-byte counts go through toSignedInt and two-byte values through bytesToInt; byte
        // order is decided by those helpers.
        int sportTime = ByteUtils.toSignedInt(new byte[]{bArr[this.parseIndex = start + 9], bArr[this.parseIndex = start + 10], bArr[this.parseIndex = start + 11], bArr[this.parseIndex = start + 12]});
        int position = this.parseIndex;
        int sportDistance = ByteUtils.toSignedInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2], bArr[this.parseIndex = position + 3], bArr[this.parseIndex = position + 4]});
        position = this.parseIndex;
        int sportCalorie = ByteUtils.toSignedInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2], bArr[this.parseIndex = position + 3], bArr[this.parseIndex = position + 4]});
        position = this.parseIndex;
        int sportStep = ByteUtils.toSignedInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2], bArr[this.parseIndex = position + 3], bArr[this.parseIndex = position + 4]});
        // Heart-rate bytes are read unsigned, so 0xC8 gives 200.
        int maxHeart = Byte.toUnsignedInt(bArr[++this.parseIndex]);
        int avgHeart = Byte.toUnsignedInt(bArr[++this.parseIndex]);
        int minHeart = Byte.toUnsignedInt(bArr[++this.parseIndex]);
        position = this.parseIndex;
        int maxFrequency = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int avgFrequency = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int minFrequency = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int maxPace = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int avgPace = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int minPace = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int goUpAltitude = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int dropAltitude = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int gpsNumber = ByteUtils.toSignedInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2], bArr[this.parseIndex = position + 3], bArr[this.parseIndex = position + 4]});
        position = this.parseIndex;
        int kilometer = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int stepCount = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int hrCount = ByteUtils.toSignedInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2], bArr[this.parseIndex = position + 3], bArr[this.parseIndex = position + 4]});
        position = this.parseIndex;
        int detailsCount = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int effectiveExerciseTime = ByteUtils.toSignedInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2], bArr[this.parseIndex = position + 3], bArr[this.parseIndex = position + 4]});
        position = this.parseIndex;
        int oneLap = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int averageLapTime = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int distanceOneLap = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        int sportsExperience = Byte.toUnsignedInt(bArr[++this.parseIndex]);
        position = this.parseIndex;
        int averageStepLength = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int averageVerticalSpeed = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int averageSpeed = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int bestSpeed = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int bestPace = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int limit = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int anaerobic = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int aerobic = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int fatBurning = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int warmUp = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        int aerobicValue = Byte.toUnsignedInt(bArr[++this.parseIndex]);
        int anaerobicValue = Byte.toUnsignedInt(bArr[++this.parseIndex]);
        int heartRateRecoveryRate = Byte.toUnsignedInt(bArr[++this.parseIndex]);
        position = this.parseIndex;
        ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        position = this.parseIndex;
        int averageStrokeRate = ByteUtils.bytesToInt(new byte[]{bArr[this.parseIndex = position + 1], bArr[this.parseIndex = position + 2]});
        int maximumOxygenUptake = Byte.toUnsignedInt(bArr[++this.parseIndex]);
        int maximumOxygenUptakeLevel = Byte.toUnsignedInt(bArr[++this.parseIndex]);
        this.sportDetailMap.put("version", (int) version);
        // The helper receives the raw year byte and 2000 for the "year" key, the same base used
        // directly in parseTriathlon.
        com.valbelia.bluetooth.conn.ConnHelper.putSum(year, 2000, this.sportDetailMap, "year");
        this.sportDetailMap.put("month", (int) month);
        this.sportDetailMap.put("day", (int) day);
        this.sportDetailMap.put("hour", (int) hour);
        this.sportDetailMap.put("minute", (int) minute);
        this.sportDetailMap.put("second", (int) second);
        this.sportDetailMap.put("type", type);
        this.sportDetailMap.put("sportTime", sportTime);
        this.sportDetailMap.put("sportDistance", sportDistance);
        this.sportDetailMap.put("sportCalorie", sportCalorie);
        this.sportDetailMap.put("sportStep", sportStep);
        this.sportDetailMap.put("maxHeart", maxHeart);
        this.sportDetailMap.put("avgHeart", avgHeart);
        this.sportDetailMap.put("minHeart", minHeart);
        this.sportDetailMap.put("goUpAltitude", goUpAltitude);
        this.sportDetailMap.put("dropAltitude", dropAltitude);
        this.sportDetailMap.put("maxFrequency", maxFrequency);
        this.sportDetailMap.put("avgFrequency", avgFrequency);
        this.sportDetailMap.put("minFrequency", minFrequency);
        this.sportDetailMap.put("maxPace", maxPace);
        this.sportDetailMap.put("avgPace", avgPace);
        this.sportDetailMap.put("minPace", minPace);
        this.sportDetailMap.put("gpsNumber", gpsNumber);
        this.sportDetailMap.put("hrCount", hrCount);
        this.sportDetailMap.put("kilometer", kilometer);
        this.sportDetailMap.put("stepCount", stepCount);
        this.sportDetailMap.put("detailsCount", detailsCount);
        this.sportDetailMap.put("effectiveExerciseTime", effectiveExerciseTime);
        this.sportDetailMap.put("oneLap", oneLap);
        this.sportDetailMap.put("averageLapTime", averageLapTime);
        this.sportDetailMap.put("distanceOneLap", distanceOneLap);
        this.sportDetailMap.put("sportsExperience", sportsExperience);
        this.sportDetailMap.put("averageStepLength", averageStepLength);
        this.sportDetailMap.put("averageVerticalSpeed", averageVerticalSpeed);
        this.sportDetailMap.put("averageSpeed", averageSpeed);
        this.sportDetailMap.put("bestSpeed", bestSpeed);
        this.sportDetailMap.put("bestPace", bestPace);
        this.sportDetailMap.put("limit", limit);
        this.sportDetailMap.put("anaerobic", anaerobic);
        this.sportDetailMap.put("aerobic", aerobic);
        this.sportDetailMap.put("fatBurning", fatBurning);
        this.sportDetailMap.put("warmUp", warmUp);
        this.sportDetailMap.put("aerobicValue", aerobicValue);
        this.sportDetailMap.put("anaerobicValue", anaerobicValue);
        this.sportDetailMap.put("heartRateRecoveryRate", heartRateRecoveryRate);
        this.sportDetailMap.put("averageStrokeRate", averageStrokeRate);
        this.sportDetailMap.put("maximumOxygenUptake", maximumOxygenUptake);
        this.sportDetailMap.put("maximumOxygenUptakeLevel", maximumOxygenUptakeLevel);
    }

    /**
     * Decides how to obtain authorization for adapter id i, device identifier str and version
     * str2. The cached UserBean is read as JSON from SharedPreferences under the adapter id. If a
     * cache exists and its age exceeds getValidDuration(), the cached isAuthorized() is used
     * without a request. Otherwise a connected network triggers requestAuthorization, and without
     * a network the cached value, or true, is used. synchronized stops two calls on the same
     * parser from interleaving.
     */
    public final synchronized void checkAuthorization(int i, String str, String str2) {
        String str3 = String.valueOf(i);
        Context context = this.context;
        boolean z = false;
        // A missing key returns "", which is handled as no cache at all.
        String string = context.getSharedPreferences("zd_sdk", 0).getString(str3, "");
        UserBean userBean;
        if (!string.isEmpty()) {
            userBean = new Gson().fromJson(string, UserBean.class);
        } else {
            userBean = null;
        }
        BleLog2.debug("\u4e0a\u4e00\u6b21\u4fdd\u5b58\u7684bean -\u300b " + userBean);
        // Worked example: saved at 1,000 ms with a 500 ms duration and checked at 2,000 ms gives
        // 1,000 > 500, so z is true and the cached flag is used. A bean still within its duration
        // leaves z false and goes to the network branch.
        if (userBean == null || new Date().getTime() - userBean.getSaveTime() > userBean.getValidDuration()) {
            z = true;
        }
        BleLog2.debug("\u4e0a\u6b21\u6388\u6743\u60c5\u51b5\uff1a" + z);
        if (userBean != null && z) {
            this.authorizeNeeded = userBean.isAuthorized();
        } else {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. getActiveNetworkInfo
            // returns null when no network is active, and that is handled as offline.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                // The package and version come from the fields; the adapter id is sent as a
                // decimal string and str2 as the current version.
                requestAuthorization(this.appPackage, this.appVersion, str, String.valueOf(i), str2);
            } else if (userBean != null) {
                this.authorizeNeeded = userBean.isAuthorized();
            } else {
                this.authorizeNeeded = true;
            }
        }
    }

    /**
     * 蓝牙数据到业务层解析 广播
     *
     * @param byteData 数据
     * @param cb       回调监听
     */
    public final void dispatchCommand(byte[] byteData, UnbindTimeoutTask cb) {
        //解保数据
        byte[] data = reassemblePacket(byteData);
        // Entry point for every notification frame. It reassembles the frame, then decodes the
        // payload by main command (byte 0) and sub command (byte 2) and calls cb.forwardCommand
        // with the result. Incomplete packets, failed checksums and payloads shorter than 5 bytes
        // return here without a callback.
        if (data == null || data.length < 5) {
            return;
        }
        byte command = data[2];
        // Main command 1 is handled here and then continues into the chain below. No main-command
        // test there matches 1, so it ends in the last branch, which selects by sub command alone.
        if (data[0] == 1) {
            BleLog2.debug(android.support.v4.media.e.s(command, "commandParse \u63a5\u6536\u6570\u636e==  ", "--")
                    .append(ByteUtils.toHex(data)).toString());
            // Sub command -53 (0xCB) carries one status byte, and 19 carries version and adapter
            // information. Every other sub command of main 1 goes to CommandRouter.
            if (command != -53) {
                if (command != 19) {
                    CommandRouter.getInstance().route(data);
                } else {
                    StringBuilder builder = new StringBuilder("commandParse \u63a5\u6536\u6570\u636e==1=");
                    LogHelper.logInt(data.length, builder);
                    if (data.length > 15) {
                        Object[] info = new Object[3];
                        // The version text joins signed bytes 5–7 with dots; for example 1, 2, 10
                        // gives "1.2.10". Byte 8 goes to info[1], and bytes 9–11 form the adapter
                        // id.
                        String version = (int) data[5] + "." + (int) data[6] + "." + (int) data[7];
                        info[0] = version;
                        info[1] = (int) data[8];
                        int adapterId = ByteUtils.bytesToInt(new byte[]{data[9], data[10], data[11]});
                        info[2] = adapterId;
                        // bindSent and the device address are tested before compareAndSet, so the
                        // shared flag changes only when this parser can actually start the check.
                        // Because the flag is static, another parser instance will not start a
                        // second check while it is set.
                        if (!this.bindSent && !this.deviceAddress.isEmpty() && authorizationStarted.compareAndSet(false, true)) {
                            this.bindSent = true;
                            checkAuthorization(adapterId, this.deviceAddress, version);
                        }
                        // The version information is forwarded whether or not the check started.
                        // Payloads of 15 bytes or fewer forward nothing.
                        cb.forwardCommand(data[0], command, info);
                    }
                }
            } else {
                byte agpsState = data[5];
                BleLog2.debug("\u539f\u6570\u636e\u8fd4\u56deagps\u72b6\u6001\u6307\u4ee4" + (int) agpsState);
                cb.forwardCommand(data[0], command, (int) agpsState);
            }
        }
        // Main command -125 (0x83). Sub 1 forwards TRUE, and sub 2 decodes identifiers from the
        // hex text of the payload. Other sub commands are only logged.
        byte mainCommand = data[0];
        if (mainCommand == -125) {
            BleLog2.debug("\u914d\u5bf9\u6307\u4ee4\u8fd4\u56de");
            if (command != 1) {
                if (command != 2) {
                    BleLog2.debug("commandParse \u914d\u5bf9\u672a\u77e5\u6307\u4ee4  " + ByteUtils.toHex(data));
                } else {
                    BleLog2.debug("commandParse \u914d\u5bf9  " + ByteUtils.toHex(data));
                    String hex = ByteUtils.toHex(data);
                    BleLog2.debug("commandParse \u914d\u5bf9  " + hex.length());
                    // The hex text must have at least 34 characters. The first 10 characters are
                    // dropped; characters 0–11 of the rest become uuid, and 12–23 become mac.
                    if (hex.length() >= 34) {
                        String payload = hex.substring(10);
                        if (payload.length() >= 24) {
                            String uuid = payload.substring(0, 12);
                            String mac = payload.substring(12, 24);
                            // pairValue is byte 17 when the payload has one, otherwise 0.
                            byte pairValue = data.length > 17 ? data[17] : (byte) 0;
                            HashMap map = new HashMap<>();
                            // isNeedBind is true only when the first 24 hex characters after the
                            // dropped prefix are all '0'.
                            map.put("isNeedBind", payload.startsWith("000000000000000000000000"));
                            map.put("mac", mac);
                            map.put("uuid", uuid);
                            map.put("pairValue", (int) pairValue);
                            cb.forwardCommand(data[0], command, map);
                        } else {
                            BleLog2.error("\u6570\u636e\u89e3\u6790\u5931\u8d25\uff0cbyteStr \u957f\u5ea6\u4e0d\u8db3: "
                                    .concat(payload));
                        }
                    } else {
                        BleLog2.error("\u6570\u636e\u89e3\u6790\u5931\u8d25\uff0chexStr \u957f\u5ea6\u4e0d\u8db3: ".concat(hex));
                    }
                }
            } else {
                BleLog2.debug("\u539f\u6570\u636e\u8fd4\u56de\u4ee3\u8868\u4e0d\u652f\u6301\u914d\u5bf9\u6307\u4ee4");
                cb.forwardCommand(data[0], command, Boolean.TRUE);
            }
        } else if (mainCommand == 4) {
            if (command != 65) {
                if (command != 67) {
                    if (command != 97) {
                        if (command != 103) {
                            if (command != 99) {
                                if (command != 100) {
                                    switch (command) {
                                        case 69: {
                                            StringBuilder builder = new StringBuilder("\u662f\u5426\u914d\u5bf9\u6210\u529f ");
                                            LogHelper.logInt(data[5], builder);
                                            // Byte 5 equal to 0 is reported as success (true).
                                            cb.forwardCommand(data[0], command, data[5] == 0);
                                            break;
                                        }
                                        case 70:
                                            cb.forwardCommand(mainCommand, command, "open camera");
                                            break;
                                        case 71:
                                            cb.forwardCommand(mainCommand, command, "take Photo");
                                            break;
                                        case 72:
                                            cb.forwardCommand(mainCommand, command, "exit camera");
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    StringBuilder builder = new StringBuilder("\u8f93\u51facontactsName=");
                                    LogHelper.logInt(data.length, builder);
                                    // Contact entry layout: total at 5, index at 6, name length at
                                    // 7, number length at 8, then the name and the number. Both
                                    // lengths must be non-negative and fit inside the payload.
                                    // Example: lengths 4 and 6 put the name at 9–12 and the number
                                    // at 13–18, so 19 bytes are needed.
                                    if (data.length > 8 && data[7] >= 0 && data[8] >= 0
                                            && data.length >= 9 + data[7] + data[8]) {
                                        HashMap map = new HashMap<>();
                                        byte contactsSize = data[5];
                                        byte contactsIndex = data[6];
                                        byte nameLength = data[7];
                                        byte numberLength = data[8];
                                        TimeUtils.putPair(contactsSize, map, "contactsSize", contactsIndex, "contactsIndexes");
                                        byte[] nameBytes = new byte[nameLength];
                                        byte[] numberBytes = new byte[numberLength];
                                        BleLog2.debug(android.support.v4.media.e.y("ICE\u540c\u6b65\u54cd\u5e94", "---", contactsSize,
                                                contactsIndex, "---").append(nameLength).append("---").append(numberLength)
                                                .append("---").toString());
                                        System.arraycopy(data, 9, nameBytes, 0, nameLength);
                                        System.arraycopy(data, 9 + nameLength, numberBytes, 0, numberLength);
                                        try {
                                            // Name and number are decoded as UTF-16 little-endian
                                            // through the charset name "UTF_16LE"; the catch
                                            // blocks run only if that name is not supported.
                                            map.put("contactsName", new String(nameBytes, "UTF_16LE"));
                                        } catch (UnsupportedEncodingException e) {
                                            map.put("contactsName", "");
                                            e.printStackTrace();
                                        }
                                        try {
                                            map.put("contactsNumber", new String(numberBytes, "UTF_16LE"));
                                        } catch (UnsupportedEncodingException e) {
                                            map.put("contactsName", "");
                                            e.printStackTrace();
                                        }
                                        String name;
                                        try {
                                            name = new String(nameBytes, "UTF_16LE");
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                            name = null;
                                        }
                                        StringBuilder logBuilder = androidx.constraintlayout.core.a_2.r(contactsSize,
                                                "\u8f93\u51facontactsName=", name, "--", "---");
                                        androidx.fragment.app.a_2.v(contactsIndex, nameLength, "---", "---", logBuilder);
                                        BleLog2.debug(logBuilder.append(numberLength).append("--")
                                                .append(ByteUtils.toHexString(nameBytes)).append("--")
                                                .append(StringUtils2.decodeUnicode(nameBytes)).append("--")
                                                .append(ByteUtils.toHexString(numberBytes)).toString());
                                        cb.forwardCommand(data[0], command, map);
                                    }
                                }
                            } else {
                                byte state = data[5];
                                BleLog2.error("\u8054\u7cfb\u4eba\u540c\u6b65\u54cd\u5e94 " + (int) state);
                                cb.forwardCommand(data[0], command, (int) state);
                            }
                        } else {
                            byte state = data[5];
                            BleLog2.error("ICE\u8bbe\u7f6e\u54cd\u5e94 " + (int) state);
                            cb.forwardCommand(data[0], command, (int) state);
                        }
                    } else {
                        // Byte 5 is the total. When byte 6 exists, it is also handed to
                        // BluetoothCommandSender as the single maximum before the map is
                        // forwarded.
                        byte totalContact = data[5];
                        BleLog2.error("\u8054\u7cfb\u4eba\u603b\u6570\uff1a contanct = " + (int) totalContact);
                        HashMap map = new HashMap<>();
                        if (data.length > 6) {
                            byte singleMaximum = data[6];
                            map.put("totalContact", (int) totalContact);
                            map.put("singleMaximum", (int) singleMaximum);
                            BluetoothCommandSender.getInstance().setSingleMaximum(singleMaximum);
                            cb.forwardCommand(data[0], command, map);
                        } else {
                            map.put("totalContact", (int) totalContact);
                            cb.forwardCommand(data[0], command, map);
                        }
                    }
                } else if (data.length >= 6) {
                    cb.forwardCommand(mainCommand, command, data[5] == 0);
                }
            } else {
                (this.resultMap = new HashMap<>()).put("DATA_BATTERY", (int) data[5]);
                // Level from byte 5 and state from byte 6, both stored as signed ints.
                this.resultMap.put("DATA_BATTERY_STATE", (int) data[6]);
                cb.forwardCommand(data[0], command, this.resultMap);
            }
        } else if (mainCommand == 16) {
            // Main 16 decodes only sub command 9, and forwards the state only when byte 5 exists.
            if (data[2] == 9) {
                BleLog2.error("\u6307\u9488\u5f52\u4f4d\u54cd\u5e94 " + ByteUtils.toHexString(data) + "--" + data.length);
                if (data.length > 5) {
                    byte state = data[5];
                    BleLog2.error("\u6307\u9488\u5f52\u4f4d\u54cd\u5e94 " + (int) state);
                    cb.forwardCommand(data[0], command, (int) state);
                }
            }
        } else if (mainCommand == 6) {
            // Main 6, sub 97: one number and message pair. Byte 6 is the number length. The number
            // is copied from byte 8 when byte 7 decodes to "+", otherwise from byte 7. The message
            // length sits at number length + 8 and the message follows it. Example: number length
            // 5 puts the message length at 13 and the message from 14.
            if (data[2] == 97) {
                BleLog2.debug(android.support.v4.media.e.s(command, "\u77ed\u4fe1\u56de\u590d  ", "----").append(data[0])
                        .append(data[1]).append(data[2]).append(data[3]).append(data[4]).append("----")
                        .append(data.length).toString());
                ArrayList list = new ArrayList<>();
                // Ensures the message length byte exists before it is read; a failing check
                // forwards nothing.
                if (data.length > 8 && data[6] >= 0 && data.length > data[6] + 8) {
                    byte numberLength = data[6];
                    byte infoLength = data[numberLength + 8];
                    // A negative message length, or one that runs past the payload, returns
                    // without a callback.
                    if (infoLength < 0 || data.length < numberLength + 9 + infoLength) {
                        return;
                    }
                    byte[] numberBytes = new byte[numberLength];
                    byte[] infoBytes = new byte[infoLength];
                    if (ByteUtils.decodeChar("" + (int) data[7]).equals("+")) {
                        System.arraycopy(data, 8, numberBytes, 0, numberLength);
                    } else {
                        System.arraycopy(data, 7, numberBytes, 0, numberLength);
                    }
                    System.arraycopy(data, numberLength + 9, infoBytes, 0, infoLength);
                    HashMap map = new HashMap<>();
                    map.put("number", StringUtils2.decodeUnicode(numberBytes));
                    map.put("information", StringUtils2.decodeUnicode(infoBytes));
                    list.add(map);
                    cb.forwardCommand(data[0], command, list);
                }
            }
        } else if (mainCommand == 22) {
            // Main 22 (dial). Sub 2 goes to parseDial, and sub 4 forwards the last payload byte
            // unsigned. Sub 6 forwards byte 5 only when the payload is exactly 6 bytes.
            BleLog2.debug("\u8868\u76d8\u6570\u636e  " + (int) command);
            if (command != 2) {
                if (command != 4) {
                    if (command == 6 && data.length == 6) {
                        int value = data[5] & 0xff;
                        cb.forwardCommand(data[0], command, value);
                    }
                } else {
                    int value = data[data.length - 1] & 0xff;
                    cb.forwardCommand(data[0], command, value);
                }
            } else {
                DialData dialData = parseDial(data);
                cb.forwardCommand(data[0], command, dialData);
            }
        } else if (mainCommand == 18) {
            // Main 18. Sub 2 is a day of readings, sub 3 the current value, and sub 9 the
            // measurement schedule.
            BleLog2.debug("\u4f53\u6e29\u4e3b\u6570\u636e  " + (int) command);
            if (command != 2) {
                if (command != 3) {
                    if (command == 9) {
                        BleLog2.debug("\u4f53\u6e29\u914d\u7f6e\u8fd4\u56de   " + (int) data[5]);
                        BleLog2.debug("\u4f53\u6e29\u914d\u7f6e\u8fd4\u56de   " + (int) data[6]);
                        BleLog2.debug("\u4f53\u6e29\u914d\u7f6e\u8fd4\u56de   " + (int) data[7]);
                        BleLog2.debug("\u4f53\u6e29\u914d\u7f6e\u8fd4\u56de   " + (int) data[8]);
                        BleLog2.debug("\u4f53\u6e29\u914d\u7f6e\u8fd4\u56de   " + (int) data[9]);
                        BleLog2.debug("\u4f53\u6e29\u914d\u7f6e\u8fd4\u56de   " + (int) data[10]);
                        HashMap map = new HashMap<>();
                        // Schedule: enable flag at 5 (true only for exactly 1), start hour and
                        // minute at 6–7, end hour and minute at 8–9, interval at 10. All are
                        // stored as Byte objects.
                        map.put("enable", data[5] == 1);
                        map.put("startHour", data[6]);
                        map.put("startMin", data[7]);
                        map.put("endHour", data[8]);
                        map.put("endMin", data[9]);
                        map.put("interval", data[10]);
                        BleLog2.debug("\u4f53\u6e29\u6570\u636e\u914d\u7f6e\u56de\u8c03 " + map.toString());
                        cb.forwardCommand(data[0], command, map);
                    }
                } else {
                    // Current value from byte 5 (integer part) and byte 6 (decimal part).
                    byte integerPart = data[5];
                    byte decimalPart = data[6];
                    // The value is built as the text "integer.decimal" and parsed. Example: 36 and
                    // 5 give 36.5, while a decimal byte of 15 gives 36.15.
                    cb.forwardCommand(data[0], command, Double.parseDouble((int) integerPart + "." + (int) decimalPart));
                }
            } else if (data.length > 8) {
                // The date comes from bytes 5–7, with the year counted from 2000, and records
                // start at byte 9. Each record is 4 bytes: hour, minute, integer part and decimal
                // part.
                int year = data[5] + 2000;
                byte month = data[6];
                byte day = data[7];
                int length = data.length - 9;
                byte[] records = new byte[length];
                System.arraycopy(data, 9, records, 0, data.length - 9);
                ArrayList list = new ArrayList<>();
                // With fewer than 4 record bytes, nothing is forwarded.
                if (length < 4) {
                    BleLog2.debug("\u4f53\u6e29\u4e0d\u5b8c\u6574  " + records);
                    return;
                }
                for (int i = 0; i < length; i += 4) {
                    int last = i + 3;
                    // Only whole records are read; trailing bytes too short for one are ignored.
                    if (length > last) {
                        byte hour = records[i];
                        byte minute = records[i + 1];
                        StringBuilder builder = com.valbelia.bluetooth.conn.ConnHelper.buildNumericString(year, "-", "-", month, day);
                        builder.append(" ");
                        builder.append(hour);
                        builder.append(":");
                        builder.append(minute);
                        byte integerPart = records[i + 2];
                        byte decimalPart = records[last];
                        BleLog2.debug("\u4f53\u6e29\u6570\u636e\u56de\u8c03\u65f6\u95f4  " + builder.toString());
                        Date date = DateUtils.parseDate(builder.toString(), "yyyy-MM-dd HH:mm");
                        HashMap map = new HashMap<>();
                        // timestamp holds the parsed local date-time as epoch milliseconds.
                        map.put("timestamp", date.getTime());
                        map.put("temperature", Double.parseDouble((int) integerPart + "." + (int) decimalPart));
                        list.add(map);
                        BleLog2.debug("\u4f53\u6e29\u6570\u636e\u56de\u8c03 1 " + map.toString());
                    }
                }
                BleLog2.debug("\u4f53\u6e29\u6570\u636e\u56de\u8c03 " + list.toString());
                cb.forwardCommand(data[0], command, list);
            }
        } else if (mainCommand == -127) {
            // Main -127 (0x81): every sub command forwards a fixed string, except 2 and 7, which
            // forward byte 5 == 1 when the payload has a byte 5.
            switch (command) {
                case 2:
                case 7:
                    if (data.length > 5) {
                        cb.forwardCommand(mainCommand, command, data[5] == 1);
                        break;
                    }
                    cb.forwardCommand(mainCommand, command, "start sport");
                    break;
                case 4:
                    cb.forwardCommand(mainCommand, command, "pause sport");
                    break;
                case 5:
                    cb.forwardCommand(mainCommand, command, "pause sport response");
                    break;
                case 6:
                    cb.forwardCommand(mainCommand, command, "restart sport");
                    break;
                case 8:
                    cb.forwardCommand(mainCommand, command, "end sport");
                    break;
                case 9:
                    cb.forwardCommand(mainCommand, command, "end sport response");
                    break;
                default:
                    BleLog2.debug("\u6295\u5c4f\u8fd0\u52a8 \u672a\u77e5Key " + (int) command);
                    break;
            }
        } else if (mainCommand == 20) {
            // Main 20. Sub 2 forwards [type, 4-byte value, enabled], and sub 4 forwards [two
            // 2-byte values, enabled] when 10 bytes are present. Enabled means a byte of exactly
            // 1.
            if (command != 2) {
                if (command != 4) {
                    if (command == 6) {
                        byte type = data[5];
                        ByteUtils.toSignedInt(new byte[]{data[6], data[7], data[8], data[9]});
                    }
                } else if (data.length > 9) {
                    int first = ByteUtils.bytesToInt(new byte[]{data[5], data[6]});
                    int second = ByteUtils.bytesToInt(new byte[]{data[7], data[8]});
                    boolean enabled = data[9] == 1;
                    Object[] values = {first, second, enabled};
                    cb.forwardCommand(data[0], command, values);
                }
            } else {
                byte type = data[5];
                int value = ByteUtils.toSignedInt(new byte[]{data[6], data[7], data[8], data[9]});
                boolean enabled = data[10] == 1;
                Object[] values = {(int) type, value, enabled};
                cb.forwardCommand(data[0], command, values);
            }
        } else if (mainCommand == 13) {
            LogHelper.logBytes(data, new StringBuilder("\u97f3\u4e50\u63a7\u5236 -\u300b"));
            // Main 13. Sub 10 forwards unsigned type and value from bytes 5 and 6. Sub 74 forwards
            // hand, raise and wrist when 8 bytes exist. Any other sub command forwards the fixed
            // text "music control".
            if (command != 10) {
                if (command != 74) {
                    cb.forwardCommand(data[0], command, "music control");
                } else if (data.length >= 8) {
                    int hand = data[5] & 0xff;
                    boolean raise = data[6] == 1;
                    boolean wrist = data[7] == 1;
                    HashMap map = new HashMap<>();
                    map.put("hand", hand);
                    map.put("raise", raise);
                    map.put("wrist", wrist);
                    cb.forwardCommand(data[0], command, map);
                }
            } else {
                HashMap map = new HashMap<>();
                map.put("type", data[5] & 0xff);
                map.put("value", data[6] & 0xff);
                cb.forwardCommand(data[0], command, map);
            }
        } else if (mainCommand == -124) {
            // Main -124 (0x84), sub 2: byte 5 equal to 1 is forwarded as true.
            if (command == 2) {
                cb.forwardCommand(mainCommand, command, data[5] == 1);
            }
        } else if (mainCommand == -89) {
            // Main -89 (0xA7). Sub 17 forwards the unsigned open flag at 5 and a 2-byte time at
            // 6–7.
            if (command == 17) {
                HashMap map = new HashMap<>();
                int time = ByteUtils.bytesToInt(new byte[]{data[6], data[7]});
                TimeUtils.putPair(data[5] & 0xff, map, "isOpen", time, "Time");
                cb.forwardCommand(data[0], command, map);
            } else if (command == 26) {
                BleLog2.error("\u83b7\u53d6\u5e26\u5c4f\u6212\u6307\u663e\u793a\u914d\u7f6e\u54cd\u5e94\u8fd4\u56de== "
                        + data.length);
                if (data.length >= 10) {
                    HashMap map = new HashMap<>();
                    map.put("brightness", (int) data[5]);
                    map.put("curIndex", (int) data[6]);
                    byte count = data[7];
                    // After the count at byte 7 come count duration bytes from 8, an all-day flag
                    // at count + 8, open time at count + 9 and + 10, and close time at count + 11
                    // and + 12. Example: count 3 gives durations 8–10, flag 11, open 12–13 and
                    // close 14–15, so 16 bytes are needed.
                    if (count < 0 || data.length < count + 13) {
                        return;
                    }
                    map.put("count", (int) count);
                    ArrayList list = new ArrayList<>();
                    // 辅助方法把数值加入列表并返回下一个下标
                    for (int i = 0; i < count; i = androidx.fragment.app.a_2.e(data[i + 8], list, i, 1)) {}
                    // The all-day flag is true only for a byte of exactly 1.
                    map.put("allDayBrightScreen", data[count + 8] == 1);
                    map.put("openTime", ByteUtils.bytesToInt(new byte[]{data[9 + count], data[10 + count]}));
                    map.put("closeTime", ByteUtils.bytesToInt(new byte[]{data[count + 11], data[count + 12]}));
                    BleLog2.debug("brightScalebyte==" + list);
                    map.put("durationList", list);
                    cb.forwardCommand(data[0], command, map);
                }
            }
        } else if (mainCommand == 2) {
            // Main 2 (settings). Every case returns except -30, which breaks out of the switch and
            // reaches the statement after it, forwarding byte 5 == 1.
            switch (command) {
                case -121: {
                    byte state = data[5];
                    BleLog2.debug("\u83b7\u53d6\u624b\u8868\u5fc3\u7387\u9884\u8b66\u5f00\u5173\u72b6\u6001\u56de\u5e94 "
                            + (int) state);
                    cb.forwardCommand(data[0], command, state == 1);
                    return;
                }
                case -91: {
                    byte length = data[5];
                    // A length byte of -1 (0xFF) means an empty block. Other negative values, or a
                    // block that runs past the payload, return without a callback. Example: length
                    // 3 copies bytes 6–8 and needs 9 bytes.
                    if (length == -1) {
                        length = 0;
                    }
                    if (length < 0 || data.length < length + 6) {
                        return;
                    }
                    byte[] blockBytes = new byte[length];
                    DataBlock dataBlock = new DataBlock();
                    // The DataBlock gets the length and a new array holding exactly that many
                    // payload bytes.
                    dataBlock.setLength(length);
                    for (int i = 0; i < length; i++) {
                        blockBytes[i] = data[i + 6];
                    }
                    dataBlock.setData(blockBytes);
                    cb.forwardCommand(data[0], command, dataBlock);
                    return;
                }
                case -89:
                    // Sub commands -89, -87, -83, -17, -13 and 113 all forward byte 5 != 0.
                    cb.forwardCommand(mainCommand, command, data[5] != 0);
                    return;
                case -87:
                    if (data.length < 6) {
                        return;
                    }
                    cb.forwardCommand(mainCommand, command, data[5] != 0);
                    return;
                case -83:
                    if (data.length < 6) {
                        return;
                    }
                    cb.forwardCommand(mainCommand, command, data[5] != 0);
                    return;
                case -62:
                    // Needs bytes 5–8 for the 4-byte value; shorter payloads forward nothing.
                    if (data.length >= 9) {
                        byte[] valueBytes = new byte[4];
                        System.arraycopy(data, 5, valueBytes, 0, 4);
                        int value = ByteUtils.toInt(valueBytes);
                        cb.forwardCommand(data[0], command, value);
                    }
                    return;
                case -60: {
                    byte state = data[5];
                    BleLog2.error("\u540d\u7247\u8bbe\u7f6e\u54cd\u5e94 " + (int) state);
                    cb.forwardCommand(data[0], command, (int) state);
                    return;
                }
                case -46: {
                    byte state = data[5];
                    BleLog2.error("\u8bbe\u7f6e\u81ea\u5b9a\u4e49\u6d88\u606f\u54cd\u5e94 " + (int) state);
                    cb.forwardCommand(data[0], command, state == 1);
                    return;
                }
                case -44: {
                    byte state = data[5];
                    BleLog2.error("\u83b7\u53d6\u81ea\u5b9a\u4e49\u6d88\u606f\u54cd\u5e94 " + (int) state);
                    cb.forwardCommand(data[0], command, state == 1);
                    return;
                }
                case -41: {
                    StringBuilder builder = new StringBuilder("whatsApp\u56de\u590d  ----");
                    LogHelper.logInt(data.length, builder);
                    if (data.length > 8) {
                        int numberLength = data[5] & 0xff;
                        // The number length is byte 5, unsigned, and the message length is the
                        // unsigned byte right after the number. Example: number length 11 puts the
                        // number at 6–16, the message length at 17 and the message from 18, so a
                        // 4-byte message needs 22 bytes.
                        if (data.length <= numberLength + 6
                                || data.length < numberLength + 7 + (data[numberLength + 6] & 0xff)) {
                            return;
                        }
                        byte[] numberBytes = new byte[numberLength];
                        System.arraycopy(data, 6, numberBytes, 0, numberLength);
                        int infoLength = 0xff & data[numberLength + 6];
                        BleLog2.debug("\u8f93\u51fainformation==\uffe5$information" + numberLength + "--" + infoLength);
                        byte[] infoBytes = new byte[infoLength];
                        System.arraycopy(data, numberLength + 7, infoBytes, 0, infoLength);
                        BleLog2.debug("\u8f93\u51fainformation==\uffe5$information" + numberLength + "--" + infoLength);
                        HashMap map = new HashMap<>();
                        map.put("number", StringUtils2.decodeUnicode(numberBytes));
                        map.put("information", StringUtils2.decodeUnicode(infoBytes));
                        LogHelper.logBytes(infoBytes, new StringBuilder("\u8f93\u51fainformation==\uffe5$information"));
                        cb.forwardCommand(data[0], command, map);
                    }
                    return;
                }
                case -30:
                    break;
                case -28: {
                    byte state = data[5];
                    BleLog2.debug("\u83b7\u53d6\u624b\u8868\u662f\u5426\u5f00\u542f\u6d88\u606f\u56de\u590d\u529f\u80fd\u54cd\u5e94 "
                            + (int) state);
                    cb.forwardCommand(data[0], command, state == 1);
                    return;
                }
                case -26:
                    if (data.length >= 7) {
                        HashMap map = new HashMap<>();
                        map.put("btLinkStatus", (int) data[5]);
                        map.put("sppLinkStatus", (int) data[6]);
                        cb.forwardCommand(data[0], command, map);
                    }
                    return;
                case -17:
                    if (data.length < 6) {
                        return;
                    }
                    cb.forwardCommand(mainCommand, command, data[5] != 0);
                    return;
                case -15: {
                    BleLog2.error("\u83b7\u53d6\u624b\u8868\u663e\u793a\u914d\u7f6e\u54cd\u5e94\u8fd4\u56de== " + data.length);
                    if (data.length >= 10) {
                        HashMap map = new HashMap<>();
                        map.put("luminance", (int) data[5]);
                        map.put("theDashboard", (int) data[6]);
                        map.put("isRaiseTheWrist", (int) data[7]);
                        map.put("lightUpTime", (int) data[8]);
                        byte count = data[9];
                        // Layout: four settings at 5–8, count at 9, count values from 10, start
                        // time at count + 10 and + 11, end time at count + 12 and + 13. Example:
                        // count 2 needs 16 bytes.
                        if (count < 0 || data.length < count + 14) {
                            return;
                        }
                        ArrayList list = new ArrayList<>();
                        // 辅助方法把数值加入列表并返回下一个下标
                        for (int i = 0; i < count; i = androidx.fragment.app.a_2.e(data[i + 10], list, i, 1)) {}
                        map.put("startTime", ByteUtils.bytesToInt(new byte[]{data[count + 10], data[count + 11]}));
                        map.put("endTime", ByteUtils.bytesToInt(new byte[]{data[count + 12], data[count + 13]}));
                        BleLog2.debug("brightScalebyte==" + list);
                        map.put("brightScaleList", list);
                        cb.forwardCommand(data[0], command, map);
                    }
                    return;
                }
                case -13:
                    if (data.length < 6) {
                        return;
                    }
                    cb.forwardCommand(mainCommand, command, data[5] != 0);
                    return;
                case -11:
                    if (data.length < 6) {
                        return;
                    }
                    cb.forwardCommand(mainCommand, command, (int) data[5]);
                    return;
                case 17:
                    // Sub 17 is consumed without any callback.
                    return;
                case 19: {
                    BleLog2.debug("\u8f93\u51faworldClockName=" + data.length);
                    ArrayList list = new ArrayList<>();
                    // World clock decoding runs in a CallbackTask under the "worldClocks" pool
                    // name, which receives the payload, an empty list, the callback and the
                    // command. This thread returns at once.
                    TaskPool.INSTANCE.execute("worldClocks", new CallbackTask(data, list, cb, command));
                    return;
                }
                case 43: {
                    byte[] notifyBytes = new byte[8];
                    BleLog2.error("\u624b\u8868\u652f\u6301\u7c7b\u578b\u901a\u77e5\u54cd\u5e94== " + data.length);
                    // Needs bytes 5–12. They are turned into hex text and then into a bit string,
                    // and the first character of that bit string is dropped before forwarding.
                    if (data.length > 12) {
                        System.arraycopy(data, 5, notifyBytes, 0, 8);
                        BleLog2.debug("\u8f93\u51fanotifiDataNew==$" + ByteUtils.toHexString(notifyBytes));
                        String bits = ByteUtils.hexToBinary("" + ByteUtils.toHex(notifyBytes));
                        BleLog2.error("\u624b\u8868\u652f\u6301\u7c7b\u578b\u901a\u77e5\u54cd\u5e94 " + bits);
                        // substring(1) keeps every character after the first.
                        String low63Bits = bits.substring(1);
                        BleLog2.error("\u624b\u8868\u652f\u6301\u7c7b\u578b\u901a\u77e5\u54cd\u5e94low63Bits " + low63Bits);
                        cb.forwardCommand(data[0], command, low63Bits);
                    }
                    return;
                }
                // Sub 47 reads the settings block at fixed offsets: five 5-byte alarms at 5–29,
                // long-sit 30–37, user 38–45, mode 46, no-disturb 47–51, heart 52–57, system 58–61
                // and reminder 62–69. Notify, reserved and gesture follow at positions that depend
                // on the payload. The default copies read up to byte 78, so at least 79 bytes are
                // needed.
                case 47: {
                    LogHelper.logBytes(data, new StringBuilder("\u8bfb\u53d6\u7cfb\u7edf\u8fd4\u56de  \n "));
                    byte[] alarmBytes = new byte[25];
                    byte[] longSitBytes = new byte[8];
                    byte[] userBytes = new byte[8];
                    byte[] modeBytes = new byte[1];
                    byte[] noDisturbBytes = new byte[5];
                    byte[] heartBytes = new byte[6];
                    byte[] systemBytes = new byte[4];
                    byte[] reminderBytes = new byte[8];
                    byte[] notifyBytes = new byte[2];
                    byte[] reservedBytes = new byte[4];
                    byte[] gestureBytes = new byte[3];
                    byte[] statusBitBytes = new byte[1];
                    byte[] statusFewBytes = new byte[6];
                    System.arraycopy(data, 5, alarmBytes, 0, 25);
                    System.arraycopy(data, 30, longSitBytes, 0, 8);
                    System.arraycopy(data, 38, userBytes, 0, 8);
                    System.arraycopy(data, 46, modeBytes, 0, 1);
                    System.arraycopy(data, 47, noDisturbBytes, 0, 5);
                    System.arraycopy(data, 52, heartBytes, 0, 6);
                    System.arraycopy(data, 58, systemBytes, 0, 4);
                    System.arraycopy(data, 62, reminderBytes, 0, 8);
                    System.arraycopy(data, 70, notifyBytes, 0, 2);
                    System.arraycopy(data, 72, reservedBytes, 0, 4);
                    System.arraycopy(data, 76, gestureBytes, 0, 3);
                    // A 91-byte payload widens notify to 4 bytes at 70–73 and moves reserved to
                    // 74–77 and gesture to 78–80. Otherwise, header byte 4 values 76, 77, 83 and
                    // 88 widen only notify, and reserved and gesture keep the bytes copied from 72
                    // and 76.
                    if (data.length == 91) {
                        notifyBytes = new byte[4];
                        System.arraycopy(data, 70, notifyBytes, 0, 4);
                        System.arraycopy(data, 74, reservedBytes, 0, 4);
                        System.arraycopy(data, 78, gestureBytes, 0, 3);
                    } else {
                        // Header byte 4 is read as a signed byte.
                        byte packetLength = data[4];
                        if (packetLength == 76) {
                            notifyBytes = new byte[4];
                            System.arraycopy(data, 70, notifyBytes, 0, 4);
                        } else if (packetLength == 77) {
                            notifyBytes = new byte[4];
                            System.arraycopy(data, 70, notifyBytes, 0, 4);
                        } else if (packetLength == 83) {
                            notifyBytes = new byte[4];
                            System.arraycopy(data, 70, notifyBytes, 0, 4);
                        } else if (packetLength == 88) {
                            notifyBytes = new byte[4];
                            System.arraycopy(data, 70, notifyBytes, 0, 4);
                        } else {
                            System.arraycopy(data, 70, notifyBytes, 0, 2);
                            System.arraycopy(data, 72, reservedBytes, 0, 4);
                            System.arraycopy(data, 76, gestureBytes, 0, 3);
                        }
                    }
                    ArrayList list = new ArrayList<>();
                    int i = 0;
                    // Five alarms of 5 bytes each: hour, minute, repeat byte, type, and enabled
                    // (exactly 1).
                    while (i < 25) {
                        String bits = ByteUtils.toBinaryString(alarmBytes[i + 2]);
                        // The repeat string is the bit string reversed, reordered as bit 6
                        // followed by bits 0–5, with "0" appended. Example for an 8-character
                        // string "01000011": reversed gives "11000010", reordering gives
                        // "1110000", and "11100000" is stored.
                        String repeatStr = new StringBuilder(bits).reverse().toString();
                        String bit0 = repeatStr.substring(0, 1);
                        String bit1 = repeatStr.substring(1, 2);
                        String bit2 = repeatStr.substring(2, 3);
                        String bit3 = repeatStr.substring(3, 4);
                        String bit4 = repeatStr.substring(4, 5);
                        String bit5 = repeatStr.substring(5, 6);
                        String bit6 = repeatStr.substring(6, 7);
                        BleLog2.debug("---   repeatStr  ".concat(repeatStr));
                        StringBuilder builder = new StringBuilder();
                        builder.append(bit6);
                        builder.append(bit0);
                        builder.append(bit1);
                        builder.append(bit2);
                        builder.append(bit3);
                        builder.append(bit4);
                        builder.append(bit5);
                        AlarmItem alarmItem = new AlarmItem();
                        alarmItem.hour = alarmBytes[i];
                        alarmItem.minute = alarmBytes[i + 1];
                        BleLog2.debug("---   stringBuilder.toString()  " + builder.toString());
                        alarmItem.repeat = builder.toString() + "0";
                        alarmItem.type = alarmBytes[i + 3];
                        alarmItem.enabled = alarmBytes[i + 4] == 1;
                        list.add(alarmItem);
                        i += 5;
                    }
                    HashMap longSitMap = new HashMap<>();
                    longSitMap.put("enable", longSitBytes[0] == 1);
                    longSitMap.put("start", (int) longSitBytes[1]);
                    longSitMap.put("end", (int) longSitBytes[2]);
                    longSitMap.put("repeat", ByteUtils.toBinaryString(longSitBytes[3]));
                    // Time and threshold are 2-byte values, and the repeat byte is stored as a bit
                    // string.
                    longSitMap.put("time", ByteUtils.bytesToInt(new byte[]{longSitBytes[4], longSitBytes[5]}));
                    longSitMap.put("threshold", ByteUtils.bytesToInt(new byte[]{longSitBytes[6], longSitBytes[7]}));
                    BleLog2.debug("\u4e45\u5750\u63d0\u9192 \u63a5\u6536 " + longSitMap.toString());
                    HashMap userMap = new HashMap<>();
                    userMap.put("sex", (int) userBytes[0]);
                    userMap.put("age", (int) userBytes[1]);
                    userMap.put("height", ByteUtils.bytesToInt(new byte[]{userBytes[2]}));
                    userMap.put("weight", ByteUtils.bytesToInt(new byte[]{userBytes[3]}));
                    // The goal is a 3-byte value from user bytes 4–6.
                    userMap.put("goal", ByteUtils.bytesToInt(new byte[]{userBytes[4], userBytes[5], userBytes[6]}));
                    byte mode = modeBytes[0];
                    HashMap noDisturbMap = new HashMap<>();
                    noDisturbMap.put("enable", noDisturbBytes[0] == 1);
                    noDisturbMap.put("startHour", (int) noDisturbBytes[1]);
                    noDisturbMap.put("startMin", (int) noDisturbBytes[2]);
                    noDisturbMap.put("endHour", (int) noDisturbBytes[3]);
                    noDisturbMap.put("endMin", (int) noDisturbBytes[4]);
                    HashMap heartMap = new HashMap<>();
                    heartMap.put("enable", heartBytes[0] == 1);
                    heartMap.put("startHour", (int) heartBytes[1]);
                    heartMap.put("startMin", (int) heartBytes[2]);
                    heartMap.put("endHour", (int) heartBytes[3]);
                    heartMap.put("endMin", (int) heartBytes[4]);
                    heartMap.put("interval", (int) heartBytes[5]);
                    HashMap systemMap = new HashMap<>();
                    systemMap.put("language", (int) systemBytes[0]);
                    systemMap.put("hour", (int) systemBytes[1]);
                    systemMap.put("screen", (int) systemBytes[2]);
                    systemMap.put("pair", (int) systemBytes[3]);
                    HashMap reminderMap = new HashMap<>();
                    reminderMap.put("enable", reminderBytes[0] == 1);
                    reminderMap.put("startHour", (int) reminderBytes[1]);
                    reminderMap.put("startMin", (int) reminderBytes[2]);
                    reminderMap.put("endHour", (int) reminderBytes[3]);
                    reminderMap.put("endMin", (int) reminderBytes[4]);
                    reminderMap.put("repeat", ByteUtils.toBinaryString(reminderBytes[5]));
                    reminderMap.put("interval", ByteUtils.bytesToInt(new byte[]{reminderBytes[6], reminderBytes[7]}));
                    ByteUtils.bytesToInt(new byte[]{reservedBytes[0], reservedBytes[1], reservedBytes[2]});
                    HashMap gestureMap = new HashMap<>();
                    gestureMap.put("hand", (int) gestureBytes[0]);
                    gestureMap.put("raise", gestureBytes[1] == 1);
                    gestureMap.put("wrist", gestureBytes[2] == 1);
                    // Result slots: 0 alarms, 1 long-sit, 2 user, 3 mode, 4 no-disturb, 5 heart, 6
                    // system, 7 reminder, 8 notify bits, 9 gesture. Slots 10–12 hold status bytes
                    // chosen by payload length below. Slot 12 is only ever assigned null.
                    Object[] result = new Object[13];
                    result[0] = list;
                    result[1] = longSitMap;
                    result[2] = userMap;
                    result[3] = (int) mode;
                    result[4] = noDisturbMap;
                    result[5] = heartMap;
                    result[6] = systemMap;
                    result[7] = reminderMap;
                    result[8] = ByteUtils.hexToBinary("" + ByteUtils.toHex(notifyBytes));
                    result[9] = gestureMap;
                    // Length 79 leaves status empty, and 80 gives one status byte at 79. Length 86
                    // adds six status bytes at 80–85, while 91 takes the status byte from 81 and
                    // six bytes from 82–87. Any other length leaves slots 10–12 null.
                    int length = data.length;
                    if (length != 79) {
                        if (length != 80) {
                            if (length != 86) {
                                if (length == 91) {
                                    System.arraycopy(data, 81, statusBitBytes, 0, 1);
                                    System.arraycopy(data, 82, statusFewBytes, 0, 6);
                                    result[10] = statusBitBytes;
                                    result[11] = statusFewBytes;
                                }
                            } else {
                                System.arraycopy(data, 79, statusBitBytes, 0, 1);
                                System.arraycopy(data, 80, statusFewBytes, 0, 6);
                                result[10] = statusBitBytes;
                                result[11] = statusFewBytes;
                                result[12] = null;
                            }
                        } else {
                            System.arraycopy(data, 79, statusBitBytes, 0, 1);
                            result[10] = statusBitBytes;
                            result[11] = null;
                            result[12] = null;
                        }
                    } else {
                        result[10] = null;
                        result[11] = null;
                        result[12] = null;
                    }
                    // data[2] is the same sub command byte as command.
                    cb.forwardCommand(data[0], data[2], result);
                    return;
                }
                // Sub 63 uses the layout of sub 47, except that notify can be 8 bytes. Header byte
                // 4 values 80, 81 and 92 read notify at 70–77, reserved at 78–81 and gesture at
                // 82–84; 87 widens only notify. Other values keep the 2-byte layout.
                case 63: {
                    LogHelper.logBytes(data, new StringBuilder("\u65b0\u8bfb\u53d6\u7cfb\u7edf\u8fd4\u56de  \n "));
                    byte[] alarmBytes = new byte[25];
                    byte[] longSitBytes = new byte[8];
                    byte[] userBytes = new byte[8];
                    byte[] modeBytes = new byte[1];
                    byte[] noDisturbBytes = new byte[5];
                    byte[] heartBytes = new byte[6];
                    byte[] systemBytes = new byte[4];
                    byte[] reminderBytes = new byte[8];
                    byte[] notifyBytes = new byte[2];
                    byte[] reservedBytes = new byte[4];
                    byte[] gestureBytes = new byte[3];
                    byte[] statusBitBytes = new byte[1];
                    byte[] statusFewBytes = new byte[6];
                    System.arraycopy(data, 5, alarmBytes, 0, 25);
                    System.arraycopy(data, 30, longSitBytes, 0, 8);
                    System.arraycopy(data, 38, userBytes, 0, 8);
                    System.arraycopy(data, 46, modeBytes, 0, 1);
                    System.arraycopy(data, 47, noDisturbBytes, 0, 5);
                    System.arraycopy(data, 52, heartBytes, 0, 6);
                    System.arraycopy(data, 58, systemBytes, 0, 4);
                    System.arraycopy(data, 62, reminderBytes, 0, 8);
                    System.arraycopy(data, 70, notifyBytes, 0, 2);
                    System.arraycopy(data, 72, reservedBytes, 0, 4);
                    System.arraycopy(data, 76, gestureBytes, 0, 3);
                    // The 8-byte notify choice here depends only on header byte 4, not on the
                    // payload length.
                    byte packetLength = data[4];
                    if (packetLength == 80) {
                        notifyBytes = new byte[8];
                        System.arraycopy(data, 70, notifyBytes, 0, 8);
                        System.arraycopy(data, 78, reservedBytes, 0, 4);
                        System.arraycopy(data, 82, gestureBytes, 0, 3);
                    } else if (packetLength == 81) {
                        notifyBytes = new byte[8];
                        System.arraycopy(data, 70, notifyBytes, 0, 8);
                        System.arraycopy(data, 78, reservedBytes, 0, 4);
                        System.arraycopy(data, 82, gestureBytes, 0, 3);
                    } else if (packetLength == 87) {
                        notifyBytes = new byte[8];
                        System.arraycopy(data, 70, notifyBytes, 0, 8);
                    } else if (packetLength == 92) {
                        notifyBytes = new byte[8];
                        System.arraycopy(data, 70, notifyBytes, 0, 8);
                        System.arraycopy(data, 78, reservedBytes, 0, 4);
                        System.arraycopy(data, 82, gestureBytes, 0, 3);
                    } else {
                        System.arraycopy(data, 70, notifyBytes, 0, 2);
                        System.arraycopy(data, 72, reservedBytes, 0, 4);
                        System.arraycopy(data, 76, gestureBytes, 0, 3);
                    }
                    ArrayList list = new ArrayList<>();
                    int i = 0;
                    while (i < 25) {
                        String bits = ByteUtils.toBinaryString(alarmBytes[i + 2]);
                        String repeatStr = new StringBuilder(bits).reverse().toString();
                        String bit0 = repeatStr.substring(0, 1);
                        String bit1 = repeatStr.substring(1, 2);
                        String bit2 = repeatStr.substring(2, 3);
                        String bit3 = repeatStr.substring(3, 4);
                        String bit4 = repeatStr.substring(4, 5);
                        String bit5 = repeatStr.substring(5, 6);
                        String bit6 = repeatStr.substring(6, 7);
                        BleLog2.debug("---   repeatStr  ".concat(repeatStr));
                        StringBuilder builder = new StringBuilder();
                        builder.append(bit6);
                        builder.append(bit0);
                        builder.append(bit1);
                        builder.append(bit2);
                        builder.append(bit3);
                        builder.append(bit4);
                        builder.append(bit5);
                        AlarmItem alarmItem = new AlarmItem();
                        alarmItem.hour = alarmBytes[i];
                        alarmItem.minute = alarmBytes[i + 1];
                        BleLog2.debug("---   stringBuilder.toString()  " + builder.toString());
                        // Same repeat reordering as in sub 47.
                        alarmItem.repeat = builder.toString() + "0";
                        alarmItem.type = alarmBytes[i + 3];
                        alarmItem.enabled = alarmBytes[i + 4] == 1;
                        list.add(alarmItem);
                        i += 5;
                    }
                    HashMap longSitMap = new HashMap<>();
                    longSitMap.put("enable", longSitBytes[0] == 1);
                    longSitMap.put("start", (int) longSitBytes[1]);
                    longSitMap.put("end", (int) longSitBytes[2]);
                    longSitMap.put("repeat", ByteUtils.toBinaryString(longSitBytes[3]));
                    longSitMap.put("time", ByteUtils.bytesToInt(new byte[]{longSitBytes[4], longSitBytes[5]}));
                    longSitMap.put("threshold", ByteUtils.bytesToInt(new byte[]{longSitBytes[6], longSitBytes[7]}));
                    BleLog2.debug("\u4e45\u5750\u63d0\u9192 \u63a5\u6536 " + longSitMap.toString());
                    HashMap userMap = new HashMap<>();
                    userMap.put("sex", (int) userBytes[0]);
                    userMap.put("age", (int) userBytes[1]);
                    userMap.put("height", ByteUtils.bytesToInt(new byte[]{userBytes[2]}));
                    userMap.put("weight", ByteUtils.bytesToInt(new byte[]{userBytes[3]}));
                    userMap.put("goal", ByteUtils.bytesToInt(new byte[]{userBytes[4], userBytes[5], userBytes[6]}));
                    byte mode = modeBytes[0];
                    HashMap noDisturbMap = new HashMap<>();
                    noDisturbMap.put("enable", noDisturbBytes[0] == 1);
                    noDisturbMap.put("startHour", (int) noDisturbBytes[1]);
                    noDisturbMap.put("startMin", (int) noDisturbBytes[2]);
                    noDisturbMap.put("endHour", (int) noDisturbBytes[3]);
                    noDisturbMap.put("endMin", (int) noDisturbBytes[4]);
                    HashMap heartMap = new HashMap<>();
                    heartMap.put("enable", heartBytes[0] == 1);
                    heartMap.put("startHour", (int) heartBytes[1]);
                    heartMap.put("startMin", (int) heartBytes[2]);
                    heartMap.put("endHour", (int) heartBytes[3]);
                    heartMap.put("endMin", (int) heartBytes[4]);
                    heartMap.put("interval", (int) heartBytes[5]);
                    HashMap systemMap = new HashMap<>();
                    systemMap.put("language", (int) systemBytes[0]);
                    systemMap.put("hour", (int) systemBytes[1]);
                    systemMap.put("screen", (int) systemBytes[2]);
                    systemMap.put("pair", (int) systemBytes[3]);
                    HashMap reminderMap = new HashMap<>();
                    reminderMap.put("enable", reminderBytes[0] == 1);
                    reminderMap.put("startHour", (int) reminderBytes[1]);
                    reminderMap.put("startMin", (int) reminderBytes[2]);
                    reminderMap.put("endHour", (int) reminderBytes[3]);
                    reminderMap.put("endMin", (int) reminderBytes[4]);
                    reminderMap.put("repeat", ByteUtils.toBinaryString(reminderBytes[5]));
                    reminderMap.put("interval", ByteUtils.bytesToInt(new byte[]{reminderBytes[6], reminderBytes[7]}));
                    ByteUtils.bytesToInt(new byte[]{reservedBytes[0], reservedBytes[1], reservedBytes[2]});
                    HashMap gestureMap = new HashMap<>();
                    gestureMap.put("hand", (int) gestureBytes[0]);
                    gestureMap.put("raise", gestureBytes[1] == 1);
                    gestureMap.put("wrist", gestureBytes[2] == 1);
                    Object[] result = new Object[13];
                    result[0] = list;
                    result[1] = longSitMap;
                    result[2] = userMap;
                    result[3] = (int) mode;
                    result[4] = noDisturbMap;
                    result[5] = heartMap;
                    result[6] = systemMap;
                    result[7] = reminderMap;
                    result[8] = ByteUtils.hexToBinary("" + ByteUtils.toHex(notifyBytes));
                    LogHelper.logBytes(notifyBytes, new StringBuilder("\u8f93\u51fanotifiDataNew==$"));
                    result[9] = gestureMap;
                    // Status slots follow the same payload-length rules as in sub 47.
                    int length = data.length;
                    if (length != 79) {
                        if (length != 80) {
                            if (length != 86) {
                                if (length == 91) {
                                    System.arraycopy(data, 81, statusBitBytes, 0, 1);
                                    System.arraycopy(data, 82, statusFewBytes, 0, 6);
                                    result[10] = statusBitBytes;
                                    result[11] = statusFewBytes;
                                }
                            } else {
                                System.arraycopy(data, 79, statusBitBytes, 0, 1);
                                System.arraycopy(data, 80, statusFewBytes, 0, 6);
                                result[10] = statusBitBytes;
                                result[11] = statusFewBytes;
                                result[12] = null;
                            }
                        } else {
                            System.arraycopy(data, 79, statusBitBytes, 0, 1);
                            result[10] = statusBitBytes;
                            result[11] = null;
                            result[12] = null;
                        }
                    } else {
                        result[10] = null;
                        result[11] = null;
                        result[12] = null;
                    }
                    cb.forwardCommand(data[0], data[2], result);
                    return;
                }
                case 65: {
                    BleLog2.debug("\u8bbe\u5907\u529f\u80fd\u8fd4\u56de\uff1a" + ByteUtils.toHexString(data));
                    HashMap map = new HashMap<>();
                    // Function flags: a 9-byte payload gives one 4-byte value, 13 bytes give two,
                    // and more than 13 give three. Payloads of 10–12 bytes, or fewer than 9,
                    // forward an empty map.
                    if (data.length == 9) {
                        byte[] functionBytes = new byte[4];
                        System.arraycopy(data, 5, functionBytes, 0, 4);
                        map.put("long1", (long) ByteUtils.toInt(functionBytes));
                    } else if (data.length == 13) {
                        byte[] functionBytes = new byte[8];
                        System.arraycopy(data, 5, functionBytes, 0, 8);
                        Long first = ByteUtils.toLong(functionBytes);
                        long second = ByteUtils.toLong(new byte[]{functionBytes[4], functionBytes[5], functionBytes[6], functionBytes[7]});
                        map.put("long1", first);
                        map.put("long2", second);
                    } else if (data.length > 13) {
                        byte[] functionBytes = new byte[12];
                        System.arraycopy(data, 5, functionBytes, 0, 12);
                        Long first = ByteUtils.toLong(functionBytes);
                        long second = ByteUtils.toLong(new byte[]{functionBytes[4], functionBytes[5], functionBytes[6], functionBytes[7]});
                        long third = ByteUtils.toLong(new byte[]{functionBytes[8], functionBytes[9], functionBytes[10], functionBytes[11]});
                        map.put("long1", first);
                        map.put("long2", second);
                        map.put("long3", third);
                    }
                    cb.forwardCommand(data[0], command, map);
                    return;
                }
                case 67:
                    if (data.length >= 12) {
                        // Type at 5, a 6-byte address at 6–11, and the rest of the payload as the
                        // name. A 12-byte payload gives an empty name.
                        byte type = data[5];
                        byte[] addressBytes = new byte[6];
                        int nameLength = data.length - 12;
                        byte[] nameBytes = new byte[nameLength];
                        System.arraycopy(data, 6, addressBytes, 0, 6);
                        System.arraycopy(data, 12, nameBytes, 0, nameLength);
                        String name = ByteUtils.toText(nameBytes);
                        ContactInfo2 contactInfo2 = new ContactInfo2();
                        contactInfo2.setType(type);
                        contactInfo2.setName(name);
                        contactInfo2.setAddress(addressBytes);
                        cb.forwardCommand(data[0], command, contactInfo2);
                    }
                    return;
                case 69:
                    if (data.length >= 6) {
                        cb.forwardCommand(mainCommand, command, (int) data[5]);
                    }
                    return;
                case 72: {
                    StringBuilder builder = new StringBuilder("\u751f\u7406\u5468\u671f\u8fd4\u56de =")
                            .append(ByteUtils.toHex(data)).append("=").append(data[0]).append("=").append(data[1])
                            .append("=");
                    LogHelper.logInt(data[2], builder);
                    // Main and sub command are fixed at 2 and 72, and bytes 5–14 are forwarded as
                    // ten signed ints, so 15 bytes are needed.
                    cb.forwardCommand((byte) 2, (byte) 72,
                            new Object[]{(int) data[5], (int) data[6], (int) data[7], (int) data[8], (int) data[9],
                            (int) data[10], (int) data[11], (int) data[12], (int) data[13], (int) data[14]});
                    return;
                }
                case 82: {
                    StringBuilder builder = new StringBuilder("AGPS \u7c7b\u578b\uff1a");
                    LogHelper.logInt(data[5], builder);
                    // Byte 5 is forwarded as a boxed Byte, not an int.
                    cb.forwardCommand(data[0], command, data[5]);
                    return;
                }
                case 99: {
                    // A 6-byte reply forwards an empty "textRemindsNew" list, then fails the
                    // length check below and returns.
                    if (data.length == 6) {
                        ArrayList list = new ArrayList<>();
                        HashMap map = new HashMap<>();
                        map.put("textRemindsNew", list);
                        cb.forwardCommand(data[0], command, map);
                    }
                    if (data.length < 8) {
                        return;
                    }
                    // A nextFlag of 0 marks the last fragment, which is joined with textRemindPart
                    // and decoded. Any other value stores the body in textRemindPart further down
                    // and waits for more frames.
                    if (this.nextFlag == 0) {
                        new ArrayList<>();
                        int length = data.length - 5;
                        byte[] payload = new byte[length];
                        System.arraycopy(data, 5, payload, 0, data.length - 5);
                        byte[] part = this.textRemindPart;
                        if (part == null) {
                            System.arraycopy(payload, 0, this.textRemindData = new byte[length], 0, length);
                        } else {
                            // With earlier fragments present, the joined buffer is the stored
                            // fragments followed by this frame's body.
                            this.textRemindData = new byte[part.length + length];
                            StringBuilder builder = new StringBuilder("\u6587\u672c\u95f9\u949f\u6570\u636e\u5408\u6210\u7ed3\u679c\uff1a");
                            LogHelper.logInt(this.textRemindPart.length, builder);
                            byte[] previous = this.textRemindPart;
                            System.arraycopy(previous, 0, this.textRemindData, 0, previous.length);
                            System.arraycopy(payload, 0, this.textRemindData, this.textRemindPart.length, length);
                        }
                        BleLog2.debug("\u6587\u672c\u95f9\u949f\u6570\u636e\u5408\u6210\u7ed3\u679c\uff1a" + this.textRemindData.length);
                        BleLog2.debug("textRemindArr===" + ByteUtils.toHexString(this.textRemindData));
                        ArrayList list = new ArrayList<>();
                        StringBuilder builder = new StringBuilder("\u6587\u672c\u95f9\u949f\u8fd4\u56de   ");
                        LogHelper.logBytes(this.textRemindData, builder);
                        byte[] remindData = this.textRemindData;
                        int offset = 0;
                        // Each record has hour at +1, minute at +2, repeat at +3, type at +4,
                        // enabled at +5 (any positive value), text length at +6 and the text from
                        // +7. The loop stops on a negative length or on text that would reach the
                        // end of the array.
                        while (offset < remindData.length - 6) {
                            byte hour = remindData[offset + 1];
                            byte minute = remindData[offset + 2];
                            byte repeatByte = remindData[offset + 3];
                            byte type = remindData[offset + 4];
                            boolean enabled = remindData[offset + 5] > 0;
                            String bits = ByteUtils.toBinaryString(repeatByte);
                            // Here repeat is only the reversed bit string plus "0", without the
                            // bit-6 reordering used for alarms.
                            String repeat = new StringBuilder(bits).reverse().append("0").toString();
                            int lengthIndex = offset + 6;
                            byte textLength = remindData[lengthIndex];
                            if (textLength < 0 || lengthIndex + textLength >= remindData.length) {
                                break;
                            }
                            byte[] textBytes = new byte[textLength];
                            System.arraycopy(remindData, offset + 7, textBytes, 0, textLength);
                            // The offset advances by the text length plus 6 before the next record
                            // is read.
                            offset += textLength + 6;
                            ReminderTextItem reminderTextItem = new ReminderTextItem();
                            reminderTextItem.hour = hour;
                            reminderTextItem.minute = minute;
                            reminderTextItem.repeat = repeat;
                            reminderTextItem.type = type;
                            reminderTextItem.enabled = enabled;
                            reminderTextItem.text = ByteUtils.toText(textBytes);
                            list.add(reminderTextItem);
                            // Both buffers are cleared after the first decoded item, so the block
                            // below runs only when the loop produced nothing.
                            this.textRemindPart = null;
                            this.textRemindData = null;
                            StringBuilder logBuilder = new StringBuilder("\u8f93\u51fatextRemindArr.length=+=");
                            androidx.fragment.app.a_2.v(data[0], command, "--", "--", logBuilder);
                            BleLog2.debug(logBuilder.append(list).append("--").append(reminderTextItem).append("--").toString());
                        }
                        if (!list.isEmpty()) {
                            HashMap map = new HashMap<>();
                            map.put("textRemindsNew", list);
                            cb.forwardCommand(data[0], command, map);
                        }
                        byte[] remaining = this.textRemindData;
                        // A joined buffer of exactly 6 bytes is one reminder without text. Here
                        // enabled requires exactly 1, unlike the loop above.
                        if (remaining != null && 6 == remaining.length) {
                            byte hour = remindData[1];
                            byte minute = remindData[2];
                            byte repeatByte = remindData[3];
                            byte type = remindData[4];
                            boolean enabled = remindData[5] == 1;
                            String bits = ByteUtils.toBinaryString(repeatByte);
                            String repeat = new StringBuilder(bits).reverse().append("0").toString();
                            ReminderTextItem reminderTextItem = new ReminderTextItem();
                            reminderTextItem.hour = hour;
                            reminderTextItem.minute = minute;
                            reminderTextItem.repeat = repeat;
                            reminderTextItem.type = type;
                            reminderTextItem.enabled = enabled;
                            reminderTextItem.text = "";
                            list.add(reminderTextItem);
                            HashMap map = new HashMap<>();
                            map.put("textRemindsNew", list);
                            cb.forwardCommand(data[0], command, map);
                            this.textRemindPart = null;
                            this.textRemindData = null;
                        }
                        return;
                    }
                    int length = data.length - 5;
                    byte[] payload = new byte[length];
                    System.arraycopy(data, 5, payload, 0, data.length - 5);
                    LogHelper.logBytes(payload, new StringBuilder("textRemindArr==$="));
                    byte[] prior = this.textRemindPart;
                    if (prior == null) {
                        // Fragments are appended in arrival order, headers removed.
                        System.arraycopy(payload, 0, this.textRemindPart = new byte[length], 0, length);
                    } else {
                        // Arrays.copyOf grows the stored fragments to the combined length before
                        // the new body is copied after them.
                        this.textRemindPart = Arrays.copyOf(prior, prior.length + length);
                        System.arraycopy(payload, 0, this.textRemindPart, prior.length, length);
                    }
                    StringBuilder builder = new StringBuilder("textRemindArr==$==");
                    LogHelper.logBytes(this.textRemindPart, builder);
                    return;
                }
                case 101: {
                    // Reminder count from byte 5, as a signed int.
                    byte count = data[5];
                    BleLog2.error("\u6587\u672c\u95f9\u949f\u83b7\u53d6\u4e2a\u6570\u54cd\u5e94 " + (int) count);
                    cb.forwardCommand(data[0], command, (int) count);
                    return;
                }
                case 113:
                    if (data.length < 6) {
                        return;
                    }
                    cb.forwardCommand(mainCommand, command, data[5] != 0);
                    return;
                case 114:
                    cb.forwardCommand(mainCommand, command, (int) data[5]);
                    return;
                default:
                    // Any other main-2 sub command forwards the fixed text "COMMAND_MAIN_SET".
                    cb.forwardCommand(mainCommand, command, "COMMAND_MAIN_SET");
                    return;
            }
            // Only sub command -30 reaches this point.
            byte state = data[5];
            BleLog2.error("\u8bbe\u7f6e\u624b\u8868\u662f\u5426\u5f00\u542f\u6d88\u606f\u56de\u590d\u529f\u80fd\u54cd\u5e94 "
                    + (int) state);
            cb.forwardCommand(data[0], command, state == 1);
        } else if (mainCommand == -95) {
            if (command != 2) {
                if (command != 4) {
                    if (command == 10) {
                        LogHelper.logBytes(data,
                                new StringBuilder("\u8f68\u8ff9\u540d\u79f0\u53d1\u9001\u8fd4\u56de\u54cd\u5e94\uff1a"));
                        byte state = data[5];
                        cb.forwardCommand(data[0], command, (int) state);
                    }
                } else {
                    // The payload is copied and trackData reset. The copy is then decoded by a
                    // CallbackTask in mode 0 under the "ParserTrackData" pool name.
                    byte[] trackCopy = Arrays.copyOf(data, data.length);
                    this.trackData = null;
                    TaskPool.INSTANCE.execute("ParserTrackData", new CallbackTask(this, trackCopy, cb, command, 0));
                }
            } else {
                // A list reply resets sportData and trackMap even when the payload is too short to
                // hold any entries.
                this.sportData = null;
                this.trackMap = new HashMap<>();
                ArrayList list = new ArrayList<>();
                if (data.length < 8) {
                    cb.forwardCommand(data[0], command, list);
                } else {
                    this.trackReceived = new boolean[2];
                    BleLog2.error("\u83b7\u53d6\u672c\u5730\u8f68\u8ff9\u4fe1\u606f\u54cd\u5e94 " + (int) data[5] + "---"
                            + (int) data[6]);
                    appendTrackData(Arrays.copyOf(data, data.length));
                    // While nextFlag is 1, frames are only accumulated in trackData. The frame
                    // arriving with nextFlag 0 decodes the whole joined list.
                    if (this.nextFlag != 1) {
                        byte[] track = this.trackData;
                        // File count at 5 and the first name length at 6, both read as signed
                        // bytes.
                        byte fileCount = track[5];
                        int nameLength = track[6];
                        int position = nameLength;
                        int index = 0;
                        try {
                            while (index < fileCount) {
                                BleLog2.debug("datadatadata=$datal=" + data.length + "---" + nameLength);
                                // The first entry's name starts at 7 and is followed by a
                                // notModify byte; position then points at that byte. Example: name
                                // length 4 gives the name at 7–10 and notModify at 11.
                                if (index == 0) {
                                    byte[] nameBytes = new byte[nameLength];
                                    byte notModify = this.trackData[nameLength + 7];
                                    BleLog2.debug("datadatadata=$datal==" + (int) notModify);
                                    int nameEnd = nameLength + 7;
                                    System.arraycopy(this.trackData, 7, nameBytes, 0, nameLength);
                                    HashMap map = new HashMap<>();
                                    map.put("fileLength", (int) fileCount);
                                    map.put("name", ByteUtils.toText(nameBytes));
                                    map.put("notModify", (int) notModify);
                                    list.add(map);
                                    BleLog2.debug("\u83b7\u53d6\u672c\u5730\u8f68\u8ff9\u4fe1\u606f\u54cd\u5e94name== "
                                            + nameEnd + "--" + nameEnd + "---" + ByteUtils.toHexString(nameBytes) + "\n"
                                            + ByteUtils.toText(nameBytes) + "--" + list);
                                    nameLength = nameEnd;
                                    position = nameLength;
                                } else {
                                    // For later entries the length is at position + 1, the name
                                    // starts at position + 2, and notModify follows the name;
                                    // position then moves to that byte. Continuing the example:
                                    // length at 12, a 5-byte name at 13–17, notModify at 18.
                                    byte[] buffer = this.trackData;
                                    if (position <= buffer.length) {
                                        int lengthIndex = position + 1;
                                        if (lengthIndex >= buffer.length) {
                                            BleLog2.debug("nameLength \u8d85\u51fa\u8303\u56f4: nameLength=" + position
                                                    + ", data.length=" + this.trackData.length);
                                            break;
                                        }
                                        nameLength = buffer[lengthIndex] & 0xff;
                                        // Each of these checks ends the loop quietly, and the
                                        // entries parsed so far are still forwarded.
                                        if (nameLength >= buffer.length - 1) {
                                            BleLog2.debug("\u7d22\u5f15\u8d85\u51fa\u8303\u56f4: index=" + nameLength
                                                    + ", data.length=" + this.trackData.length);
                                            break;
                                        }
                                        byte[] nameBytes = new byte[nameLength];
                                        byte notModify = buffer[position + 2 + nameLength];
                                        int nameStart = position + 2;
                                        // This check compares the name end against the joined
                                        // buffer, not against the current frame.
                                        if (nameStart + nameLength > buffer.length) {
                                            BleLog2.debug("\u6570\u7ec4\u62f7\u8d1d\u8d8a\u754c: nameLength=" + position
                                                    + ", index=" + nameLength + ", data.length=" + data.length);
                                            break;
                                        }
                                        System.arraycopy(buffer, nameStart, nameBytes, 0, nameLength);
                                        BleLog2.debug("\u83b7\u53d6\u672c\u5730\u8f68\u8ff9\u4fe1\u606f\u54cd\u5e94name=== "
                                                + position + "--" + nameLength + "---" + index + (int) this.trackData[lengthIndex]
                                                + "---" + ByteUtils.toHexString(nameBytes) + "\n" + ByteUtils.toText(nameBytes));
                                        HashMap map = new HashMap<>();
                                        map.put("fileLength", (int) fileCount);
                                        map.put("name", ByteUtils.toText(nameBytes));
                                        map.put("notModify", (int) notModify);
                                        list.add(map);
                                        int nextPosition = nameLength + 2 + position;
                                        BleLog2.debug("\u83b7\u53d6\u672c\u5730\u8f68\u8ff9\u4fe1\u606f\u54cd\u5e94name= "
                                                + nextPosition + "--" + nameLength + "---" + (int) notModify + "--"
                                                + ByteUtils.toHexString(nameBytes) + "\n" + ByteUtils.toText(nameBytes) + "--" + list);
                                        position = nextPosition;
                                    }
                                }
                                index++;
                            }
                            cb.forwardCommand(this.trackData[0], command, list);
                            return;
                        } catch (Exception e) {
                            // An exception during decoding is logged and forwards nothing.
                            BleLog2.error("\u8f68\u8ff9\u540d\u79f0\u53d1\u9001\u8fd4\u56de\u54cd\u5e94e\uff1a" + e);
                        } finally {
                            // Runs on every exit from the decode, including the return after
                            // forwarding, so the next list starts from an empty buffer.
                            this.trackData = null;
                        }
                    }
                }
            }
        } else if (mainCommand == -96) {
            // Main -96 (0xA0). Sub 2 forwards the body after the 5-byte header as raw bytes, and
            // sub 1, 4 and 6 forward byte 5.
            if (command != 1) {
                if (command != 2) {
                    if (command != 4) {
                        if (command == 6) {
                            cb.forwardCommand(mainCommand, command, (int) data[5]);
                        }
                    } else {
                        byte state = data[5];
                        BleLog2.debug("\u5f55\u97f3 COMMAND_AI_MAKE_STATE -\u300b" + (int) state);
                        cb.forwardCommand(data[0], command, (int) state);
                    }
                } else {
                    int length = data.length - 5;
                    byte[] audio = new byte[length];
                    System.arraycopy(data, 5, audio, 0, length);
                    LogHelper.logBytes(data, new StringBuilder("\u5f55\u97f3\u6570\u636e\uff1a"));
                    cb.forwardCommand(data[0], command, audio);
                }
            } else {
                cb.forwardCommand(mainCommand, command, (int) data[5]);
            }
        } else if (mainCommand == -86) {
            // Main -86 (0xAA). Sub 4 forwards the body bytes, sub 1, 3 and 7 forward byte 5, and
            // sub 8 forwards a language pair from bytes 5 and 6.
            if (command != 1) {
                if (command != 3) {
                    if (command != 4) {
                        if (command != 7) {
                            if (command == 8) {
                                if (data.length < 6) {
                                    return;
                                }
                                HashMap map = new HashMap<>();
                                map.put("language", (int) data[5]);
                                map.put("targetLanguage", (int) data[6]);
                                cb.forwardCommand(data[0], command, map);
                            }
                        } else {
                            cb.forwardCommand(mainCommand, command, (int) data[5]);
                        }
                    } else {
                        int length = data.length - 5;
                        byte[] audio = new byte[length];
                        System.arraycopy(data, 5, audio, 0, length);
                        LogHelper.logBytes(data, new StringBuilder("\u5f55\u97f3\u6570\u636e\uff1a"));
                        cb.forwardCommand(data[0], command, audio);
                    }
                } else {
                    byte state = data[5];
                    BleLog2.debug("\u5f55\u97f3\u63a7\u5236" + (int) state);
                    cb.forwardCommand(data[0], command, (int) state);
                }
            } else {
                cb.forwardCommand(mainCommand, command, (int) data[5]);
            }
        } else if (mainCommand == -93) {
            // Main -93 (0xA3). Sub 2 returns a stored contact, sub 4, 6 and 8 status bytes, and
            // sub 7 a number.
            if (command != 2) {
                if (command != 4) {
                    if (command != 6) {
                        if (command != 7) {
                            if (command == 8) {
                                byte state = data[5];
                                BleLog2.error("\u7d27\u6025\u54cd\u94c3\u54cd\u5e94 " + (int) state);
                                cb.forwardCommand(data[0], command, (int) state);
                            }
                        } else {
                            BleLog2.error("\u62e8\u6253\u7d27\u6025\u8054\u7cfb\u4eba\u7535\u8bdd " + (int) data[5]);
                            if (data.length < 8) {
                                return;
                            }
                            // Number length at 6 and the number from 7. Example: length 11 needs
                            // 18 bytes.
                            byte numberLength = data[6];
                            if (numberLength < 0 || data.length < numberLength + 7) {
                                return;
                            }
                            byte[] numberBytes = new byte[numberLength];
                            System.arraycopy(data, 7, numberBytes, 0, numberLength);
                            String number = ByteUtils.toText(numberBytes);
                            cb.forwardCommand(data[0], command, number);
                        }
                    } else {
                        byte state = data[5];
                        BleLog2.error("\u4e0b\u53d1\u672c\u5730\u7d27\u6025\u8054\u7cfb\u4eba\u53f7\u7801\u54cd\u5e94 "
                                + (int) state);
                        cb.forwardCommand(data[0], command, (int) state);
                    }
                } else {
                    byte state = data[5];
                    BleLog2.error("\u5220\u9664\u672c\u5730\u7d27\u6025\u8054\u7cfb\u4eba\u54cd\u5e94 " + (int) state);
                    cb.forwardCommand(data[0], command, (int) state);
                }
            } else {
                if (data.length < 8) {
                    return;
                }
                BleLog2.error("\u83b7\u53d6\u672c\u5730\u7d27\u6025\u8054\u7cfb\u4eba\u53f7\u7801\u54cd\u5e94 "
                        + (int) data[5] + "---" + (int) data[6]);
                // Layout: number length at 5, number from 6, name length right after the number,
                // then the name. Example: number length 11 puts the number at 6–16, the name
                // length at 17 and the name from 18.
                byte numberLength = data[5];
                if (numberLength < 0 || data.length <= numberLength + 6) {
                    return;
                }
                byte[] numberBytes = new byte[numberLength];
                System.arraycopy(data, 6, numberBytes, 0, numberLength);
                // This byte exists because of the check above, which requires a payload longer
                // than number length + 6.
                byte nameLength = data[6 + numberLength];
                if (nameLength < 0 || data.length < numberLength + 7 + nameLength) {
                    return;
                }
                byte[] nameBytes = new byte[nameLength];
                System.arraycopy(data, numberLength + 7, nameBytes, 0, nameLength);
                HashMap map = new HashMap<>();
                map.put("number", ByteUtils.toText(numberBytes));
                map.put("name", ByteUtils.toText(nameBytes));
                cb.forwardCommand(data[0], command, map);
            }
        } else if (mainCommand == 7) {
            // Main 7 answers only sub 114, with TRUE.
            if (command == 114) {
                cb.forwardCommand(mainCommand, command, Boolean.TRUE);
            }
        } else if (mainCommand == -90) {
            // Main -90 (0xA6). Sub 2 returns identity strings taken from hex text, and sub 4, 6
            // and 16 forward byte 5. Sub 8 returns a list of stored entries.
            if (command != 2) {
                if (command != 4 && command != 6) {
                    if (command == 8) {
                        if (data.length < 14) {
                            return;
                        }
                        // List header: remainder size at 5–8, weight at 9–10, height at 11–12 and
                        // unsigned count at 13. Entries start at 14.
                        int remainderSize = ByteUtils.readInt(new byte[]{data[5], data[6], data[7], data[8]});
                        int weight = ByteUtils.bytesToInt(new byte[]{data[9], data[10]});
                        int height = ByteUtils.bytesToInt(new byte[]{data[11], data[12]});
                        int count = data[13] & 0xff;
                        ArrayList list = new ArrayList<>();
                        int offset = 14;
                        for (int i = 0; i < count; i++) {
                            int nameStart = offset + 2;
                            if (nameStart > data.length) {
                                break;
                            }
                            HashMap map = new HashMap<>();
                            byte high = data[offset];
                            offset++;
                            // Each entry is a 2-byte name length, a UTF-8 name and a 4-byte size.
                            // Example: an entry at 14 with a 5-byte name has the name at 16–20 and
                            // the size at 21–24, so the next entry starts at 25.
                            int nameLength = ByteUtils.bytesToInt(new byte[]{high, data[offset]});
                            // An entry that would run past the payload ends the loop; entries
                            // already read are still forwarded.
                            if (nameLength < 0 || nameStart + nameLength + 4 > data.length) {
                                break;
                            }
                            byte[] nameBytes = new byte[nameLength];
                            System.arraycopy(data, nameStart, nameBytes, 0, nameLength);
                            String name = new String(nameBytes, StandardCharsets.UTF_8);
                            int sizeStart = nameStart + nameLength;
                            byte[] sizeBytes = new byte[4];
                            System.arraycopy(data, sizeStart, sizeBytes, 0, 4);
                            int mapSize = ByteUtils.readInt(sizeBytes);
                            offset = sizeStart + 4;
                            map.put("nameLength", nameLength);
                            map.put("name", name);
                            map.put("mapSize", mapSize);
                            list.add(map);
                            BleLog2.debug("nameLength=" + nameLength + name + mapSize);
                        }
                        BleLog2.debug("nameLength=" + remainderSize + weight + height + count);
                        HashMap map = new HashMap<>();
                        TimeUtils.putPair(remainderSize, map, "remainderSize", weight, "weight");
                        TimeUtils.putPair(height, map, "height", count, "number");
                        map.put("mapInfoList", list);
                        cb.forwardCommand(data[0], command, map);
                        return;
                    }
                    if (command == 16) {
                        cb.forwardCommand(mainCommand, command, (int) data[5]);
                    }
                } else {
                    cb.forwardCommand(mainCommand, command, (int) data[5]);
                }
            } else {
                // In the hex text with spaces removed, characters 10–11 are platform, 12–15 auth
                // type and everything from 18 uuid; characters 16–17 are skipped.
                String hex = ByteUtils.toHexString(data).replace(" ", "");
                HashMap map = new HashMap<>();
                String platform = hex.substring(10, 12);
                String authType = hex.substring(12, 16);
                String uuid = hex.substring(18);
                map.put("platform", platform);
                map.put("uuid", uuid);
                map.put("authType", authType);
                cb.forwardCommand(data[0], command, map);
            }
        } else if (mainCommand == -88) {
            // Main -88 (0xA8). Sub 1 and 5 forward TRUE, and sub 3 forwards a sport id with its
            // start time.
            BleLog2.debug("COMMAND_MAIN_SPORT_DISTANCE \u63a5\u6536\u6570\u636e ==  " + (int) command);
            if (command != 1) {
                if (command == 3) {
                    // Header byte 4 must be at least 7.
                    if (data[4] < 7) {
                        return;
                    }
                    HashMap map = new HashMap<>();
                    byte sportId = data[5];
                    // Date bytes are appended as signed numbers after "20" without padding.
                    // Example: 24, 5, 6, 7, 8, 9 give "2024-5-6 7:8:9", and startTime is that
                    // moment in epoch seconds.
                    StringBuilder builder = new StringBuilder("20");
                    builder.append(data[6]);
                    builder.append("-");
                    builder.append(data[7]);
                    builder.append("-");
                    builder.append(data[8]);
                    builder.append(" ");
                    builder.append(data[9]);
                    builder.append(":");
                    builder.append(data[10]);
                    builder.append(":");
                    builder.append(data[11]);
                    Date date = DateUtils.parseDate(builder.toString(), "yyyy-MM-dd HH:mm:ss");
                    map.put("sportID", (int) sportId);
                    map.put("startTime", date.getTime() / 1000L);
                    BleLog2.debug("\u8fd0\u52a8\u7c7b\u578b\u5f00\u59cb\u65f6\u95f4  " + builder + " "
                            + date.getTime() / 1000L);
                    cb.forwardCommand(data[0], command, map);
                    return;
                }
                if (command != 5) {
                    return;
                }
            }
            cb.forwardCommand(data[0], command, Boolean.TRUE);
        } else if (command != -81) {
            // From here on the branch keys only on the sub command, so any main command not
            // matched above, including 1, is decoded here.
            if (command != -70) {
                if (command != -48) {
                    if (command != 81) {
                        if (command != -79) {
                            if (command != -78) {
                                switch (command) {
                                    case -94: {
                                        if (data.length > 7) {
                                            ArrayList list = new ArrayList<>();
                                            // Sleep day: date at 5–7 (year from 2000) and 3-byte
                                            // records from byte 8. The loop reads only whole
                                            // records.
                                            Integer year = data[5] + 2000;
                                            Integer month = (int) data[6];
                                            Integer day = (int) data[7];
                                            int length = data.length - 8;
                                            byte[] records = new byte[length];
                                            System.arraycopy(data, 8, records, 0, data.length - 8);
                                            for (int i = 0; i + 2 < length; i += 3) {
                                                int mode = records[i] & 0xff;
                                                // A mode byte of 254 stores under "sleepPower" a
                                                // value built as one record byte times 256 plus the
                                                // byte at i + 2. Other modes store "sleepHour" and
                                                // "sleepMinute" through the same helper.
                                                if (mode == 254) {
                                                    HashMap map = new HashMap<>();
                                                    com.valbelia.bluetooth.conn.ConnHelper.putSum((records[com.valbelia.bluetooth.conn.ConnHelper.putAndAdd(mode,
                                                            map, "sleepMode", i, 1)] & 0xff) * 256,
                                                            records[i + 2] & 0xff, map, "sleepPower");
                                                    list.add(map);
                                                } else {
                                                    HashMap map = new HashMap<>();
                                                    map.put("sleepMinute",
                                                            (int) records[com.valbelia.bluetooth.conn.ConnHelper.putAndAdd(records[com.valbelia.bluetooth.conn.ConnHelper.putAndAdd(mode,
                                                            map, "sleepMode", i, 1)], map, "sleepHour", i, 2)]);
                                                    list.add(map);
                                                }
                                            }
                                            Object[] result = {year, month, day, list};
                                            cb.forwardCommand(data[0], command, result);
                                        }
                                        break;
                                    }
                                    case -93: {
                                        // Hourly steps: date at 5–7 and twenty-four 4-byte counts
                                        // at 9–104. A count whose first byte is 0xFF reads as 0,
                                        // and only hours with a positive count are forwarded.
                                        // Example: 1,200 in the fourth slot gives a map with hour
                                        // 3 and step 1200.
                                        if (data.length >= 105) {
                                            byte year = data[5];
                                            byte month = data[6];
                                            byte day = data[7];
                                            byte reserved = data[8];
                                            byte[] stepBytes = new byte[96];
                                            System.arraycopy(data, 9, stepBytes, 0, 96);
                                            int[] steps = new int[24];
                                            // i / 4 maps byte offsets 0, 4, …, 92 onto hours 0–23.
                                            for (int i = 0; i < 96; i += 4) {
                                                byte first = stepBytes[i];
                                                if (first == -1) {
                                                    steps[i / 4] = 0;
                                                } else {
                                                    steps[i / 4] = ByteUtils.bytesToInt(new byte[]{first, stepBytes[i + 1],
                                                            stepBytes[i + 2], stepBytes[i + 3]});
                                                }
                                            }
                                            ArrayList list = new ArrayList<>();
                                            for (int hour = 0; hour < 24; hour++) {
                                                int step = steps[hour];
                                                if (step > 0) {
                                                    HashMap map = new HashMap<>();
                                                    map.put("year", "20" + (int) year);
                                                    Integer monthValue = (int) month;
                                                    com.arialyy.aria.core.download.a_2.A(map, "month", monthValue, day, "day");
                                                    TimeUtils.putPair(hour, map, "hour", step, "step");
                                                    list.add(map);
                                                }
                                            }
                                            cb.forwardCommand(data[0], command, list);
                                            break;
                                        }
                                        if (data.length == 113) {
                                            byte year = data[5];
                                            byte month = data[6];
                                            byte day = data[7];
                                            byte reserved = data[8];
                                            byte[] stepBytes = new byte[96];
                                            System.arraycopy(data, 9, stepBytes, 0, data.length - 17);
                                            int[] steps = new int[24];
                                            for (int i = 0; i < 96; i += 4) {
                                                byte first = stepBytes[i];
                                                if (first == -1) {
                                                    steps[i / 4] = 0;
                                                } else {
                                                    steps[i / 4] = ByteUtils.bytesToInt(new byte[]{first, stepBytes[i + 1],
                                                            stepBytes[i + 2], stepBytes[i + 3]});
                                                }
                                            }
                                            ArrayList list = new ArrayList<>();
                                            for (int hour = 0; hour < 24; hour++) {
                                                int step = steps[hour];
                                                if (step > 0) {
                                                    HashMap map = new HashMap<>();
                                                    map.put("year", "20" + (int) year);
                                                    Integer monthValue = (int) month;
                                                    com.arialyy.aria.core.download.a_2.A(map, "month", monthValue, day, "day");
                                                    TimeUtils.putPair(hour, map, "hour", step, "step");
                                                    list.add(map);
                                                }
                                            }
                                            cb.forwardCommand(data[0], command, list);
                                            break;
                                        }
                                        // Payloads too short for 24 counts are only logged.
                                        BleLog2.error("\u8ba1\u6b65\u5386\u53f2\u6570\u636e\u9519\u8bef");
                                        break;
                                    }
                                    case -92: {
                                        // 7-byte records: date-time bytes 0–5 and the rate at 6. A
                                        // record split across frames is held by splitBlocks and
                                        // finished by the next frame of the same sub command.
                                        byte[] records = splitBlocks(command, 7, data);
                                        ArrayList list = new ArrayList<>();
                                        for (int i = 0; i < records.length; i += 7) {
                                            StringBuilder builder = new StringBuilder();
                                            builder.append("20" + (int) records[i]);
                                            builder.append("-");
                                            builder.append(String.valueOf(records[i + 1]));
                                            builder.append("-");
                                            builder.append(String.valueOf(records[i + 2]));
                                            builder.append(" ");
                                            builder.append(String.valueOf(records[i + 3]));
                                            builder.append(":");
                                            builder.append(String.valueOf(records[i + 4]));
                                            builder.append(":");
                                            builder.append(String.valueOf(records[i + 5]));
                                            String time = builder.toString();
                                            int heartIndex = i + 6;
                                            BleLog2.debug("\u5386\u53f2\u5fc3\u7387\u8fd4\u56de " + time
                                                    + "  \u5fc3\u7387 " + (int) records[heartIndex]);
                                            // Example: record bytes 24, 5, 6, 7, 8, 9, 72 give
                                            // "2024-5-6 7:8:9" with heart 72.
                                            Date date = DateUtils.parseDate(builder.toString(), "yyyy-MM-dd HH:mm:ss");
                                            HashMap map = new HashMap<>();
                                            int heart = records[heartIndex] & 0xff;
                                            // Records with rate 0 or 255, or a date that did not
                                            // parse, are dropped. Nothing is forwarded if none
                                            // remain.
                                            if (date != null && heart != 0 && heart != 255) {
                                                map.put("date", date);
                                                map.put("heart", heart);
                                                list.add(map);
                                            }
                                        }
                                        if (list.size() > 0) {
                                            cb.forwardCommand(data[0], command, list);
                                        }
                                        break;
                                    }
                                    case -91: {
                                        BleLog2.debug("\u5386\u53f2\u8fd0\u52a8\u8fd4\u56de   " + data.length
                                                + "\n" + ByteUtils.toHexString(data));
                                        int length = data.length;
                                        int payloadLength = length - 5;
                                        byte[] payload = new byte[payloadLength];
                                        System.arraycopy(data, 5, payload, 0, data.length - 5);
                                        // The body length selects the layout. Multiples of 16 are
                                        // activity summaries; otherwise multiples of 49 are sport
                                        // records; otherwise anything longer than 49 is one sport
                                        // record followed by 16-byte GPS points. The 16 test comes
                                        // first, so a 784-byte body, a multiple of both, is read
                                        // as summaries.
                                        if (payloadLength % 16 == 0) {
                                            ArrayList list = new ArrayList<>();
                                            for (int i = 0; i < payloadLength; i += 16) {
                                                byte year = payload[i];
                                                byte month = payload[i + 1];
                                                byte day = payload[i + 2];
                                                byte startHour = payload[i + 3];
                                                byte startMin = payload[i + 4];
                                                byte endHour = payload[i + 5];
                                                byte endMin = payload[i + 6];
                                                byte type = payload[i + 7];
                                                // Each 16-byte summary holds the date, start and end
                                                // times, an unsigned type, a 4-byte step count and a
                                                // 4-byte float calorie value.
                                                int step = ByteUtils.readInt(new byte[]{payload[i + 8], payload[i + 9],
                                                        payload[i + 10], payload[i + 11]});
                                                float calorie = ByteUtils.bytesToFloat(new byte[]{payload[i + 12],
                                                        payload[i + 13], payload[i + 14], payload[i + 15]});
                                                HashMap map = new HashMap<>();
                                                TimeUtils.putPair(year, map, "year", month, "month");
                                                TimeUtils.putPair(day, map, "day", startHour, "startHour");
                                                TimeUtils.putPair(startMin, map, "startMin", endHour, "endHour");
                                                TimeUtils.putPair(endMin, map, "endMin", type & 0xff, "type");
                                                map.put("step", step);
                                                map.put("calorie", calorie);
                                                list.add(map);
                                            }
                                            cb.forwardCommand(data[0], command, list);
                                            break;
                                        }
                                        if (payloadLength % 49 == 0) {
                                            ArrayList list = new ArrayList<>();
                                            for (int i = 0; i < payloadLength; i += 49) {
                                                // Each 49-byte record holds type, date-time, four
                                                // 4-byte totals, three heart bytes, six 2-byte
                                                // frequency and pace values, and a 4-byte GPS count
                                                // at 42–45.
                                                int type = payload[i] & 0xff;
                                                byte year = payload[i + 1];
                                                byte month = payload[i + 2];
                                                byte day = payload[i + 3];
                                                byte hour = payload[i + 4];
                                                byte minute = payload[i + 5];
                                                byte second = payload[i + 6];
                                                int sportTime = ByteUtils.bytesToInt(new byte[]{payload[i + 7], payload[i + 8],
                                                        payload[i + 9], payload[i + 10]});
                                                int sportDistance = ByteUtils.bytesToInt(new byte[]{payload[i + 11],
                                                        payload[i + 12], payload[i + 13], payload[i + 14]});
                                                int sportCalorie = ByteUtils.bytesToInt(new byte[]{payload[i + 15],
                                                        payload[i + 16], payload[i + 17], payload[i + 18]});
                                                int sportStep = ByteUtils.bytesToInt(new byte[]{payload[i + 19],
                                                        payload[i + 20], payload[i + 21], payload[i + 22]});
                                                int maxHeart = Byte.toUnsignedInt(payload[i + 23]);
                                                int avgHeart = Byte.toUnsignedInt(payload[i + 24]);
                                                int minHeart = Byte.toUnsignedInt(payload[i + 25]);
                                                int maxFrequency = ByteUtils.bytesToInt(new byte[]{payload[i + 26], payload[i + 27]});
                                                int avgFrequency = ByteUtils.bytesToInt(new byte[]{payload[i + 28], payload[i + 29]});
                                                int minFrequency = ByteUtils.bytesToInt(new byte[]{payload[i + 30], payload[i + 31]});
                                                int maxPace = ByteUtils.bytesToInt(new byte[]{payload[i + 32], payload[i + 33]});
                                                int avgPace = ByteUtils.bytesToInt(new byte[]{payload[i + 34], payload[i + 35]});
                                                int minPace = ByteUtils.bytesToInt(new byte[]{payload[i + 36], payload[i + 37]});
                                                int gpsNumber = ByteUtils.bytesToInt(new byte[]{payload[i + 42],
                                                        payload[i + 43], payload[i + 44], payload[i + 45]});
                                                HashMap map = new HashMap<>();
                                                map.put("year", year + 2000);
                                                com.arialyy.aria.core.download.a_2.A(map, "month", (int) month, day, "day");
                                                TimeUtils.putPair(hour, map, "hour", minute, "minute");
                                                TimeUtils.putPair(second, map, "second", type, "type");
                                                TimeUtils.putPair(sportTime, map, "sportTime", sportDistance, "sportDistance");
                                                TimeUtils.putPair(sportCalorie, map, "sportCalorie", sportStep, "sportStep");
                                                TimeUtils.putPair(maxHeart, map, "maxHeart", avgHeart, "avgHeart");
                                                TimeUtils.putPair(minHeart, map, "minHeart", maxFrequency, "maxFrequency");
                                                TimeUtils.putPair(avgFrequency, map, "avgFrequency", minFrequency, "minFrequency");
                                                TimeUtils.putPair(maxPace, map, "maxPace", avgPace, "avgPace");
                                                TimeUtils.putPair(minPace, map, "minPace", gpsNumber, "gpsNumber");
                                                list.add(map);
                                            }
                                            cb.forwardCommand(data[0], command, list);
                                            break;
                                        }
                                        if (payloadLength > 49) {
                                            ArrayList list = new ArrayList<>();
                                            int type = 0xff & payload[0];
                                            byte year = payload[1];
                                            byte month = payload[2];
                                            byte day = payload[3];
                                            byte hour = payload[4];
                                            byte minute = payload[5];
                                            byte second = payload[6];
                                            int sportTime = ByteUtils.bytesToInt(new byte[]{payload[7], payload[8], payload[9], payload[10]});
                                            int sportDistance = ByteUtils.bytesToInt(new byte[]{payload[11], payload[12], payload[13], payload[14]});
                                            int sportCalorie = ByteUtils.bytesToInt(new byte[]{payload[15], payload[16], payload[17], payload[18]});
                                            int sportStep = ByteUtils.bytesToInt(new byte[]{payload[19], payload[20], payload[21], payload[22]});
                                            int maxHeart = Byte.toUnsignedInt(payload[23]);
                                            int avgHeart = Byte.toUnsignedInt(payload[24]);
                                            int minHeart = Byte.toUnsignedInt(payload[25]);
                                            int maxFrequency = ByteUtils.bytesToInt(new byte[]{payload[26], payload[27]});
                                            int avgFrequency = ByteUtils.bytesToInt(new byte[]{payload[28], payload[29]});
                                            int minFrequency = ByteUtils.bytesToInt(new byte[]{payload[30], payload[31]});
                                            int maxPace = ByteUtils.bytesToInt(new byte[]{payload[32], payload[33]});
                                            int avgPace = ByteUtils.bytesToInt(new byte[]{payload[34], payload[35]});
                                            int minPace = ByteUtils.bytesToInt(new byte[]{payload[36], payload[37]});
                                            int gpsNumber = ByteUtils.bytesToInt(new byte[]{payload[42], payload[43], payload[44], payload[45]});
                                            HashMap map = new HashMap<>();
                                            // The year is offset by 2000 once and reused for every
                                            // GPS point below.
                                            int fullYear = year + 2000;
                                            TimeUtils.putPair(fullYear, map, "year", month, "month");
                                            TimeUtils.putPair(day, map, "day", hour, "hour");
                                            TimeUtils.putPair(minute, map, "minute", second, "second");
                                            TimeUtils.putPair(type, map, "type", sportTime, "sportTime");
                                            TimeUtils.putPair(sportDistance, map, "sportDistance", sportCalorie, "sportCalorie");
                                            TimeUtils.putPair(sportStep, map, "sportStep", maxHeart, "maxHeart");
                                            TimeUtils.putPair(avgHeart, map, "avgHeart", minHeart, "minHeart");
                                            TimeUtils.putPair(maxFrequency, map, "maxFrequency", avgFrequency, "avgFrequency");
                                            TimeUtils.putPair(minFrequency, map, "minFrequency", maxPace, "maxPace");
                                            TimeUtils.putPair(avgPace, map, "avgPace", minPace, "minPace");
                                            map.put("gpsNumber", gpsNumber);
                                            ArrayList gpsList = new ArrayList<>();
                                            for (int i = 49; i < length - 54; i += 16) {
                                                byte gpsYear = payload[i];
                                                byte gpsMonth = payload[i + 1];
                                                byte gpsDay = payload[i + 2];
                                                byte gpsHour = payload[i + 3];
                                                byte gpsMinute = payload[i + 4];
                                                byte gpsSecond = payload[i + 5];
                                                int pace = ByteUtils.bytesToInt(new byte[]{payload[i + 6], payload[i + 7]});
                                                int latitude = ByteUtils.bytesToInt(new byte[]{payload[i + 8], payload[i + 9],
                                                        payload[i + 10], payload[i + 11]});
                                                int longitude = ByteUtils.bytesToInt(new byte[]{payload[i + 12],
                                                        payload[i + 13], payload[i + 14], payload[i + 15]});
                                                StringBuilder builder = com.valbelia.bluetooth.conn.ConnHelper.buildNumericString(fullYear,
                                                        "|", "|", gpsMonth, gpsDay);
                                                DbQueryUtils.appendPair(gpsHour, gpsMinute, "|", "|", builder);
                                                DbQueryUtils.appendPair(gpsSecond, pace, "|", "|", builder);
                                                // Each point becomes a "|"-separated string ending
                                                // in "|-1|" and latitude and longitude divided by
                                                // one million. Example: 22543210 gives 22.54321.
                                                gpsList.add(builder.append("|-1|").append(latitude / 1E06)
                                                        .append("|").append(longitude / 1E06).toString());
                                            }
                                            map.put("gpsList", gpsList);
                                            list.add(map);
                                            cb.forwardCommand(data[0], command, list);
                                        }
                                        break;
                                    }
                                    case -85:
                                        if (data.length >= 5) {
                                            cb.forwardCommand(mainCommand, command, data[5] & 0xff);
                                        }
                                        break;
                                    case -84: {
                                        LogHelper.logBytes(data,
                                                new StringBuilder("COMMAND_DATA_RESULT_STEP \u5b9e\u65f6\u6b65\u6570\uff1a"));
                                        float calorie = 0.0F;
                                        int step = 0;
                                        float distance;
                                        try {
                                            // Step at 5–8, calorie and distance as floats at 9–12
                                            // and 13–16. If a read fails, distance becomes 0, and
                                            // step and calorie keep whatever was read before the
                                            // failure.
                                            step = ByteUtils.readInt(new byte[]{data[5], data[6], data[7], data[8]});
                                            calorie = ByteUtils.toFloat(new byte[]{data[9], data[10], data[11], data[12]});
                                            distance = ByteUtils.toFloat(new byte[]{data[13], data[14], data[15], data[16]});
                                        } catch (Exception e) {
                                            Log.e("TAG", "error" + e.getMessage());
                                            BleLog2.error(" \u5f53\u524d\u6b65\u6570\u8f6c\u6362\u5f02\u5e38    " + e.toString());
                                            distance = 0.0F;
                                        }
                                        (this.resultMap = new HashMap<>()).put("DATA_STEP", step);
                                        this.resultMap.put("DATA_CALORIE", calorie);
                                        this.resultMap.put("DATA_DISTANCE", distance);
                                        cb.forwardCommand(data[0], command, this.resultMap);
                                        break;
                                    }
                                    case -83: {
                                        // 8-byte records. The date-time goes through the helper
                                        // chain, and byte 6 is stored unsigned as bpmMax. bpmMin
                                        // is read, also unsigned, at the index the helper returns.
                                        byte[] records = splitBlocks(command, 8, data);
                                        ArrayList list = new ArrayList<>();
                                        for (int i = 0; i < records.length; i += 8) {
                                            StringBuilder builder = new StringBuilder("20");
                                            // The nested helper calls receive record bytes i to i
                                            // + 5 and the separators of the yyyy-MM-dd HH:mm:ss
                                            // pattern, after the "20" prefix.
                                            Date date = DateUtils.parseDate(builder.append(records[androidx.fragment.app.a_2.f(builder,
                                                    records[androidx.fragment.app.a_2.f(builder,
                                                    records[androidx.fragment.app.a_2.f(builder,
                                                    records[androidx.fragment.app.a_2.f(builder,
                                                    records[androidx.fragment.app.a_2.f(builder,
                                                    records[i], "-", i, 1)], "-", i, 2)], " ", i, 3)],
                                                    ":", i, 4)], ":", i, 5)]).toString(),
                                                    "yyyy-MM-dd HH:mm:ss");
                                            HashMap map = new HashMap<>();
                                            map.put("date", date);
                                            map.put("bpmMin",
                                                    records[com.valbelia.bluetooth.conn.ConnHelper.putAndAdd(records[i + 6]
                                                    & 0xff, map, "bpmMax", i, 7)] & 0xff);
                                            list.add(map);
                                        }
                                        cb.forwardCommand(data[0], command, list);
                                        break;
                                    }
                                    case -68:
                                    case -65:
                                        cb.forwardCommand(mainCommand, command, (int) data[5]);
                                        break;
                                    case -67: {
                                        BleLog2.debug("\u538b\u529b\u503c\uff1a" + ByteUtils.toHex(data));
                                        // 7-byte records: date-time, then a signed pressure byte
                                        // at 6; the year is counted from 2000.
                                        byte[] records = splitBlocks(command, 7, data);
                                        ArrayList list = new ArrayList<>();
                                        for (int i = 0; i < records.length; i += 7) {
                                            HashMap map = new HashMap<>();
                                            byte year = records[i];
                                            byte month = records[i + 1];
                                            byte day = records[i + 2];
                                            byte hour = records[i + 3];
                                            byte minute = records[i + 4];
                                            byte second = records[i + 5];
                                            byte pressure = records[i + 6];
                                            // The year is stored as a full number, e.g. byte 24
                                            // gives 2024.
                                            map.put("year", year + 2000);
                                            com.arialyy.aria.core.download.a_2.A(map, "month", (int) month, day, "day");
                                            TimeUtils.putPair(hour, map, "hour", minute, "minute");
                                            TimeUtils.putPair(second, map, "second", pressure, "pressure");
                                            list.add(map);
                                        }
                                        BleLog2.debug("\u538b\u529b\u503c\uff1a" + list.toString());
                                        cb.forwardCommand(data[0], command, list);
                                        break;
                                    }
                                    case -66: {
                                        // Byte 5 becomes breath and byte 6 emo, both signed.
                                        HashMap map = new HashMap<>();
                                        map.put("breath", (int) data[5]);
                                        map.put("emo", (int) data[6]);
                                        cb.forwardCommand(data[0], command, map);
                                        break;
                                    }
                                    case -59: {
                                        LogHelper.logBytes(data,
                                                new StringBuilder("\u5386\u53f2\u60c5\u7eea\u547c\u5438\u8fd4\u56de "));
                                        // 8-byte records: the date-time goes through the helper
                                        // chain, and byte 6 is stored unsigned as value1; value2
                                        // is read, unsigned, at the index the helper returns.
                                        byte[] records = splitBlocks(command, 8, data);
                                        ArrayList list = new ArrayList<>();
                                        for (int i = 0; i < records.length; i += 8) {
                                            StringBuilder builder = new StringBuilder("20");
                                            Date date = DateUtils.parseDate(builder.append(records[androidx.fragment.app.a_2.f(builder,
                                                    records[androidx.fragment.app.a_2.f(builder,
                                                    records[androidx.fragment.app.a_2.f(builder,
                                                    records[androidx.fragment.app.a_2.f(builder,
                                                    records[androidx.fragment.app.a_2.f(builder,
                                                    records[i], "-", i, 1)], "-", i, 2)], " ",
                                                    i, 3)], ":", i, 4)], ":", i, 5)])
                                                    .toString(), "yyyy-MM-dd HH:mm:ss");
                                            HashMap map = new HashMap<>();
                                            map.put("date", date);
                                            map.put("value2",
                                                    records[com.valbelia.bluetooth.conn.ConnHelper.putAndAdd(records[i + 6]
                                                    & 0xff, map, "value1", i, 7)] & 0xff);
                                            list.add(map);
                                        }
                                        cb.forwardCommand(data[0], command, list);
                                        break;
                                    }
                                    case -58:
                                    case -55: {
                                        LogHelper.logBytes(data,
                                                new StringBuilder("\u5386\u53f2\u75b2\u52b3\u503c/hrv\u8fd4\u56de "));
                                        // Sub -58 and -55 share 7-byte records with a signed value
                                        // at byte 6.
                                        byte[] records = splitBlocks(command, 7, data);
                                        ArrayList list = new ArrayList<>();
                                        for (int i = 0; i < records.length; i += 7) {
                                            StringBuilder builder = new StringBuilder("20");
                                            Date date = DateUtils.parseDate(builder.append(records[androidx.fragment.app.a_2.f(builder,
                                                    records[androidx.fragment.app.a_2.f(builder,
                                                    records[androidx.fragment.app.a_2.f(builder,
                                                    records[androidx.fragment.app.a_2.f(builder,
                                                    records[androidx.fragment.app.a_2.f(builder,
                                                    records[i], "-", i, 1)], "-", i, 2)], " ",
                                                    i, 3)], ":", i, 4)], ":", i, 5)])
                                                    .toString(), "yyyy-MM-dd HH:mm:ss");
                                            HashMap map = new HashMap<>();
                                            map.put("date", date);
                                            map.put("value", (int) records[i + 6]);
                                            list.add(map);
                                        }
                                        cb.forwardCommand(data[0], command, list);
                                        break;
                                    }
                                    case -57: {
                                        LogHelper.logBytes(data,
                                                new StringBuilder("\u5386\u53f27\u5929\u9759\u606f\u5fc3\u7387\u8fd4\u56de "));
                                        // 4-byte daily records: year, month and day in yyyy-MM-dd
                                        // form, then the value at byte 3.
                                        byte[] records = splitBlocks(command, 4, data);
                                        ArrayList list = new ArrayList<>();
                                        for (int i = 0; i < records.length; i += 4) {
                                            StringBuilder builder = new StringBuilder("20");
                                            Date date = DateUtils.parseDate(builder.append(records[androidx.fragment.app.a_2.f(builder,
                                                    records[androidx.fragment.app.a_2.f(builder,
                                                    records[i], "-", i, 1)], "-", i, 2)])
                                                    .toString(), "yyyy-MM-dd");
                                            HashMap map = new HashMap<>();
                                            map.put("date", date);
                                            map.put("value", (int) records[i + 3]);
                                            list.add(map);
                                        }
                                        cb.forwardCommand(data[0], command, list);
                                        break;
                                    }
                                    case -56: {
                                        LogHelper.logBytes(data,
                                                new StringBuilder("pai\u8fd4\u56de "));
                                        // Same 4-byte daily layout as sub -57.
                                        byte[] records = splitBlocks(command, 4, data);
                                        ArrayList list = new ArrayList<>();
                                        for (int i = 0; i < records.length; i += 4) {
                                            StringBuilder builder = new StringBuilder("20");
                                            Date date = DateUtils.parseDate(builder.append(records[androidx.fragment.app.a_2.f(builder,
                                                    records[androidx.fragment.app.a_2.f(builder,
                                                    records[i], "-", i, 1)], "-", i, 2)])
                                                    .toString(), "yyyy-MM-dd");
                                            HashMap map = new HashMap<>();
                                            map.put("date", date);
                                            map.put("value", (int) records[i + 3]);
                                            list.add(map);
                                        }
                                        cb.forwardCommand(data[0], command, list);
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            } else {
                                // Sub -78 forwards byte 5 as a signed int.
                                cb.forwardCommand(mainCommand, command, (int) data[5]);
                            }
                        } else {
                            HashMap map = new HashMap<>();
                            // Sub -79: max and min from bytes 5 and 6, unsigned.
                            map.put("bpmMax", data[5] & 0xff);
                            map.put("bpmMin", data[6] & 0xff);
                            cb.forwardCommand(data[0], command, map);
                        }
                    } else {
                        BleLog2.debug("find phone");
                        // Sub 81 forwards the whole payload array as it is.
                        cb.forwardCommand(data[0], command, data);
                    }
                } else {
                    LogHelper.logBytes(data, new StringBuilder("\u96f6\u661f\u5c0f\u7761\u503c\uff1a"));
                    if (data.length < 9) {
                        return;
                    }
                    // Nap data: date at 5–7, count at 8, and 3-byte items from 9, each a mode byte
                    // followed by a 2-byte duration. Example: count 2 needs 15 bytes, with items
                    // at 9–11 and 12–14.
                    int year = data[5] + 2000;
                    byte month = data[6];
                    byte day = data[7];
                    byte count = data[8];
                    ArrayList list = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        int offset = i * 3;
                        // An item that would pass the end stops the loop, and a negative count
                        // byte reads no items.
                        if (offset + 11 >= data.length) {
                            break;
                        }
                        byte mode = data[offset + 9];
                        int duration = ByteUtils.bytesToInt(new byte[]{data[offset + 10], data[offset + 11]});
                        SleepItem sleepItem = new SleepItem();
                        sleepItem.setMode(mode);
                        sleepItem.setDuration(duration);
                        list.add(sleepItem);
                    }
                    NapData sleepData = new NapData();
                    sleepData.setYear(year);
                    sleepData.setMonth(month);
                    sleepData.setDay(day);
                    sleepData.setItems(list);
                    cb.forwardCommand(data[0], command, sleepData);
                }
            } else {
                // Sub -70 sport data is decoded by a CallbackTask in mode 1 under the
                // "ParserSportData" pool name, which receives the payload array itself.
                TaskPool.INSTANCE.execute("ParserSportData", new CallbackTask(this, data, cb, command, 1));
            }
        } else {
            // Sub -81: 7-byte records whose date-time is followed by a signed value at byte 6,
            // stored as "bo".
            byte[] records = splitBlocks(command, 7, data);
            ArrayList list = new ArrayList<>();
            for (int i = 0; i < records.length; i += 7) {
                StringBuilder builder = new StringBuilder("20");
                Date date = DateUtils.parseDate(builder.append(records[androidx.fragment.app.a_2.f(builder,
                        records[androidx.fragment.app.a_2.f(builder,
                        records[androidx.fragment.app.a_2.f(builder,
                        records[androidx.fragment.app.a_2.f(builder,
                        records[androidx.fragment.app.a_2.f(builder, records[i], "-", i, 1)], "-", i, 2)], " ", i,
                        3)], ":", i, 4)], ":", i, 5)]).toString(), "yyyy-MM-dd HH:mm:ss");
                HashMap map = new HashMap<>();
                map.put("date", date);
                map.put("bo", (int) records[i + 6]);
                list.add(map);
            }
            cb.forwardCommand(data[0], command, list);
        }
    }

    /**
     * Writes the UserBean as Gson JSON under key str, in the same preferences file
     * checkAuthorization reads, so a later check can find it. apply() updates the in-memory
     * preferences at once and writes to disk in the background.
     */
    public static void saveBean(DeviceDataParser deviceDataParser, String str, UserBean userBean) {
        SharedPreferences.Editor edit = deviceDataParser.context.getSharedPreferences("zd_sdk", 0).edit();
        String json = new Gson().toJson(userBean);
        BleLog2.debug("\u4fdd\u5b58json\uff1a" + json);
        edit.putString(str, json);
        edit.apply();
    }

}
