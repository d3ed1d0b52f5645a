/*
 * Defines three object types for a Realm database: a top-level object with scalar settings and two
 * lists of child objects, plus the two child types. It also holds the private helpers that move
 * their values in and out of native storage. Each property has a plain backing field, used while
 * the object's reference is null. Once a reference is set through io_realm_kotlin_objectReference,
 * every accessor goes through readRealmValue, getRealmList, setRealmList or a set helper, which
 * call realmcJNI directly. Every set helper first passes through writablePropertyKey, then builds
 * a native value and hands it to realm_set_value. Each companion object describes its class's
 * schema and creates blank instances, so its property list must match the class's fields.
 */
package com.dradanor.db.model

import app.runtime.DebugLog
import app.schema.FileListing
import app.shim.ClickListener2
import app.utils.ModelUtil
import io.realm.kotlin.internal.a0_2
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.d0_2
import io.realm.kotlin.internal.interop.e
import io.realm.kotlin.internal.interop.e0_2
import io.realm.kotlin.internal.interop.j_2
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.p_2
import io.realm.kotlin.internal.interop.realm_object_id_t
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.m1_2
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import org.mongodb.kbson.BsonObjectId
import q9.t1_2
import kotlin.reflect.KClass
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.internal.platform.realmObjectCompanionOrNull
import io.realm.kotlin.types.RealmAny

public open class AppNotificationModel : vw.i, RealmObjectInternal {
    /**
     * Backs the '_id' property; each new instance gets its own freshly generated BsonObjectId
     * until a stored id replaces it.
     */
    @JvmField
    public var objectId: BsonObjectId = BsonObjectId()
    /**
     * This is the only field declared String?, and it matches the createProperty entry for 'mac',
     * whose fifth argument is true. setMac accepts null, while the other string setters take
     * non-null values. An unmanaged object starts with an empty string here, not null.
     */
    @JvmField
    public var mac: String? = ""
    @JvmField
    public var lang: String = ""
    @JvmField
    public var digest: String = ""
    /**
     * Exposed as a full Long; getSyncInterval throws NullPointerException at its !! if the stored
     * value reads as null.
     */
    @JvmField
    public var syncInterval: Long = 0
    @JvmField
    public var devicePreviewImage: String = ""
    @JvmField
    public var userControl: Boolean = false
    /**
     * Until objectReference is set, getNotificationHour returns this field, so a new
     * AppNotificationModel reports 17 and getNotificationMinute reports 0.
     */
    @JvmField
    public var notificationHour: Int = 17
    @JvmField
    public var notificationMinute: Int = 0
    /**
     * Starts as the list made by t1_2.h(). On an object with a reference, getMessageList ignores
     * this field and returns what getRealmList builds for 'messageList', so items added to this
     * field after that point are not seen through the getter.
     */
    @JvmField
    public var messageList: vw.h<AppNotificationMessage> = t1_2.h()
    @JvmField
    public var faqLinks: vw.h<FaqLinksMessage> = t1_2.h()
    @JvmField
    public var yzlGetAuthInfo: Boolean = false
    /**
     * The same value is reachable as io_realm_kotlin_objectReference. Each accessor reads it once
     * into a local, so a single call takes only one branch, field or native.
     */
    @JvmField
    public var objectReference: RealmObjectReference? = null

    /**
     * Forwards the RealmObjectInternal property to objectReference, so setting either name
     * switches every accessor of this object to native reads and writes.
     */
    final override var io_realm_kotlin_objectReference: RealmObjectReference?
        get() = objectReference
        set(value) {
            objectReference = value
        }

    /**
     * Without a reference, returns the field. With one, it reads '_id' and converts it with
     * readObjectId. It returns null only when the stored value has the null type.
     */
    public fun getObjectId(): BsonObjectId? {
        val reference = objectReference ?: return objectId
        val value = readRealmValue(reference, "_id")
        return if (value != null) readObjectId(value) else null
    }

    /**
     * Without a reference, only the field changes. With one, setRealmObjectId runs
     * writablePropertyKey, which throws the 'Cannot update primary key property' error when '_id'
     * is the key it guards.
     */
    public fun setObjectId(value: BsonObjectId) {
        val reference = objectReference
        if (reference == null) {
            objectId = value
        } else {
            setRealmObjectId(reference, "_id", value)
        }
    }

    /**
     * A null-typed stored value comes back as null, not as an empty string. Without a reference,
     * the field's own value is returned, which is "" for a new object.
     */
    public fun getMac(): String? {
        val reference = objectReference ?: return mac
        val value = readRealmValue(reference, "mac")
        return if (value != null) realmcJNI.realm_value_t_string_get(value.a, value) else null
    }

    public fun setMac(value: String?) {
        val reference = objectReference
        if (reference == null) {
            mac = value
        } else {
            setRealmString(reference, "mac", value)
        }
    }

    /**
     * Declared String? although lang and its setter are non-null; only the native path can yield
     * null, when readRealmValue sees a null-typed value.
     */
    public fun getLang(): String? {
        val reference = objectReference ?: return lang
        val value = readRealmValue(reference, "lang")
        return if (value != null) realmcJNI.realm_value_t_string_get(value.a, value) else null
    }

