/*
 * Only the fifteen constructor properties hold data; each lower-case property is a getter without
 * a backing field that returns one of them, so equals, hashCode, copy and toString use only the
 * constructor ones.
 */
package com.dradanor.orunningplus.bean

/**
 * What a feedback or suggestion sends about the phone, the app and the watch, under the keys the
 * feedback server reads. The feedback screen reads the same values under camel-case names.
 */
data class FeedBackModel(
    val UUID: String,
    val FIID: String,
    val BD_ADDR: String,
    val APP: String,
    val PhoneModel: String,
    val PhoneOSVersion: String,
    val Language: String,
    val SmartwatchBrand: String,
    val SmartwatchModel: String,
    val AdapterID: String,
    val Permission: HashMap<String, String>,
    val SV: String,
    val FB: String,
    val OW: String,
    val ProtoID: String,
) {
    /**
     * Without JvmName, pairs such as PhoneModel and phoneModel would both compile to
     * getPhoneModel() and clash; Java code calls these as uuidAlias() and the like, while Kotlin
     * code still uses the property names.
     */
    @get:JvmName("uuidAlias")
    val uuid: String get() = UUID
    @get:JvmName("fiidAlias")
    val fiid: String get() = FIID
    @get:JvmName("bd_addrAlias")
    val bd_addr: String get() = BD_ADDR
    @get:JvmName("appAlias")
    val app: String get() = APP
    @get:JvmName("phoneModelAlias")
    val phoneModel: String get() = PhoneModel
    @get:JvmName("phoneOSVersionAlias")
    val phoneOSVersion: String get() = PhoneOSVersion
    @get:JvmName("languageAlias")
    val language: String get() = Language
    @get:JvmName("smartwatchBrandAlias")
    val smartwatchBrand: String get() = SmartwatchBrand
    @get:JvmName("smartwatchModelAlias")
    val smartwatchModel: String get() = SmartwatchModel
    @get:JvmName("adapterIDAlias")
    val adapterID: String get() = AdapterID
    /**
     * Returns the same map instance, so a change made through permission also changes Permission,
     * and copy() shares it.
     */
    @get:JvmName("permissionAlias")
    val permission: HashMap<String, String> get() = Permission
    @get:JvmName("svAlias")
    val sv: String get() = SV
    @get:JvmName("fbAlias")
    val fb: String get() = FB
    @get:JvmName("owAlias")
    val ow: String get() = OW
    @get:JvmName("protoIDAlias")
    val protoID: String get() = ProtoID
}
