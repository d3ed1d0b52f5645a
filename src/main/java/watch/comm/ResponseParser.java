package watch.comm;

import app.util.BleUtils;

import java.util.Arrays;
import java.util.HashMap;

/**
 * The watch's answers as the command queue reads them. Each answer becomes a map with "code" (0
 * when read) and "dataType"; the queue reads the transfer answers' fields itself, while the data
 * answers are handed on whole under "data" (their bytes) for the screen that asked.
 */
public final class ResponseParser {
    /**
     * The watch's functions in the order of the function list: one bit each, lowest bit first,
     * except alarmCount and watchScreenBrightness, which take a whole byte.
     */
    static final String[] FUNCTION_KEYS = {
            "isHasStepCount", "isHasSleep", "isHasRealData", "isHasFirmwareUpdate", "isHasHeartRate",
            "isHasInformation", "isHasManyLanguage", "isHasBlood", "isHasHeartAlarm", "isHasBloodAlarm",
            "isHasEcgRealUpload", "isHasEcgHistoryUpload", "isHasBloodOxygen", "isHasRespiratoryRate",
            "isHasHrv", "isHasMoreSport", "alarmCount", "isHasCustom", "isHasMeeting", "isHasParty",
            "isHasAppoint", "isHasTakePills", "isHasTakeExercise", "isHasTakeSleep", "isHasGetUp",
            "isHasCallPhone", "isHasMessage", "isHasEmail", "isHasQQ", "isHasWeChat", "isHasSina",
            "isHasFaceBook", "isHasTwitter", "isHasWhatsAPP", "isHasMessenger", "isHasInstagram",
            "isHasLinkedIn", "isHasLine", "isHasSnapChat", "isHasSkype", "isHasOtherMessenger",
            "isHasLongSitting", "isHasAntiLost", "isHasFindPhone", "isHasFindDevice", "isHasFactorySetting",
            "isHasBloodLevel", "isHasNotiToggle", "isHasLiftBright", "isHasSkinColor", "isHasWeChatSport",
            "isHasSearchAround", "isHasTodayWeather", "isHasTomorrowWeather", "isHasECGDiagnosis",
            "isHasPhoneSupport", "isHasEncryption", "isHasTempAlarm", "isHasTempAxillaryTest", "isHasCVRR",
            "isHasBloodPressureCalibration", "isHasECGRightElectrode", "isHasTheme", "isHasMusic", "isHasTemp",
            "isHasInaccurateECG", "isHasContacts", "isHasDial", "isHasFemalePhysiologicalCycle",
            "isHasShakeTakePhoto", "isHasManualTakePhoto", "isHasSetInfo", "isHasTempCalibration",
            "isHasRealtimeMonitoringMode", "isHasIndoorWalking", "isHasOutdoorWalking", "isHasIndoorRuning",
            "isHasOutdoorRuning", "isHasPingPong", "isHasFootBall", "isHasMountainClimbing", "isHasRunning",
            "isHasFitness", "isHasRiding", "isHasRopeSkipping", "isHasBasketball", "isHasSwimming",
            "isHasWalking", "isHasBadminton", "isHasOnFoot", "isHasYoga", "isHasWeightTraining",
            "isHasJumping", "isHasSitUps", "isHasRowingMachine", "isHasStepper", "isHasIndoorRiding",
            "isHasRealExerciseData", "isHasTestHeart", "isHasTestBlood", "isHasTestTemp",
            "isHasTestRespirationRate", "isHasKindsInformationPush", "isHasCustomDial", "isHasInflated",
            "isHasSos", "isHasBloodOxygenAlarm", "isHasUploadInflateBlood", "isHasViberNotify",
            "isHasOtherNotify", "isFlipDialImage", "watchScreenBrightness", "isHasVibrationIntensity",
            "isHasSetScreenTime", "isHasWatchScreenBrightness", "isHasBloodSugar", "isHasPauseExercise",
            "isHasDrinkWaterReminder", "isHasBusinessCard", "isHasUricAcidMeasurement", "isHasVolleyball",
            "isHasKayak", "isHasRollerSkating", "isHasTennis", "isHasGolf", "isHasEllipticalMachine",
            "isHasDance", "isHasRockClimbing", "isHasAerobics", "isHasOtherSports",
            "isHasBloodKetoneMeasurement", "isHasALiIOT", "isHasCreateBond", "isHasRespiratoryRateAlarm",
            "isHasImpreciseBloodFat", "isHasPhysiotherapy"};

    /**
     * The histories the sync asks for (BluetoothConnectionManager.addCommandHandler), by code: the
     * keys of a record, its time first.
     */
    static final java.util.Map<Integer, String[]> HISTORY_KEYS = java.util.Map.of(
            1282, new String[]{"sportStartTime", "sportStep", "sportDistance", "sportCalorie"},
            1284, new String[]{"sleepStartTime", "sleepType", "sleepMinutes"},
            1286, new String[]{"heartStartTime", "heartValue"},
            1288, new String[]{"bloodStartTime", "bloodSBP", "bloodDBP"},
            1289, new String[]{"startTime", "bloodOxygenValue"});

    private ResponseParser() {
    }

    private static int u8(byte[] data, int index) {
        return data != null && index < data.length ? data[index] & 0xff : 0;
    }

    private static int u16(byte[] data, int index) {
        return u8(data, index) | (u8(data, index + 1) << 8);
    }