    public fun setLang(value: String) {
        val reference = objectReference
        if (reference == null) {
            lang = value
        } else {
            setRealmString(reference, "lang", value)
        }
    }

    public fun getDigest(): String? {
        val reference = objectReference ?: return digest
        val value = readRealmValue(reference, "digest")
        return if (value != null) realmcJNI.realm_value_t_string_get(value.a, value) else null
    }

    /**
     * Like the other string setters, it takes a non-null String, so setRealmString always takes
     * its non-null branch here.
     */
    public fun setDigest(value: String) {
        val reference = objectReference
        if (reference == null) {
            digest = value
        } else {
            setRealmString(reference, "digest", value)
        }
    }

    /**
     * The !! turns a null-typed stored value into a NullPointerException rather than a default;
     * without a reference a new object returns 0.
     */
    public fun getSyncInterval(): Long {
        val reference = objectReference ?: return syncInterval
        val value = readRealmValue(reference, "syncInterval")
        val number: Long? = if (value != null) realmcJNI.realm_value_t_integer_get(value.a, value) else null
        return number!!
    }

    /**
     * Passes the Long through unchanged, so the whole 64-bit range can be stored.
     */
    public fun setSyncInterval(value: Long) {
        val reference = objectReference
        if (reference == null) {
            syncInterval = value
        } else {
            setRealmInteger(reference, "syncInterval", value)
        }
    }

    public fun getDevicePreviewImage(): String? {
        val reference = objectReference ?: return devicePreviewImage
        val value = readRealmValue(reference, "devicePreviewImage")
        return if (value != null) realmcJNI.realm_value_t_string_get(value.a, value) else null
    }

    public fun setDevicePreviewImage(value: String) {
        val reference = objectReference
        if (reference == null) {
            devicePreviewImage = value
        } else {
            setRealmString(reference, "devicePreviewImage", value)
        }
    }

    /**
     * Same !! rule as getSyncInterval: a null-typed stored boolean throws rather than reading as
     * false.
     */
    public fun getUserControl(): Boolean {
        val reference = objectReference ?: return userControl
        val value = readRealmValue(reference, "userControl")
        val flag: Boolean? = if (value != null) realmcJNI.realm_value_t__boolean_get(value.a, value) else null
        return flag!!
    }

    public fun setUserControl(value: Boolean) {
        val reference = objectReference
        if (reference == null) {
            userControl = value
        } else {
            setRealmBoolean(reference, "userControl", value)
        }
    }

    /**
     * Stored integers are 64-bit, and toInt keeps only the low 32 bits. So a stored 4294967313
     * (2^32 + 17) would read back as 17. Values written through setNotificationHour always fit,
     * since they start as Int.
     */
    public fun getNotificationHour(): Int {
        val reference = objectReference ?: return notificationHour
        val value = readRealmValue(reference, "notificationHour")
        val number: Long? = if (value != null) realmcJNI.realm_value_t_integer_get(value.a, value) else null
        return number!!.toInt()
    }

    /**
     * Widens to Long before storing, and no range is checked. A value such as 25 or -1 is stored
     * as given.
     */
    public fun setNotificationHour(value: Int) {
        val reference = objectReference
        if (reference == null) {
            notificationHour = value
        } else {
            setRealmInteger(reference, "notificationHour", value.toLong())
        }
    }

    /**
     * Same conversion as getNotificationHour: throws at !! on a null-typed value, otherwise
     * truncates to the low 32 bits.
     */
    public fun getNotificationMinute(): Int {
        val reference = objectReference ?: return notificationMinute
        val value = readRealmValue(reference, "notificationMinute")
        val number: Long? = if (value != null) realmcJNI.realm_value_t_integer_get(value.a, value) else null
        return number!!.toInt()
    }

    public fun setNotificationMinute(value: Int) {
        val reference = objectReference
        if (reference == null) {
            notificationMinute = value
        } else {
            setRealmInteger(reference, "notificationMinute", value.toLong())
        }
    }

    /**
     * getRealmList runs on every call, and nothing is kept in messageList.
     * AppNotificationMessage's companion a() returns STANDARD, so when its companion is found, the
     * REALM_OBJECT mode is chosen.
     */
    public fun getMessageList(): vw.h<AppNotificationMessage> {
        val reference = objectReference ?: return messageList
        return getRealmList(reference, "messageList", AppNotificationMessage::class)
    }

    /**
     * With a reference, replaces the stored contents through setRealmList. Passing back the list
     * just read by getMessageList on the same object ends at the early return there, so the
     * contents are kept rather than cleared.
     */
    public fun setMessageList(value: vw.h<AppNotificationMessage>) {
        val reference = objectReference
        if (reference == null) {
            messageList = value
        } else {
            setRealmList(reference, "messageList", AppNotificationMessage::class, value)
        }
    }

    /**
     * Same path as getMessageList, with FaqLinksMessage as the element class; its companion a() is
     * also STANDARD.
     */
    public fun getFaqLinks(): vw.h<FaqLinksMessage> {
        val reference = objectReference ?: return faqLinks
        return getRealmList(reference, "faqLinks", FaqLinksMessage::class)
    }

