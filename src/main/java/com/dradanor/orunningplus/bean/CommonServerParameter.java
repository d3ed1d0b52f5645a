package com.dradanor.orunningplus.bean;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.CRC32;

import constants.IntentExtras;

/**
 * The phone's details that every request to the app's own server carries (set by the splash and
 * profile screens), and a CRC32 check over them.
 */
public class CommonServerParameter {
    public String androidId = "";
    public String phoneModel = "";
    public String phoneOsVersion = "";
    /** The push-service id of this install (Firebase installation id or Huawei AAID). */
    public String fiId = "";

    public void setFiId(String fiId) {
        this.fiId = fiId;
    }

    public String androidId() {
        return androidId;
    }

    public HashMap<String, String> getValueMap() {
        return getValueMap(false);
    }

    /** The request parameters; with token set, the request time is added too. */
    public HashMap<String, String> getValueMap(Boolean token) {
        HashMap<String, String> map = new HashMap<>();
        map.put("androidId", androidId);
        map.put("phoneModel", phoneModel);
        map.put("phoneOsVersion", phoneOsVersion);
        map.put("appPackage", IntentExtras.APP_PACKAGE);
        map.put("lang", Locale.getDefault().getLanguage());
        if (Boolean.TRUE.equals(token)) {
            map.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        }
        return map;
    }

    /** The CRC32 of the parameters of getValueMap(), taken in key order. */
    public HashMap<String, String> getCrcValueMap() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(getValueMap()).entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        CRC32 crc = new CRC32();
        crc.update(sb.toString().getBytes(StandardCharsets.UTF_8));
        HashMap<String, String> map = new HashMap<>();
        map.put("crc", Long.toHexString(crc.getValue()));
        return map;
    }
}