    /** A data answer: its type and its bytes. */
    private static HashMap dataAnswer(int dataType, byte[] data) {
        HashMap map = new HashMap();
        map.put("code", 0);
        map.put("dataType", dataType);
        map.put("data", data == null ? new byte[0] : Arrays.copyOf(data, data.length));
        return map;
    }

    /** Command 1's answer: its first byte is the result code (-1 when empty). */
    public static HashMap parseCodeResponse(byte[] data) {
        HashMap map = new HashMap();
        map.put("code", data == null || data.length == 0 ? -1 : data[0] & 0xff);
        return map;
    }

    /**
     * A transfer answer (command 117): opcode, then the result code; opcode 1 (progress) goes on
     * with the state, the packets left (count), the packet number and the total (16-bit, little
     * endian); opcode 128 with the type of the transfer.
     */
    public static HashMap parsePackageResponse(byte[] data) {
        HashMap map = new HashMap();
        int opcode = u8(data, 0);
        map.put("opcode", opcode);
        map.put("code", u8(data, 1));
        if (opcode == 1) {
            map.put("state", u8(data, 2));
            map.put("count", u16(data, 3));
            map.put("packageNum", u16(data, 5));
            map.put("total", u16(data, 7));
        } else if (opcode == 128) {
            map.put("type", u8(data, 2));
        }
        return map;
    }

    /**
     * A history answer: "data" lists its records, each a time (4 bytes, seconds, little endian;
     * given in milliseconds) and 16-bit values, under the keys of the code.
     */
    public static HashMap parseHistory(int dataType, byte[] data) {
        String[] keys = HISTORY_KEYS.get(dataType);
        java.util.ArrayList records = new java.util.ArrayList();
        for (int at = 0; at + 2 + 2 * keys.length <= data.length; at += 2 + 2 * keys.length) {
            HashMap record = new HashMap();
            record.put(keys[0], ((long) u16(data, at) | (long) u16(data, at + 2) << 16) * 1000L);
            for (int i = 1; i < keys.length; i++) {
                record.put(keys[i], u16(data, at + 2 + 2 * i));
            }
            records.add(record);
        }
        HashMap map = dataAnswer(dataType, null);
        map.put("data", records);
        return map;
    }

    /** Stores the watch's functions in the link's preferences, as FUNCTION_KEYS orders them. */
    public static void parseFunctionList(byte[] data) {
        int bit = 0;
        for (String key : FUNCTION_KEYS) {
            if (key.equals("alarmCount") || key.equals("watchScreenBrightness")) {
                int index = (bit + 7) / 8;
                if (index >= data.length) {
                    return;
                }
                BleUtils.putPref(data[index] & 0xff, key);
                bit = (index + 1) * 8;
            } else {
                int index = bit / 8;
                if (index >= data.length) {
                    return;
                }
                BleUtils.putPref(((data[index] >> (bit % 8)) & 1) == 1, key);
                bit++;
            }
        }
    }

    /**
     * The info answer (512): byte 0 is the battery in percent, the bytes after it the firmware
     * version as text ("1.7"); "data" holds them as BandBaseInfo reads them (deviceBatteryValue,
     * deviceVersion), each only when its bytes came.
     */
    public static HashMap parseDataType512(byte[] data) {
        HashMap info = new HashMap();
        if (data != null && data.length > 0) {
            info.put("deviceBatteryValue", String.valueOf(u8(data, 0)));
        }
        if (data != null && data.length > 1) {
            info.put("deviceVersion", new String(data, 1, data.length - 1, java.nio.charset.StandardCharsets.US_ASCII));
        }
        HashMap map = dataAnswer(512, null);
        map.put("data", info);
        return map;
    }

    public static HashMap parseDataType519(byte[] data) {
        return dataAnswer(519, data);
    }

    public static HashMap parseDataType521(byte[] data) {
        return dataAnswer(521, data);
    }

    public static HashMap parseDataType523(byte[] data) {
        return dataAnswer(523, data);
    }

    public static HashMap parseDataType524(byte[] data) {
        return dataAnswer(524, data);
    }

    public static HashMap parseDataType525(byte[] data) {
        return dataAnswer(525, data);
    }

    public static HashMap parseDataType526(byte[] data) {
        return dataAnswer(526, data);
    }

    public static HashMap parseDataType527(byte[] data) {
        return dataAnswer(527, data);
    }

    public static HashMap parseDataType529(byte[] data) {
        return dataAnswer(529, data);
    }

    public static HashMap parseDataType530(byte[] data) {
        return dataAnswer(530, data);
    }

    public static HashMap parseDataType531(byte[] data) {
        return dataAnswer(531, data);
    }

    public static HashMap parseDataType533(byte[] data) {
        return dataAnswer(533, data);
    }

    public static HashMap parseDataType535(byte[] data) {
        return dataAnswer(535, data);
    }

    public static HashMap parseDataType536(byte[] data) {
        return dataAnswer(536, data);
    }

    public static HashMap parseDataType544(byte[] data) {
        return dataAnswer(544, data);
    }

    public static HashMap parseDataType545(byte[] data) {
        return dataAnswer(545, data);
    }

    public static HashMap parseDataType547(byte[] data) {
        return dataAnswer(547, data);
    }

    public static HashMap parseDataType32256(byte[] data) {
        return dataAnswer(32256, data);
    }
}