    public fun setFaqLinks(value: vw.h<FaqLinksMessage>) {
        val reference = objectReference
        if (reference == null) {
            faqLinks = value
        } else {
            setRealmList(reference, "faqLinks", FaqLinksMessage::class, value)
        }
    }

    /**
     * Same !! rule as getUserControl; a new object without a reference returns false.
     */
    public fun getYzlGetAuthInfo(): Boolean {
        val reference = objectReference ?: return yzlGetAuthInfo
        val value = readRealmValue(reference, "yzlGetAuthInfo")
        val flag: Boolean? = if (value != null) realmcJNI.realm_value_t__boolean_get(value.a, value) else null
        return flag!!
    }

    public fun setYzlGetAuthInfo(value: Boolean) {
        val reference = objectReference
        if (reference == null) {
            yzlGetAuthInfo = value
        } else {
            setRealmBoolean(reference, "yzlGetAuthInfo", value)
        }
    }

    /**
     * The same instance is equal at once. Otherwise, both objects must have the same runtime
     * class, so a subclass instance never equals a plain one. Next, the other object must pass
     * ModelUtil.isValid, both must report the same ModelUtil.ownerOf, and finally their
     * ClickListener2.keyOf values must match. No field values are compared.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val otherObject = other as vw.b
        if (!ModelUtil.isValid(otherObject)) {
            return false
        }
        if (ModelUtil.ownerOf(this) != ModelUtil.ownerOf(otherObject)) {
            return false
        }
        return ClickListener2.keyOf(this) == ClickListener2.keyOf(otherObject)
    }

    /**
     * Whatever m1_2.e computes must agree for any two objects that equals accepts; keep both in
     * step when changing either.
     */
    final override fun hashCode(): Int {
        return m1_2.e(this)
    }

    /**
     * Reads every property through its getter. With a reference, that means one native read per
     * property, and the !! getters can throw NullPointerException. checkOldNotificationSettings
     * has no getter and does not appear in the text.
     */
    final override fun toString(): String {
        val idValue = getObjectId()
        val macValue = getMac()
        val langValue = getLang()
        val digestValue = getDigest()
        val syncIntervalValue = getSyncInterval()
        val previewImageValue = getDevicePreviewImage()
        val userControlValue = getUserControl()
        val hourValue = getNotificationHour()
        val minuteValue = getNotificationMinute()
        val messageListValue = getMessageList()
        val faqLinksValue = getFaqLinks()
        val authInfoValue = getYzlGetAuthInfo()
        // The pieces are handed over in display order. The single quotes around lang and digest
        // come from these literals, so _id and mac appear unquoted.
        val builder = DebugLog.startBuilder(
            "AppNotificationModel(_id=",
            idValue,
            ", mac=",
            macValue,
            ", lang='"
        )
        androidx.constraintlayout.core.a_2.y(
            builder,
            langValue,
            "', digest='",
            digestValue,
            "', syncInterval="
        )
        // StringBuilder.append formats the number, boolean and list values with their own string
        // forms, and the closing parenthesis ends the text.
        return builder.append(syncIntervalValue)
            .append(", devicePreviewImage='").append(previewImageValue).append("', userControl=")
            .append(userControlValue).append(", notificationHour=").append(hourValue).append(
                ", notificationMinute="
            ).append(minuteValue)
            .append(", messageList=").append(messageListValue).append(", faqLinks=").append(faqLinksValue)
            .append(", yzlGetAuthInfo=").append(authInfoValue).append(')').toString()
    }

    /**
     * Supplies schema and factory data through the one-letter overrides below: a() the class kind,
     * b() the native schema, c() the name, d() the KClass, e() the property map, f() a blank
     * instance and g() the field reference for '_id'.
     */
    public companion object : RealmObjectCompanion {
        @JvmField
        public val clazz = AppNotificationModel::class
        @JvmField
        public val className = "AppNotificationModel"
        /**
         * Keys are the stored property names, which differ from field names only for '_id', backed
         * by objectId. Each value pairs the stored type (the element class for lists) with the
         * backing field. Its 13 entries follow the same order as the createProperty list in b().
         */
        @JvmField
        public val propertyTypes = mapOf(
            "_id" to (BsonObjectId::class to AppNotificationModel::objectId),
            "mac" to (String::class to AppNotificationModel::mac),
            "lang" to (String::class to AppNotificationModel::lang),
            "digest" to (String::class to AppNotificationModel::digest),
            "syncInterval" to (Long::class to AppNotificationModel::syncInterval),
            "devicePreviewImage" to (String::class to AppNotificationModel::devicePreviewImage),
            "userControl" to (Boolean::class to AppNotificationModel::userControl),
            "notificationHour" to (Int::class to AppNotificationModel::notificationHour),
            "notificationMinute" to (Int::class to AppNotificationModel::notificationMinute),
            "messageList" to (AppNotificationMessage::class to AppNotificationModel::messageList),
            "faqLinks" to (FaqLinksMessage::class to AppNotificationModel::faqLinks),
            "yzlGetAuthInfo" to (Boolean::class to AppNotificationModel::yzlGetAuthInfo),
            "checkOldNotificationSettings" to (Boolean::class to AppNotificationModel::checkOldNotificationSettings)
        )
        /**
         * Refers to the field behind '_id', the name b() passes as primary key to the class info.
         */
        @JvmField
        public val mediator = AppNotificationModel::objectId
        @JvmField
        public val objectType = RealmClassKind.STANDARD

        override fun a() = objectType

        /**
         * Builds the class info with '_id' as primary key, then one createProperty per stored
         * property, in propertyTypes order. Only '_id' has the sixth argument true, and only
         * 'mac', the one String? field, has the fifth true. The list properties pass
         * RLM_COLLECTION_TYPE_LIST with their element class; scalar ones pass NONE and null.
         */
        override fun b(): ow.d {
            val flags = s_2.c()
            // The third argument equals the number of entries in properties below: 13 here, 3 for
            // AppNotificationMessage, 7 for FaqLinksMessage. Adding or removing a property means
            // changing both.
            val classInfo = io.realm.kotlin.internal.interop.b(
                "AppNotificationModel",
                "_id",
                13L,
                0L,
                flags,
                0
            )
            val properties = listOf(
                FileListing.createProperty("_id", p_2.RLM_PROPERTY_TYPE_OBJECT_ID, e.RLM_COLLECTION_TYPE_NONE, null, false, true),
                FileListing.createProperty("mac", p_2.RLM_PROPERTY_TYPE_STRING, e.RLM_COLLECTION_TYPE_NONE, null, true, false),
                FileListing.createProperty("lang", p_2.RLM_PROPERTY_TYPE_STRING, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                FileListing.createProperty("digest", p_2.RLM_PROPERTY_TYPE_STRING, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                FileListing.createProperty("syncInterval", p_2.RLM_PROPERTY_TYPE_INT, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                FileListing.createProperty("devicePreviewImage", p_2.RLM_PROPERTY_TYPE_STRING, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                FileListing.createProperty("userControl", p_2.RLM_PROPERTY_TYPE_BOOL, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                FileListing.createProperty("notificationHour", p_2.RLM_PROPERTY_TYPE_INT, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                FileListing.createProperty("notificationMinute", p_2.RLM_PROPERTY_TYPE_INT, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                FileListing.createProperty("messageList", p_2.RLM_PROPERTY_TYPE_OBJECT, e.RLM_COLLECTION_TYPE_LIST, AppNotificationMessage::class, false, false),
                FileListing.createProperty("faqLinks", p_2.RLM_PROPERTY_TYPE_OBJECT, e.RLM_COLLECTION_TYPE_LIST, FaqLinksMessage::class, false, false),
                FileListing.createProperty("yzlGetAuthInfo", p_2.RLM_PROPERTY_TYPE_BOOL, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                FileListing.createProperty("checkOldNotificationSettings", p_2.RLM_PROPERTY_TYPE_BOOL, e.RLM_COLLECTION_TYPE_NONE, null, false, false)
            )
            return ow.d(classInfo, properties)
        }

        override fun c() = className

        override fun d() = clazz

        override fun e() = propertyTypes

        /**
         * Returns an instance whose objectReference is null, so every accessor serves the field
         * defaults until a reference is set.
         */
        override fun f() = AppNotificationModel()

        override fun g() = mediator
    }

    /**
     * Element type of messageList: an id, an Int timeInterval and a message string. It uses the
     * same field-or-native accessor pattern as the outer class.
     */
    public open class AppNotificationMessage : vw.i, RealmObjectInternal {
        @JvmField
        public var objectId: BsonObjectId = BsonObjectId()
        /**
         * Kept as a native integer but exposed as Int; getTimeInterval narrows it with toInt.
         */
        @JvmField
        public var timeInterval: Int = 0
        @JvmField
        public var message: String = ""
        @JvmField
        public var objectReference: RealmObjectReference? = null

        final override var io_realm_kotlin_objectReference: RealmObjectReference?
            get() = objectReference
            set(value) {
                objectReference = value
            }

        /**
         * Same path as AppNotificationModel.getObjectId, reading '_id' through readRealmValue and
         * readObjectId.
         */
        public fun getObjectId(): BsonObjectId? {
            val reference = objectReference ?: return objectId
            val value = readRealmValue(reference, "_id")
            return if (value != null) readObjectId(value) else null
        }

        public fun setObjectId(value: BsonObjectId) {
            val reference = objectReference
            if (reference == null) {
                objectId = value
            } else {
                setRealmObjectId(reference, "_id", value)
            }
        }

        /**
         * A null-typed stored value throws NullPointerException at !!. Otherwise the 64-bit value
         * keeps only its low 32 bits, while setTimeInterval widens with toLong.
         */
        public fun getTimeInterval(): Int {
            val reference = objectReference ?: return timeInterval
            val value = readRealmValue(reference, "timeInterval")
            val number: Long? = if (value != null) realmcJNI.realm_value_t_integer_get(value.a, value) else null
            return number!!.toInt()
        }

        public fun setTimeInterval(value: Int) {
            val reference = objectReference
            if (reference == null) {
                timeInterval = value
            } else {
                setRealmInteger(reference, "timeInterval", value.toLong())
            }
        }

        public fun getMessage(): String? {
            val reference = objectReference ?: return message
            val value = readRealmValue(reference, "message")
            return if (value != null) realmcJNI.realm_value_t_string_get(value.a, value) else null
        }

        public fun setMessage(value: String) {
            val reference = objectReference
            if (reference == null) {
                message = value
            } else {
                setRealmString(reference, "message", value)
            }
        }

        /**
         * Same identity, class, ModelUtil and ClickListener2.keyOf checks as
         * AppNotificationModel.equals; timeInterval and message play no part.
         */
        final override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other.javaClass) {
                return false
            }
            val otherObject = other as vw.b
            if (!ModelUtil.isValid(otherObject)) {
                return false
            }
            if (ModelUtil.ownerOf(this) != ModelUtil.ownerOf(otherObject)) {
                return false
            }
            return ClickListener2.keyOf(this) == ClickListener2.keyOf(otherObject)
        }

        final override fun hashCode(): Int {
            return m1_2.e(this)
        }

        /**
         * Makes three getter reads, with the same throwing rule for timeInterval. The message is
         * wrapped in single quotes by the literals, and timeInterval goes to startBuilderWithInt
         * as an Int.
         */
        final override fun toString(): String {
            val idValue = getObjectId()
            val intervalValue = getTimeInterval()
            val messageValue = getMessage()
            return android.support.v4.media.e.q(
                DebugLog.startBuilderWithInt(
                    "AppNotificationMessage(_id=",
                    idValue,
                    ", timeInterval=",
                    intervalValue,
                    ", message='"
                ),
                messageValue,
                "')"
            )
        }

        public companion object : RealmObjectCompanion {
            @JvmField
            public val clazz = AppNotificationMessage::class
            @JvmField
            public val className = "AppNotificationMessage"
            /**
             * Three entries, matching the 3L count and the three createProperty calls in b().
             */
            @JvmField
            public val propertyTypes = mapOf(
                "_id" to (BsonObjectId::class to AppNotificationMessage::objectId),
                "timeInterval" to (Int::class to AppNotificationMessage::timeInterval),
                "message" to (String::class to AppNotificationMessage::message)
            )
            @JvmField
            public val mediator = AppNotificationMessage::objectId
            /**
             * STANDARD rather than EMBEDDED; getRealmList reads this through a() when the class is
             * a list element, which selects REALM_OBJECT for messageList.
             */
            @JvmField
            public val objectType = RealmClassKind.STANDARD

            override fun a() = objectType

            /**
             * Same layout as the outer b(): '_id' is the primary key with the sixth argument true.
             * No entry has the fifth argument true, matching that none of this class's fields is
             * nullable.
             */
            override fun b(): ow.d {
                val flags = s_2.c()
                val classInfo = io.realm.kotlin.internal.interop.b(
                    "AppNotificationMessage",
                    "_id",
                    3L,
                    0L,
                    flags,
                    0
                )
                val properties = listOf(
                    FileListing.createProperty(
                        "_id",
                        p_2.RLM_PROPERTY_TYPE_OBJECT_ID,
                        e.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        true
                    ), FileListing.createProperty(
                        "timeInterval",
                        p_2.RLM_PROPERTY_TYPE_INT,
                        e.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        false
                    ), FileListing.createProperty(
                        "message",
                        p_2.RLM_PROPERTY_TYPE_STRING,
                        e.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        false
                    )
                )
                return ow.d(classInfo, properties)
            }

            override fun c() = className

            override fun d() = clazz

            override fun e() = propertyTypes

            /**
             * The blank instance has a freshly generated objectId, a timeInterval of 0 and an
             * empty message.
             */
            override fun f() = AppNotificationMessage()

            override fun g() = mediator
        }
    }

    /**
     * Element type of faqLinks, with seven properties and the same accessor pattern. The string
     * property 'id' is separate from the '_id' key backed by objectId.
     */
    public open class FaqLinksMessage : vw.i, RealmObjectInternal {
        @JvmField
        public var objectId: BsonObjectId = BsonObjectId()
        /**
         * The 'id' property is written through setRealmString like any other string.
         * writablePropertyKey lets it pass unless its key matches the one it guards.
         */
        @JvmField
        public var id: String = ""
        @JvmField
        public var title: String = ""
        @JvmField
        public var faqUrl: String = ""
        @JvmField
        public var itemsId: String = ""
        @JvmField
        public var itemsTitle: String = ""
        @JvmField
        public var itemsFaqUrl: String = ""
        @JvmField
        public var objectReference: RealmObjectReference? = null

        final override var io_realm_kotlin_objectReference: RealmObjectReference?
            get() = objectReference
            set(value) {
                objectReference = value
            }

        public fun getObjectId(): BsonObjectId? {
            val reference = objectReference ?: return objectId
            val value = readRealmValue(reference, "_id")
            return if (value != null) readObjectId(value) else null
        }

        public fun setObjectId(value: BsonObjectId) {
            val reference = objectReference
            if (reference == null) {
                objectId = value
            } else {
                setRealmObjectId(reference, "_id", value)
            }
        }

        /**
         * Reads 'id', not '_id'; a null-typed value yields null, and without a reference the field
         * is returned.
         */
        public fun getId(): String? {
            val reference = objectReference ?: return id
            val value = readRealmValue(reference, "id")
            return if (value != null) realmcJNI.realm_value_t_string_get(value.a, value) else null
        }

        public fun setId(value: String) {
            val reference = objectReference
            if (reference == null) {
                id = value
            } else {
                setRealmString(reference, "id", value)
            }
        }

        public fun getTitle(): String? {
            val reference = objectReference ?: return title
            val value = readRealmValue(reference, "title")
            return if (value != null) realmcJNI.realm_value_t_string_get(value.a, value) else null
        }

        public fun setTitle(value: String) {
            val reference = objectReference
            if (reference == null) {
                title = value
            } else {
                setRealmString(reference, "title", value)
            }
        }

        public fun getFaqUrl(): String? {
            val reference = objectReference ?: return faqUrl
            val value = readRealmValue(reference, "faqUrl")
            return if (value != null) realmcJNI.realm_value_t_string_get(value.a, value) else null
        }

        public fun setFaqUrl(value: String) {
            val reference = objectReference
            if (reference == null) {
                faqUrl = value
            } else {
                setRealmString(reference, "faqUrl", value)
            }
        }

        public fun getItemsId(): String? {
            val reference = objectReference ?: return itemsId
            val value = readRealmValue(reference, "itemsId")
            return if (value != null) realmcJNI.realm_value_t_string_get(value.a, value) else null
        }

        public fun setItemsId(value: String) {
            val reference = objectReference
            if (reference == null) {
                itemsId = value
            } else {
                setRealmString(reference, "itemsId", value)
            }
        }

        public fun getItemsTitle(): String? {
            val reference = objectReference ?: return itemsTitle
            val value = readRealmValue(reference, "itemsTitle")
            return if (value != null) realmcJNI.realm_value_t_string_get(value.a, value) else null
        }

        public fun setItemsTitle(value: String) {
            val reference = objectReference
            if (reference == null) {
                itemsTitle = value
            } else {
                setRealmString(reference, "itemsTitle", value)
            }
        }

        public fun getItemsFaqUrl(): String? {
            val reference = objectReference ?: return itemsFaqUrl
            val value = readRealmValue(reference, "itemsFaqUrl")
            return if (value != null) realmcJNI.realm_value_t_string_get(value.a, value) else null
        }

        public fun setItemsFaqUrl(value: String) {
            val reference = objectReference
            if (reference == null) {
                itemsFaqUrl = value
            } else {
                setRealmString(reference, "itemsFaqUrl", value)
            }
        }

        /**
         * Same identity, class, ModelUtil and ClickListener2.keyOf checks as the other two
         * classes; none of the seven properties is compared.
         */
        final override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other.javaClass) {
                return false
            }
            val otherObject = other as vw.b
            if (!ModelUtil.isValid(otherObject)) {
                return false
            }
            if (ModelUtil.ownerOf(this) != ModelUtil.ownerOf(otherObject)) {
                return false
            }
            return ClickListener2.keyOf(this) == ClickListener2.keyOf(otherObject)
        }

        final override fun hashCode(): Int {
            return m1_2.e(this)
        }

        /**
         * Seven getter reads. Every value after _id is wrapped in single quotes by the literals
         * passed to startBuilder, a_2.y and e.q.
         */
        final override fun toString(): String {
            val idValue = getObjectId()
            val itemIdValue = getId()
            val titleValue = getTitle()
            val faqUrlValue = getFaqUrl()
            val itemsIdValue = getItemsId()
            val itemsTitleValue = getItemsTitle()
            val itemsFaqUrlValue = getItemsFaqUrl()
            val builder = DebugLog.startBuilder("FaqLinksMessage(_id=", idValue, ", id='", itemIdValue, "', title='")
            androidx.constraintlayout.core.a_2.y(builder, titleValue, "', faqUrl='", faqUrlValue, "', itemsId='")
            androidx.constraintlayout.core.a_2.y(builder, itemsIdValue, "', itemsTitle='", itemsTitleValue, "', itemsFaqUrl='")
            return android.support.v4.media.e.q(builder, itemsFaqUrlValue, "')")
        }

        public companion object : RealmObjectCompanion {
            @JvmField
            public val clazz = FaqLinksMessage::class
            @JvmField
            public val className = "FaqLinksMessage"
            /**
             * Seven entries, matching the 7L count in b() and its seven createProperty calls.
             */
            @JvmField
            public val propertyTypes = mapOf(
                "_id" to (BsonObjectId::class to FaqLinksMessage::objectId),
                "id" to (String::class to FaqLinksMessage::id),
                "title" to (String::class to FaqLinksMessage::title),
                "faqUrl" to (String::class to FaqLinksMessage::faqUrl),
                "itemsId" to (String::class to FaqLinksMessage::itemsId),
                "itemsTitle" to (String::class to FaqLinksMessage::itemsTitle),
                "itemsFaqUrl" to (String::class to FaqLinksMessage::itemsFaqUrl)
            )
            @JvmField
            public val mediator = FaqLinksMessage::objectId
            @JvmField
            public val objectType = RealmClassKind.STANDARD

            override fun a() = objectType

            /**
             * All seven properties are scalar with collection type NONE. Only '_id' has the sixth
             * argument true, and none has the fifth true.
             */
            override fun b(): ow.d {
                val flags = s_2.c()
                val classInfo = io.realm.kotlin.internal.interop.b(
                    "FaqLinksMessage",
                    "_id",
                    7L,
                    0L,
                    flags,
                    0
                )
                val properties = listOf(
                    FileListing.createProperty("_id", p_2.RLM_PROPERTY_TYPE_OBJECT_ID, e.RLM_COLLECTION_TYPE_NONE, null, false, true),
                    FileListing.createProperty("id", p_2.RLM_PROPERTY_TYPE_STRING, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                    FileListing.createProperty("title", p_2.RLM_PROPERTY_TYPE_STRING, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                    FileListing.createProperty("faqUrl", p_2.RLM_PROPERTY_TYPE_STRING, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                    FileListing.createProperty("itemsId", p_2.RLM_PROPERTY_TYPE_STRING, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                    FileListing.createProperty("itemsTitle", p_2.RLM_PROPERTY_TYPE_STRING, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                    FileListing.createProperty("itemsFaqUrl", p_2.RLM_PROPERTY_TYPE_STRING, e.RLM_COLLECTION_TYPE_NONE, null, false, false)
                )
                return ow.d(classInfo, properties)
            }

            override fun c() = className

            override fun d() = clazz

            override fun e() = propertyTypes

            override fun f() = FaqLinksMessage()

            override fun g() = mediator
        }
    }

    /** Whether the watch's notification settings were already set the old way (the sync keeps them). */
    @JvmField
    public var checkOldNotificationSettings: Boolean = false
}

// Reads a managed property; returns null when the stored value is a null value.
private fun readRealmValue(reference: RealmObjectReference, name: String): realm_value_t? {
    // Resolves the property by name through the reference's metadata on every call. It then
    // allocates a fresh realm_value_t, which realm_get_value fills for the object pointer held in
    // reference.e_2.
    val propertyInfo: ow.b = reference.f.b(name)
    val pointer: LongPointerWrapper<*> = reference.e_2
    val realmValue = realm_value_t()
    val objectPointer = pointer.`getPtr$cinterop_release`()
    val interopInit = e0_2.a
    realmcJNI.realm_get_value(objectPointer, propertyInfo.d, realmValue.a, realmValue)
    // Null is detected by comparing the type tag with RLM_TYPE_NULL. The string getters pass this
    // null on; the Int, Long and Boolean getters hit their !! and throw.
    val isNull = realmcJNI.realm_value_t_type_get(realmValue.a, realmValue) == d0_2.RLM_TYPE_NULL.a()
    return if (isNull) null else realmValue
}

// Copies the 12 native object id bytes into a BsonObjectId.
private fun readObjectId(value: realm_value_t): BsonObjectId {
    // An ObjectId is 12 bytes, so this buffer must match the size the native struct yields.
    val bytes = ByteArray(12)
    val objectIdStruct: realm_object_id_t = value.d()
    val parts = realmcJNI.realm_object_id_t_bytes_get(objectIdStruct.a, objectIdStruct)
    // mapIndexed is used only for its side effect of filling bytes. Each part is narrowed with
    // toByte, so 200 becomes -56, with the same bit pattern.
    parts.mapIndexed { index, part -> bytes[index] = part.toByte() }
    return BsonObjectId(bytes)
}

/**
 * The list mode follows the element type. A class for which realmObjectCompanionOrNull returns
 * null is REALM_ANY when it is RealmAny and PRIMITIVE otherwise. A class whose
 * realmObjectCompanionOrNull(...).a() is EMBEDDED gives EMBEDDED_OBJECT. Any other class gives
 * REALM_OBJECT.
 */
private fun <E : Any> getRealmList(reference: RealmObjectReference, name: String, elementClass: KClass<E>) =
    m1_2.d(
        reference,
        reference.f.b(name),
        elementClass,
        if (realmObjectCompanionOrNull(elementClass) == null) {
            // Checked only when no companion exists; RealmAny is the one class given a mode apart
            // from the other companion-less types.
            if (elementClass == RealmAny::class) {
                io.realm.kotlin.internal.d.REALM_ANY
            } else {
                io.realm.kotlin.internal.d.PRIMITIVE
            }
        } else if (realmObjectCompanionOrNull(elementClass)!!.a() == RealmClassKind.EMBEDDED) {
            // Reached after a second realmObjectCompanionOrNull call. Its !! relies on the first
            // call in this chain having returned non-null for the same class.
            io.realm.kotlin.internal.d.EMBEDDED_OBJECT
        } else {
            io.realm.kotlin.internal.d.REALM_OBJECT
        },
        false,
        false
    )

// Replaces the managed list contents unless the new value is the same native list.
private fun <E : Any> setRealmList(reference: RealmObjectReference, name: String, elementClass: KClass<E>, value: vw.h<E>) {
    // Both the update policy and a new, empty LinkedHashMap are passed on at the insert below;
    // nothing carries over between setter calls.
    val updatePolicy = UpdatePolicy.ALL
    val cache = LinkedHashMap<vw.b, vw.b>()
    val list = getRealmList(reference, name, elementClass)
    // Only when value is an a0_2 is its pointer b compared; any other list goes straight to clear
    // and insert.
    if (value is a0_2<*>) {
        val listPointer: LongPointerWrapper<*> = list.b
        val valuePointer: LongPointerWrapper<*> = value.b
        val first = listPointer.`getPtr$cinterop_release`()
        val second = valuePointer.`getPtr$cinterop_release`()
        val interopInit = e0_2.a
        // Returning here matters: clearing first would empty the very list about to be copied
        // from, leaving the property empty.
        if (realmcJNI.realm_equals(first, second)) {
            return
        }
    }
    // Existing elements are dropped before inserting, so old elements do not remain alongside
    // those of value.
    list.clear()
    // Read after clear and passed as the first argument to list.c.v together with value, the
    // policy and the cache.
    val size = list.x()
    list.c.v(size, value, updatePolicy, cache)
}

// Validates the object and returns the key of the property, refusing writes to the primary key.
private fun writablePropertyKey(reference: RealmObjectReference, name: String): Long {
    // reference.e() runs before any lookup. All four set helpers call this function, so every
    // write made while a reference exists passes through it.
    reference.e()
    val metadata: ow.a_2 = reference.f
    val propertyInfo: ow.b = metadata.b(name)
    val primaryKeyInfo: ow.b? = metadata.f
    val primaryKeyPropertyKey: o_2? = if (primaryKeyInfo != null) o_2(primaryKeyInfo.d) else null
    val propertyKey: Long = propertyInfo.d.a
    // Keys are compared with o_2.a; when metadata.f is null the check is skipped and any property
    // key is returned.
    if (primaryKeyPropertyKey != null && o_2.a(propertyKey, primaryKeyPropertyKey)) {
        val primaryKeyProperty: ow.b = metadata.a(primaryKeyPropertyKey.a)!!
        // The message begins with this text, reference.a and a dot; a_2.f completes it with the
        // guarded property's b and a quote character.
        val builder = StringBuilder("Cannot update primary key property '").append(reference.a).append('.')
        throw IllegalArgumentException(androidx.constraintlayout.core.a_2.f('\'', primaryKeyProperty.b, builder))
    }
    // Each set helper passes this Long key to realm_set_value, followed by the value it built.
    return propertyKey
}

/**
 * Null goes through cache.u() and anything else through cache.B(value). Only setMac can pass null,
 * since the other string setters take String. cache.r() runs after realm_set_value returns.
 */
private fun setRealmString(reference: RealmObjectReference, name: String, value: String?) {
    val propertyKey = writablePropertyKey(reference, name)
    val updatePolicy = UpdatePolicy.ERROR
    val cache = DebugLog.allocator()
    val pointer: LongPointerWrapper<*> = reference.e_2
    val realmValue = if (value == null) cache.u() else cache.B(value)
    val objectPointer = pointer.`getPtr$cinterop_release`()
    val interopInit = e0_2.a
    realmcJNI.realm_set_value(objectPointer, propertyKey, realmValue.a, realmValue, false)
    cache.r()
}

/**
 * Receives Int values already widened by their setters, so hour, minute and timeInterval are
 * stored as 64-bit integers.
 */
private fun setRealmInteger(reference: RealmObjectReference, name: String, value: Long) {
    val propertyKey = writablePropertyKey(reference, name)
    val updatePolicy = UpdatePolicy.ERROR
    val cache = DebugLog.allocator()
    val pointer: LongPointerWrapper<*> = reference.e_2
    val realmValue = cache.t(value)
    val objectPointer = pointer.`getPtr$cinterop_release`()
    val interopInit = e0_2.a
    realmcJNI.realm_set_value(objectPointer, propertyKey, realmValue.a, realmValue, false)
    cache.r()
}

/**
 * Same sequence as setRealmInteger, with cache.e(value) building the boolean value.
 */
private fun setRealmBoolean(reference: RealmObjectReference, name: String, value: Boolean) {
    val propertyKey = writablePropertyKey(reference, name)
    val updatePolicy = UpdatePolicy.ERROR
    val cache = DebugLog.allocator()
    val pointer: LongPointerWrapper<*> = reference.e_2
    val realmValue = cache.e(value)
    val objectPointer = pointer.`getPtr$cinterop_release`()
    val interopInit = e0_2.a
    realmcJNI.realm_set_value(objectPointer, propertyKey, realmValue.a, realmValue, false)
    cache.r()
}

/**
 * Unlike the other helpers, the native value comes from j_2.a.d over value.toByteArray(), the 12
 * ObjectId bytes, rather than from cache. writablePropertyKey still runs first, so a guarded '_id'
 * throws before any bytes are built.
 */
private fun setRealmObjectId(reference: RealmObjectReference, name: String, value: BsonObjectId) {
    val propertyKey = writablePropertyKey(reference, name)
    val updatePolicy = UpdatePolicy.ERROR
    val cache = DebugLog.allocator()
    val pointer: LongPointerWrapper<*> = reference.e_2
    val bytes = value.toByteArray()
    val realmValue = j_2.a.d(bytes)
    val objectPointer = pointer.`getPtr$cinterop_release`()
    val interopInit = e0_2.a
    realmcJNI.realm_set_value(objectPointer, propertyKey, realmValue.a, realmValue, false)
    cache.r()
}
